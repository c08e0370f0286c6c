/*
 * Drives the seizure-record list as a district user. One test filters the list by keyword and
 * follows the single result through its detail screen to the person's profile. The other checks
 * that a keyword search made after paging replaces the list rather than adding to it. Sign-in, the
 * screen driver and the fake server's store all come from the shared record-test base.
 */
package com.norvotec.jd831.ui.works.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonParser;
import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.bean.ChaHuoListEntity;
import com.norvotec.jd831.ui.user.PeopleInfoActivity;
import com.norvotec.jd831.ui.works.punish.RecordTest;

import org.junit.Test;

public class ChaHuoListActivityTest extends RecordTest {

    /** Seizure records are searched by keyword, opened, and lead to the person. */
    @Test
    public void searchSeizureAndOpenPerson() throws Exception {
        signIn("qu01");
        screen.launch(ChaHuoListActivity.class, new Intent());
        assertTrue(appears("李某"));
        assertTrue(shows("钱某"));
        // Typing alone does not filter: the search only runs when the editor's search action below
        // fires, as the keyboard's search key would.
        screen.type("list_search", "氯胺酮");
        ((EditText) screen.find("list_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting for an unmatched name to disappear shows the list has reloaded before the
        // remaining rows are checked.
        assertTrue(screen.waitFor(() -> !shows("李某")));
        assertTrue(shows("郑强"));
        assertFalse(shows("钱某"));
        screen.row(0, null);
        assertTrue(on(ChaHuoInfoActivity.class));
        assertEquals("郑强吸食毒品案", screen.text("tv_aj_name"));
        assertEquals("锦江区春熙路某酒店", screen.text("tv_ch_dd"));
        assertEquals("陈思远", screen.text("tv_zhr"));
        screen.click("bt_uodate");
        assertTrue(on(PeopleInfoActivity.class));
        // The profile screen is expected to receive the person's id as its "id" extra.
        assertEquals("200001", screen.top().getIntent().getStringExtra("id"));
    }

    /** A keyword search after scrolling to the next page starts again from the first page and lists only the matches. */
    @Test
    public void searchAfterLoadingMoreListsOnlyMatches() throws Exception {
        for (int i = 0; i < 20; i++) {
            // Twenty extra records plus the seeded ones are more than the twenty rows the first
            // page is expected to hold, so the load-more call below has a second page to fetch.
            server().add("/personinfo/app/chcz", JsonParser.parseString("{\"xm\":\"王某" + i + "\",\"ajmc\":\"王某" + i + "盗窃案\",\"chsj\":\"2024-01-01 10:00:00\"}"));
        }
        signIn("qu01");
        screen.launch(ChaHuoListActivity.class, new Intent());
        XRecyclerView list = (XRecyclerView) screen.find("recycler");
        assertTrue(screen.waitFor(() -> list.getAdapter().getData(0) != null && list.getAdapter().getData(0).size() == 20));
        // onLoadMore is called directly on the activity and must return true, which means a
        // further page was requested.
        assertTrue(((ChaHuoListActivity) screen.top()).onLoadMore());
        screen.waitQuiet();
        screen.type("list_search", "氯胺酮");
        ((EditText) screen.find("list_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Exactly one row shows the search restarted from page one; rows kept from the second page
        // would make the count larger.
        assertTrue(screen.waitFor(() -> list.getAdapter().getData(0).size() == 1));
        assertEquals("郑强", ((ChaHuoListEntity) list.getAdapter().getData(0).get(0)).getXm());
    }
}
