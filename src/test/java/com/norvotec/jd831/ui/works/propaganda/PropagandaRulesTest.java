/*
 * Covers two propaganda rules. The first is which activity methods the add screen offers and when
 * an activity's detail can still be run. The second is how a street user's per-unit task counts
 * lead to that unit's tasks. Activities come from XuanJiaoListActivityTest.activity, which stores
 * them with method 0. The board case then overwrites fs on the stored record before opening it.
 */
package com.norvotec.jd831.ui.works.propaganda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.MenuEntity;
import com.norvotec.jd831.bean.TaskDataNewEntity;
import com.norvotec.jd831.bean.TaskJdxjListEntity;
import com.norvotec.jd831.bean.ZiDianEntity;
import com.norvotec.jd831.ui.works.place.PlaceTest;
import com.norvotec.jd831.ui.works.task.TaskJdbListActivity;
import com.norvotec.jd831.ui.works.task.TaskJdxjListActivity;
import com.norvotec.jd831.ui.works.visit.XuanJiaoAddActivity;
import com.norvotec.jd831.ui.works.visit.XuanJiaoInfoActivity;
import com.norvotec.jd831.widget.BaseWheelView;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The rules propaganda rests on: which methods an activity offers, when it can be run, the units' task counts. */
public class PropagandaRulesTest extends PlaceTest {

    /**
     * Opens the info screen with the bh and zt of a stored activity record.
     */
    private void open(JsonObject a) {
        screen.launch(XuanJiaoInfoActivity.class, new Intent().putExtra("bh", a.get("bh").getAsString()).putExtra("zt", a.get("zt").getAsString()));
        screen.waitQuiet();
    }

    /** Method code 1 is never offered; only an on-site activity (0) is run, up to its last day, its past uploads still shown. */
    @Test
    public void onlyAnOnSiteActivityIsRunUntilItsLastDay() throws Exception {
        signIn("sq01");
        screen.launch(XuanJiaoAddActivity.class, new Intent());
        screen.click("tv_hd_fang");
        screen.waitQuiet();
        // BaseWheelView's declared dataList field is read by reflection to see which entries the
        // method wheel offers.
        Field data = BaseWheelView.class.getDeclaredField("dataList");
        data.setAccessible(true);
        List<?> methods = (List<?>) data.get(screen.find("mWheelView"));
        // Entries are ZiDianEntity; code "1" must be missing and code "0" present.
        assertFalse(methods.stream().anyMatch(m -> ((ZiDianEntity) m).getDm().equals("1")));
        assertTrue(methods.stream().anyMatch(m -> ((ZiDianEntity) m).getDm().equals("0")));
        // Cancel closes the wheel without setting the field.
        screen.click("bt_cancel");

        // This activity runs from two days ago to today at 23:59:59, so today is still within it
        // and the submit button is shown.
        JsonObject today = XuanJiaoListActivityTest.activity("今天结束的活动", -2, 0);
        open(today);
        screen.click("详情");
        assertEquals(View.VISIBLE, screen.find("bt_sure").getVisibility());

        // This activity ended yesterday at 23:59:59, and an upload record is added against its bh.
        JsonObject past = XuanJiaoListActivityTest.activity("昨天结束的活动", -3, -1);
        server().add("/propaganda/app/xjhd/xchd", json("{\"xjhdBh\":\"" + past.get("bh").getAsString() + "\",\"dz\":\"红星路社区广场\","
                + "\"lrsj\":\"" + day(-1) + " 15:00:00\",\"zp\":[{\"lj\":\"http://127.0.0.1/files/1.jpg\",\"mc\":\"1.jpg\",\"dx\":\"6\"}],\"sp\":[]}"));
        open(past);
        screen.click("详情");
        // Past its end the detail has no submit button and no photo grid, but it shows the earlier
        // upload's place and its time.
        assertNull(screen.find("bt_sure"));
        assertNull(screen.find("grid_img"));
        assertEquals("红星路社区广场", screen.text("tv_dd"));
        assertEquals("现场视频照片(" + day(-1) + " 15:00:00)", screen.text("现场视频照片(" + day(-1) + " 15:00:00)"));

        JsonObject board = XuanJiaoListActivityTest.activity("展板宣传", 0, 3);
        // The stored record is changed after it is created, so the screen reads fs "2" even though
        // the activity is running today.
        server().store.find("/propaganda/app/xjhd", "bh", board.get("bh").getAsString()).addProperty("fs", "2");
        open(board);
        screen.click("详情");
        // Method 2 shows as 展板 and gets no submit or place field, even within the activity's days.
        assertEquals("展板", screen.text("tv_fs"));
        assertNull(screen.find("bt_sure"));
        assertNull(screen.find("tv_dd"));
    }

    /** A street sees per community unit its open propaganda tasks by kind; a kind opens that unit's tasks. */
    @Test
    public void unitCountsByKindLeadToTheTasks() throws Exception {
        // Unit 51010400100201 is the community code 510104001002 followed by 01, with a task from
        // yesterday to nine days ahead.
        server().add("/propaganda/app/rwgl", json("{\"dwdm\":\"51010400100201\",\"rwmc\":\"盐市口宣传任务\",\"rwnr\":\"宣传\",\"rwLx\":1,"
                + "\"rwLxMc\":\"宣教活动\",\"rwKssj\":\"" + day(-1) + "\",\"rwJssj\":\"" + day(9) + "\"}"));
        signIn("jd01");
        MenuEntity m = new MenuEntity();
        m.setGnbsf("jdxj");
        m.setGnmc("禁毒宣教");
        // The jdxj menu entry makes the same list screen show propaganda counts per unit.
        screen.launch(TaskJdbListActivity.class, new Intent().putExtra("type", "1").putExtra("sfyq", "0").putExtra("info", new ArrayList<>(List.of(m))));
        screen.waitQuiet();
        List<?> units = rows("recycler_jdxj", 0);
        int n = 0;
        // Finds the unit's row; if it is missing, get throws and fails the test.
        while (!((TaskDataNewEntity) units.get(n)).getXzqhdm().equals("51010400100201")) {
            n++;
        }
        TaskDataNewEntity ysk = (TaskDataNewEntity) units.get(n);
        assertEquals("盐市口社区禁毒工作室", ysk.getXzqhmc());
        assertEquals(ysk.getSl(), ysk.getFldx().get(0).getNum());
        // Tapping the kind's text opens TaskJdxjListActivity for that unit.
        tapTextInRow("recycler_jdxj", n, "宣教活动");
        assertEquals(TaskJdxjListActivity.class, screen.top().getClass());
        List<?> tasks = rows("recycler", 0);
        assertEquals(Integer.parseInt(ysk.getSl()), tasks.size());
        // The count matches the opened list, which holds the task added above.
        assertTrue(tasks.stream().anyMatch(t -> ((TaskJdxjListEntity) t).getRwmc().equals("盐市口宣传任务")));
    }
}
