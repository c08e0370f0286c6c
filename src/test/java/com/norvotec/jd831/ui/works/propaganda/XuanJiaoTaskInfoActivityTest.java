/*
 * Tests the path by which a propaganda task is finished through a linked activity. A task is
 * opened from the task centre's propaganda list, an activity is made from the task or picked from
 * a wheel, and then submitted. The rules checked are which activities the link wheel offers, the
 * date limits for an activity made for a task, and the overdue tab. The task helper stores a task
 * for sq01's unit with date-only start and end days relative to today. taskRow maps a task name to
 * its row in the current list.
 */
package com.norvotec.jd831.ui.works.propaganda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.MenuEntity;
import com.norvotec.jd831.bean.TaskJdxjListEntity;
import com.norvotec.jd831.ui.works.place.PlaceTest;
import com.norvotec.jd831.ui.works.task.TaskCenListActivity;
import com.norvotec.jd831.ui.works.visit.XuanJiaoAddActivity;
import com.norvotec.jd831.ui.works.visit.XuanJiaoTaskInfoActivity;
import com.norvotec.jd831.widget.BaseWheelView;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Complete a propaganda task by linking an activity. */
public class XuanJiaoTaskInfoActivityTest extends PlaceTest {

    static final String TASKS = "/propaganda/app/rwgl";

    /** A propaganda task of sq01's community unit running from day a to day b (days from today). */
    static JsonObject task(String rwmc, int a, int b) throws Exception {
        // lrrxm is the person shown in tv_unit, next to the unit name.
        return server().add(TASKS, json("{\"dwdm\":\"51010400100101\",\"rwmc\":\"" + rwmc + "\",\"rwnr\":\"开展一次禁毒宣传\",\"rwLx\":1,"
                + "\"rwLxMc\":\"宣教活动\",\"lrrxm\":\"刘晓梅\",\"rwKssj\":\"" + day(a) + "\",\"rwJssj\":\"" + day(b) + "\"}")).get(0);
    }

    /** The task centre's propaganda list (to do, or overdue). */
    private void propagandaTasks(boolean overdue) {
        MenuEntity m = new MenuEntity();
        m.setGnbsf("jdxj");
        m.setGnmc("禁毒宣教");
        // from "1" opens the to-do tab and "2" opens the overdue tab, with the jdxj menu entry
        // choosing propaganda.
        screen.launch(TaskCenListActivity.class, new Intent().putExtra("from", overdue ? "2" : "1").putExtra("info", new ArrayList<>(List.of(m))));
        screen.waitQuiet();
    }

