/*
 * Seeds places with place(...), signs in as sq01 and records checks on PaiChaPlaceCodeAddActivity.
 * Each test then reads the stored record from CHECKS through server().store, or checks the screens
 * that show it. One path starts from the place's own page through fab. The joint path starts from
 * the task centre, needs a chosen police officer, and stores the task and officer ids. The last
 * two tests cover the option list of the form: rebinding it, and clearing an option's text.
 */
package com.norvotec.jd831.ui.works.place;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;

/** Record a place check (from the place, or as a joint check from the task centre) and view it. */
public class PaiChaPlaceCodeAddActivityTest extends PlaceTest {

    @Test
    public void recordACheckFromThePlaceAndViewIt() throws Exception {
        JsonObject p = place("金沙夜总会", "510104001001", "1005", "");
        signIn("sq01");
        openPlace(p);
        screen.click("fab");
        screen.waitQuiet();
        fillItems();
        // wheel picks option 2 of the result list. Both the list title and the info screen must
        // then show 发现问题待整改.
        wheel("tv_result", 2);
        screen.click("tv_user_name");
        screen.click("bt_add");
        screen.type("et_name", "赵经理");
        screen.click("bt_right");
        shoot("grid_img", "site.jpg");
        shoot("grid_video", "site.mp4");
        screen.click("bt_sure");
        screen.waitQuiet();

        assertEquals("添加成功", toast());
        assertEquals(PaiChaPlaceCodeListActivity.class, screen.top().getClass());
        assertEquals("发现问题待整改", screen.text("tv_title"));
        JsonObject saved = server().store.list(CHECKS, json("{\"sdcsId\":\"" + p.get("bh").getAsString() + "\"}")).get(0);
        assertEquals("赵红", saved.get("pcrXm").getAsString());
        assertTrue(saved.get("tp").getAsString().endsWith(".jpg"));
        assertTrue(saved.get("sp").getAsString().endsWith(".mp4"));
        // A check made from the place page carries no pcrwId, and its info screen hides
        // lin_pc_task. The joint check below, by contrast, stores pcrwId 3001.
        assertFalse(saved.has("pcrwId"));

        screen.row(1, null);
        screen.waitQuiet();
        assertEquals(PaiChaPlaceCodeInfoActivity.class, screen.top().getClass());
        assertEquals("金沙夜总会", screen.text("tv_csmc"));
        assertEquals("暂无场所信息", screen.text("tv_place_name"));
        assertEquals("发现问题待整改", screen.text("tv_result"));
        assertEquals("赵红", screen.text("tv_pcr"));
        assertEquals("未落实登记制度,消防通道堵塞", screen.text("未落实登记制度,消防通道堵塞"));
        assertEquals("赵经理", screen.text("tv_name"));
        assertEquals(View.GONE, screen.top().findViewById(com.norvotec.cl831.R.id.lin_pc_task).getVisibility());
        // The grid shows one picture, matching the single shot taken for grid_img.
        assertEquals(1, ((android.widget.AdapterView<?>) screen.find("grid_img")).getAdapter().getCount());
    }

    @Test
    public void usersEnteredOnceShowWhenTheirListIsReopened() throws Exception {
        JsonObject p = place("星光网吧", "510104001001", "1005", "");
        signIn("sq01");
        openPlace(p);
        screen.click("fab");
        screen.waitQuiet();
        screen.click("tv_user_name");
        screen.click("bt_add");
        screen.type("et_name", "钱老板");
        screen.click("bt_right");
        // Reopening the user list must show the name typed before, so entered users survive
        // closing their list.
        screen.click("tv_user_name");
        assertEquals("钱老板", screen.text("et_name"));
    }

    @Test
    public void jointCheckFromTheTaskCentreWithAPoliceOfficer() throws Exception {
        place("蓝调酒吧", "510104001001", "1005", "3001");
        signIn("sq01");
        placeTasks(false);
        // The place seeded with 3001 must be listed in the task centre until a check is saved for
        // it. Afterwards placeTasks no longer lists it.
        assertTrue(taskPlaces().contains("蓝调酒吧"));
        tapInRow("recycler_place", taskPlaces().indexOf("蓝调酒吧"), null);
        assertEquals(PaiChaPlaceCodeAddActivity.class, screen.top().getClass());
        assertEquals("娱乐场所联合排查", screen.text("tv_top_title"));
        assertEquals(day(20), screen.text("tv_jssj"));
        fillItems();
        wheel("tv_result", 0);
        shoot("grid_img", "joint.jpg");
        screen.click("bt_sure");
        // Saving without an officer stops at this toast. Picking row 0 of PaiPlaceMinJListActivity
        // then fills tv_lh_ml and returns to the form.
        assertEquals("请选择联合民警", toast());
        screen.click("tv_lh_ml");
        screen.waitQuiet();
        assertEquals(PaiPlaceMinJListActivity.class, screen.top().getClass());
        screen.row(0, null);
        assertEquals("陈思远", screen.text("tv_lh_ml"));
        screen.click("bt_sure");
        screen.waitQuiet();

        assertEquals("添加成功", toast());
        JsonObject saved = server().store.list(CHECKS, json("{\"pcmjXm\":\"陈思远\"}")).get(0);
        // The joint record stores the task id, the officer id 1003 and sflhpc 1.
        assertEquals("3001", saved.get("pcrwId").getAsString());
        assertEquals("1003", saved.get("pcmjId").getAsString());
        assertEquals("1", saved.get("sflhpc").getAsString());
        placeTasks(false);
        assertFalse(taskPlaces().contains("蓝调酒吧"));
        screen.launch(PaiChaPlaceCodeInfoActivity.class, new Intent().putExtra("id", saved.get("bh").getAsString()));
        screen.waitQuiet();
        assertEquals("娱乐场所联合排查", screen.text("tv_place_name"));
        assertEquals("陈思远", screen.text("tv_mj_name"));
    }

    @Test
    public void aChosenOptionShowsItsTextAgainWhenRebound() throws Exception {
        JsonObject p = place("月光KTV", "510104001001", "1005", "");
        signIn("sq01");
        openPlace(p);
        screen.click("fab");
        screen.waitQuiet();
        fillItems();
        ((androidx.recyclerview.widget.RecyclerView) screen.find("recycle")).getAdapter().notifyDataSetChanged();
        screen.settle();
        assertEquals("消防通道堵塞", screen.text("mEdit"));
    }

    @Test
    public void aClearedOptionTextIsNotSent() throws Exception {
        JsonObject p = place("星光KTV", "510104001001", "1005", "");
        signIn("sq01");
        openPlace(p);
        screen.click("fab");
        screen.waitQuiet();
        fillItems();
        // Emptying mEdit after the options are filled must block saving with the toast asking to
        // complete the option text.
        screen.type("mEdit", "");
        screen.click("bt_sure");
        assertEquals("请补充完整选项信息", toast());
    }
}
