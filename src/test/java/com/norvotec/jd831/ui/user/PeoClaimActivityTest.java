/*
 * Tests claiming persons who have no worker yet, as jd01. Persons are seeded with empty fzrbh and
 * fzrxm, found through the list's search, and opened in PeoClaimInfoActivity. There the area and
 * worker must be picked before bt_login claims the person. A claimed person leaves the list, and
 * the stored record gets the worker and the area code. The other cases check that a new search
 * after paging starts over, that persons of another district are not offered, and that a person
 * claimed in the meantime is refused.
 */
package com.norvotec.jd831.ui.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lannelix.base.view.recycle.XRecyclerView;

import org.junit.Test;

/** Claim persons nobody manages yet. */
public class PeoClaimActivityTest extends PersonsTest {

    /**
     * The list searches only on the keyboard's search action, so typing alone would not reload it.
     */
    private void search(String name) {
        screen.type("list_search", name);
        ((EditText) screen.find("list_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        screen.waitQuiet();
    }


    /** Picks the street, community and worker of the claim. */
    private void assign() throws Exception {
        // The area picker takes the street and then the community; the worker wheel only opens
        // once an area is set.
        screen.click("tv_area");
        area("春熙路街道", "红星路社区");
        screen.waitQuiet();
        wheel("tv_zrr", "赵红");
    }

    @Test
    public void claimsAPersonWhoThenLeavesTheList() throws Exception {
        // The key/value pairs after the name leave fzrbh and fzrxm empty, so the person counts as
        // unclaimed.
        String id = person("认领测试", "1", "fzrbh", "", "fzrxm", "");
        signIn("jd01");
        screen.launch(PeoClaimActivity.class, new Intent());
        screen.waitQuiet();
        search("认领测试");
        expectRows(1);
        screen.row(0, null);
        expectTop(PeoClaimInfoActivity.class);
        expectText("tv_name", "认领测试");

        tap("bt_login");
        assertEquals("请选择区域", toast());
        screen.click("tv_zrr");
        // The worker picker also refuses to open before an area is chosen.
        assertEquals("请选择区域", toast());
        assign();
        expectText("tv_area", "春熙路街道红星路社区");
        tap("bt_login");
        expectToast("认领成功");
        expectTop(PeoClaimActivity.class);
        screen.waitQuiet();
        expectRows(0);
        assertEquals(View.VISIBLE, screen.find("tv_no_data").getVisibility());

        JsonObject p = stored(PERSONS, "xyrbh", id);
        assertEquals("1005", p.get("fzrbh").getAsString());
        assertEquals("赵红", p.get("fzrxm").getAsString());
        // The stored area code is that of the picked community, with the chosen worker's number
        // and name alongside.
        assertEquals("510104001001", p.get("hjdSqQhdm").getAsString());
    }

    @Test
    public void aSearchAfterLoadingMoreStartsFromTheFirstPage() throws Exception {
        // 21 persons fill one page of 20 plus one row that only a second page brings.
        for (int i = 1; i <= 21; i++) {
            person(String.format("分页认领%02d", i), "1", "fzrbh", "", "fzrxm", "");
        }
        signIn("jd01");
        screen.launch(PeoClaimActivity.class, new Intent());
        search("分页认领");
        expectRows(20);
        ((XRecyclerView) screen.find("recycler")).getRecyclerView().scrollBy(0, 100000);
        expectRows(21);
        // If the search kept the page counter it would ask for page two and find nothing, so a
        // single row proves it restarted at page one.
        search("分页认领07");
        expectRows(1);
        expectText("tv_name", "分页认领07");
    }

    @Test
    public void aPersonClaimedMeanwhileIsRefused() throws Exception {
        String id = person("抢先认领", "1", "fzrbh", "", "fzrxm", "");
        // This person's household and residence district codes are set to 510105, so jd01's list
        // must not offer them.
        person("他区人员", "1", "fzrbh", "", "hjdQxQhdm", "510105", "jzdQxQhdm", "510105");
        signIn("jd01");
        screen.launch(PeoClaimActivity.class, new Intent());
        screen.waitQuiet();
        // persons of another district are not offered
        search("他区人员");
        expectRows(0);
        search("抢先认领");
        screen.row(0, null);
        assign();
        // Changing the stored record after the pickers were used acts as another worker (1004)
        // claiming the person first, so the server refuses the claim.
        stored(PERSONS, "xyrbh", id).addProperty("fzrbh", "1004");
        tap("bt_login");
        expectToast("该人员已被认领");
        expectTop(PeoClaimInfoActivity.class);
    }
}
