package com.norvotec.jd831.ui.works.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.norvotec.jd831.ui.user.PeopleInfoActivity;
import com.norvotec.jd831.ui.works.punish.RecordTest;

import org.junit.Test;

public class ChaHuoListActivityTest extends RecordTest {

    /** I3: seizure records are searched by keyword, opened, and lead to the person. */
    @Test
    public void searchSeizureAndOpenPerson() throws Exception {
        signIn("qu01");
        screen.launch(ChaHuoListActivity.class, new Intent());
        assertTrue(appears("李某"));
        assertTrue(shows("钱某"));
        screen.type("list_search", "氯胺酮");
        ((EditText) screen.find("list_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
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
        assertEquals("200001", screen.top().getIntent().getStringExtra("id"));
    }
}