    /**
     * Gives -1 when no row has the name; passing -1 to tapInRow makes its
     * findViewHolderForAdapterPosition return null and fail.
     */
    private int taskRow(String rwmc) {
        List<?> rows = rows("recycler_jdxj", 0);
        for (int i = 0; i < rows.size(); i++) {
            if (((TaskJdxjListEntity) rows.get(i)).getRwmc().equals(rwmc)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void completeATaskWithANewActivity() throws Exception {
        // The task starts 31 days from now, yet it is already on the to-do list.
        JsonObject t = task("禁毒宣传月活动", 31, 45);
        signIn("sq01");
        propagandaTasks(false);
        tapInRow("recycler_jdxj", taskRow("禁毒宣传月活动"), null);
        assertEquals(XuanJiaoTaskInfoActivity.class, screen.top().getClass());
        assertEquals("禁毒宣传月活动", screen.text("tv_name"));
        assertEquals(day(31) + "至" + day(45), screen.text("tv_rw_zq"));
        assertEquals("刘晓梅(红星路社区禁毒工作室)", screen.text("tv_unit"));
        // Opening the detail sets cysj on the stored task.
        assertFalse(server().store.find(TASKS, "bh", t.get("bh").getAsString()).get("cysj").getAsString().isEmpty());
        screen.click("bt_submit");
        assertEquals("请选择相关联的活动", toast());
        screen.click("tv_gl_hd");
        screen.waitQuiet();
        // sq01's unit has no activity inside the task's days yet, so the link wheel cannot open.
        assertEquals("当前无可关联活动，请新建宣教活动", toast());

        // bt_add opens the add screen for this task, and saving returns to the task centre.
        screen.click("bt_add");
        assertEquals(XuanJiaoAddActivity.class, screen.top().getClass());
        screen.type("et_zhu_ti", "宣传月启动仪式");
        wheel("tv_hd_type", 0);
        // Days 32 and 33 lie inside the task's days 31 to 45, as the add screen requires.
        date("tv_ks_time", day(32));
        date("tv_js_time", day(33));
        screen.click("tv_info");
        screen.type("et_info", "社区广场启动禁毒宣传月");
        screen.click("tv_right");
        wheel("tv_hd_fang", 0);
        screen.click("bt_sure");
        screen.waitQuiet();
        assertEquals("添加成功", toast());
        assertEquals(TaskCenListActivity.class, screen.top().getClass());

        propagandaTasks(false);
        tapInRow("recycler_jdxj", taskRow("禁毒宣传月活动"), null);
        // After reopening, the new activity is already filled in as the linked one.
        assertEquals("宣传月启动仪式", screen.text("tv_gl_hd"));
        screen.click("bt_submit");
        screen.waitQuiet();
        assertEquals("提交成功", toast());
        JsonObject done = server().store.find(TASKS, "bh", t.get("bh").getAsString());
        // Submitting sets wcSj, stores the activity's bh in xjBh, and sets rwbh to the task's bh
        // on the activity.
        assertFalse(done.get("wcSj").getAsString().isEmpty());
        JsonObject linked = server().store.find("/propaganda/app/xjhd", "bh", done.get("xjBh").getAsString());
        assertEquals("宣传月启动仪式", linked.get("zt").getAsString());
        assertEquals(t.get("bh").getAsString(), linked.get("rwbh").getAsString());
        propagandaTasks(false);
        // A finished task drops off the to-do list.
        assertEquals(-1, taskRow("禁毒宣传月活动"));
    }

    /** The list offers the unit's activities inside the task's days not yet used to finish a task; the picked one finishes it. */
    @Test
    public void linkAnActivityFromTheList() throws Exception {
        JsonObject t = task("校园宣传周", 50, 60);
        // This task is marked finished, with taken linked to it, so both must be left out.
        JsonObject used = task("已完成的任务", 50, 60);
        XuanJiaoListActivityTest.activity("校园禁毒讲座", 51, 52);
        // It starts on day 49, before the task's day 50, so it must not be offered.
        XuanJiaoListActivityTest.activity("提前开始的活动", 49, 51);
        JsonObject taken = XuanJiaoListActivityTest.activity("已关联的活动", 53, 54);
        used.addProperty("xjBh", taken.get("bh").getAsString());
        used.addProperty("wcSj", day(0) + " 10:00:00");
        signIn("sq01");
        propagandaTasks(false);
        assertEquals(-1, taskRow("已完成的任务"));
        tapInRow("recycler_jdxj", taskRow("校园宣传周"), null);
        screen.click("tv_gl_hd");
        screen.waitQuiet();
        Field data = BaseWheelView.class.getDeclaredField("dataList");
        data.setAccessible(true);
        // Only 校园禁毒讲座 is offered: it lies within days 50 to 60 and is not linked yet. The wheel
        // holds plain names.
        assertEquals(List.of("校园禁毒讲座"), data.get(screen.find("mWheelView")));
        screen.click("bt_sure");
        assertEquals("校园禁毒讲座", screen.text("tv_gl_hd"));
        screen.click("bt_submit");
        screen.waitQuiet();
        assertEquals("提交成功", toast());
        // The finished task records the linked activity's theme in hdZt.
        assertEquals("校园禁毒讲座", server().store.find(TASKS, "bh", t.get("bh").getAsString()).get("hdZt").getAsString());
    }

    /** An activity made for a task lies within the task's days, and ends no earlier than it starts. */
    @Test
    public void anActivityForATaskStaysWithinItsDays() throws Exception {
        task("社区宣传任务", 70, 80);
        signIn("sq01");
        propagandaTasks(false);
        tapInRow("recycler_jdxj", taskRow("社区宣传任务"), null);
        screen.click("bt_add");
        // The end date cannot be picked before a start date.
        screen.click("tv_js_time");
        assertEquals("请先选择开始日期", toast());
        // Day 69 is before the task's day 70, so it is rejected and the field is cleared.
        date("tv_ks_time", day(69));
        assertEquals("开始日期须大于(或等于)任务开始日期", toast());
        assertEquals("", screen.text("tv_ks_time"));
        date("tv_ks_time", day(75));
        // Day 74 is earlier than the start, day 75, so it is rejected.
        date("tv_js_time", day(74));
        assertEquals("结束日期须大于(或等于)开始日期", toast());
        // Day 81 is past the task's end, day 80, so it is rejected; day 80 itself is accepted
        // because the bound is inclusive.
        date("tv_js_time", day(81));
        assertEquals("结束日期须小于(或等于)任务结束日期", toast());
        date("tv_js_time", day(80));
        assertEquals(day(80), screen.text("tv_js_time"));
    }

    /** A task past its end is overdue: on the overdue tab with the days it is over. */
    @Test
    public void aTaskPastItsEndIsOverdue() throws Exception {
        // The task ended three days ago, so it is only on the overdue tab.
        task("逾期宣传任务", -10, -3);
        signIn("sq01");
        propagandaTasks(false);
        assertEquals(-1, taskRow("逾期宣传任务"));
        propagandaTasks(true);
        int n = taskRow("逾期宣传任务");
        assertTrue(n >= 0);
        // jlts counts the days since the end: 3 here.
        assertEquals(3, ((TaskJdxjListEntity) rows("recycler_jdxj", 0).get(n)).getJlts());
        assertEquals(5, ((TaskJdxjListEntity) rows("recycler_jdxj", 0).get(n)).getRwZt());
    }
}
