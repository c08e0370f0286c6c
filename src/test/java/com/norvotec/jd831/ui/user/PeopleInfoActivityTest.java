/*
 * Opens a person's page over a seeded fake server and checks what it shows: name, risk level,
 * type, running statuses, manager and address. It also follows the page's menu into the talk list
 * and the profile screens. Statuses, talks and sign-ins are added to the server before sign-in so
 * the page's first load finds them. Calls are checked through the Intent Android was asked to
 * start, since the dialer has no screen of its own in the app.
 */
package com.norvotec.jd831.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.ui.user.hologram.DrugInfoQxActivity;
import com.norvotec.jd831.ui.user.hologram.GuanKZqQxListActivity;
import com.norvotec.jd831.ui.user.hologram.PeopleInfoQxActivity;
import com.norvotec.jd831.ui.works.talk.TalkInfoActivity;
import com.norvotec.jd831.ui.works.talk.TalkListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A person's page and its menu; the person profile and its control cycles. */
public class PeopleInfoActivityTest extends PersonsTest {

    /**
     * Takes keys and values in turn; an odd count fails on the missing last value.
     */
    private static JsonObject record(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    /** The last activity the app asked Android to start (a dialer has no screen of the app). */
    private static Intent lastStarted() {
        // peek leaves the Intent in Robolectric's list, so each call sees the latest start without
        // using it up.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    @Test
    public void showsThePersonAndOpensTheirTalksFromTheMenu() throws Exception {
        String id = person("页面测试", "2", "fxdj", "2");
        server().add("/personinfo/app/ryejzt", record("xyrbh", id, "ejztlx", "3", "kssj", "2024-05-01", "approval", "0"));
        // This status has an end date, so the page shows only the other one in tv_one and hides
        // tv_two.
        server().add("/personinfo/app/ryejzt", record("xyrbh", id, "ejztlx", "6", "kssj", "2024-04-01", "jssj", "2024-04-15", "approval", "0"));
        server().add("/talk/app/th", record("xyrbh", id, "thsj", "2024-07-01 10:00:00", "thdd", "社区办公室"));
        signIn("sq01");
        openPerson(id);

        expectText("tv_name", "页面测试");
        // fxdj "2" shows as 中风险; other tests here show "1" as 低风险 and "3" as 高风险.
        expectText("tv_fx_lvl", "中风险");
        expectText("tv_info", "社区康复");
        expectText("tv_dj_title", "吸毒");
        expectText("tv_sd_tag", "#吸毒人员");
        // only the status still running shows
        expectText("tv_one", "接受治疗");
        assertEquals(View.GONE, screen.top().findViewById(com.norvotec.jd831.R.id.tv_two).getVisibility());
        expectText("tv_manager", "赵红");
        expectText("tv_manager_phone", "13800000005");
        expectText("tv_address", "四川省成都市锦江区春熙路街道红星路社区红星路8号");

        // The menu entry is found by its visible text.
        screen.click("谈话");
        screen.waitQuiet();
        expectTop(TalkListActivity.class);
        // the person's header (first section) above their one talk (last section)
        XRecyclerView list = (XRecyclerView) screen.find("recycler");
        // Section 0 holds the person's header and section 2 the talks; section 1 is not checked.
        assertEquals(1, list.getAdapter().getData(0).size());
        assertEquals(1, list.getAdapter().getData(2).size());
        expectText("tv_name", "页面测试");
    }

    @Test
    public void callsThePersonOrTheManagerOnlyWhenThereIsANumber() throws Exception {
        String id = person("电话测试", "1");
        String none = person("无电话", "1", "lxdh", "");
        signIn("sq01");
        openPerson(id);
        screen.click("bt_phone");
        // The person helper's default phone number is the one offered for calling.
        expectText("bt_call", "13912345678");
        screen.click("bt_call");
        // The call goes out as a tel: URI on the started Intent.
        assertEquals("tel:13912345678", lastStarted().getData().toString());
        screen.click("tv_manager_phone");
        screen.click("bt_call");
        assertEquals("tel:13800000005", lastStarted().getData().toString());

        openPerson(none);
        expectText("tv_phone", "无");
        screen.click("bt_phone");
        // With an empty number no call dialog opens.
        assertNull(screen.dialog());
    }

    @Test
    public void profileShowsThePersonAndTheirControlCycles() throws Exception {
        String id = person("全息测试", "1", "fxdj", "3");
        server().add("/talk/app/th", record("xyrbh", id, "cjsj", "2024-07-02 09:00:00"));
        server().add("/sign/app/qd", record("xyrbh", id, "cjsj", "2024-07-03 09:00:00"));
        signIn("sq01");
        openPerson(id);
        screen.click("全息研判");
        screen.waitQuiet();
        expectTop(DrugInfoQxActivity.class);
        expectText("tv_name", "全息测试");
        // The help line shows the manager's name with their phone in brackets.
        expectText("tv_help", "赵红(13800000005)");
        screen.click("bt_help");
        expectText("bt_call", "13800000005");
        screen.click("cancel_btn");

        screen.click("bt_info");
        screen.waitQuiet();
        expectTop(PeopleInfoQxActivity.class);
        expectText("tv_fx_lvl", "高风险");
        screen.back();

        screen.click("bt_zq");
        screen.waitQuiet();
        expectTop(GuanKZqQxListActivity.class);
        XRecyclerView list = (XRecyclerView) screen.find("recycler");
        // One talk and one sign-in make two cycle entries.
        assertEquals(2, list.getAdapter().getItemCount());
        // The first row is the later record (the sign-in on 07-03), so the list runs newest first.
        expectText("tv_title", "签到");
        screen.row(1, null);
        // The second row is the talk, and opening it leads to the talk's detail screen.
        expectTop(TalkInfoActivity.class);
    }
}
