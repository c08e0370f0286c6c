package com.norvotec.jd831.ui.works.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.bean.MenuEntity;
import com.norvotec.jd831.bean.TaskCenListEntity;
import com.norvotec.jd831.ui.works.sign.SignAddActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

public class TaskCenListActivityTest extends TaskTest {

    /** My to-do list; the sign-in task's row opens the sign-in form, the sign-in done takes it off the list and the counter drops. */
    @Test
    public void doingATaskFromTheListRemovesIt() throws Exception {
        System.setProperty("stub.location", "30.657,104.081,四川省成都市锦江区红星路三段1号,成都市,四川省,锦江区,510104,028");
        try {
            String xyrbh = person("任务甲", 3);
            signIn("sq01");
            taskCentre("1");
            int todo = number("tv_dwc");
            open("recycler", r -> signOf(r, xyrbh));
            assertEquals(SignAddActivity.class, screen.top().getClass());
            upload("uploadFile", ".jpg");
            upload("uploadFileVideo", ".mp4");
            tap("tv_remark");
            screen.type("et_info", "本人到社区签到");
            tap("tv_right");
            tap("bt_sure");
            assertEquals(TaskCenListActivity.class, screen.top().getClass());
            assertFalse(all().stream().anyMatch(r -> signOf(r, xyrbh)));
            assertEquals(todo - 1, number("tv_dwc"));
        } finally {
            System.clearProperty("stub.location");
        }
    }

    private static boolean signOf(Object r, String xyrbh) {
        return ((TaskCenListEntity) r).getXyrbh().equals(xyrbh) && ((TaskCenListEntity) r).getRwRwlx().getCode().equals("11");
    }

    private static boolean talkOf(Object r, String xyrbh) {
        return ((TaskCenListEntity) r).getXyrbh().equals(xyrbh) && ((TaskCenListEntity) r).getRwRwlx().getCode().equals("3");
    }

    /** A periodic task is done by a record of its own cycle: the current talk leaves the to-do list, the missed one stays overdue. */
    @Test
    public void recordOfTheCycleDoesTheCycleTaskOnly() throws Exception {
        String xyrbh = person("周期甲", 40);
        signIn("sq01");
        taskCentre("1");
        int todo = number("tv_dwc");
        assertTrue(all().stream().anyMatch(r -> talkOf(r, xyrbh)));
        // a talk recorded today (as the talk screen saves it)
        server().add("/talk/app/th", json("{\"xyrbh\":\"" + xyrbh + "\",\"thgy\":\"近况良好\"}"));
        taskCentre("1");
        assertEquals(todo - 1, number("tv_dwc"));
        assertFalse(all().stream().anyMatch(r -> talkOf(r, xyrbh)));
        tap("bt_yuqi");
        TaskCenListEntity missed = (TaskCenListEntity) all().stream().filter(r -> talkOf(r, xyrbh)).findFirst().get();
        assertEquals(day(-11), missed.getJssj());
        assertEquals(-11, missed.getSurplusDay());
    }

    /** The to-do list comes 20 a page; loading more ends at the last page with as many rows as the counter says. */
    @Test
    public void toDoListLoadsPageByPage() throws Exception {
        person("分页甲", 100);
        person("分页乙", 100);
        signIn("sq01");
        taskCentre("1");
        int todo = number("tv_dwc");
        assertTrue(todo > 20);
        assertEquals(20, rows("recycler").size());
        assertEquals(todo, all().size());
    }

    /** The 禁毒宣教 category lists one kind of task at a time, the kind chosen in its picker. */
    @Test
    public void propagandaCategoryShowsTheChosenKindOnly() throws Exception {
        signIn("sq01");
        propagandaCategory();
        assertNotNull(screen.find("recycler_jdxj"));
        tap("lin_paga");
        screen.pick("平安关爱");
        screen.pick("ok");
        screen.waitQuiet();
        assertNull(screen.find("recycler_jdxj"));
        assertNotNull(screen.find("recycler_paga"));
        tap("lin_paga");
        screen.pick("禁毒宣教");
        screen.pick("ok");
        screen.waitQuiet();
        assertNotNull(screen.find("recycler_jdxj"));
        assertNull(screen.find("recycler_paga"));
    }

    /** Picking 禁毒宣教 again after loading more of its tasks lists them afresh from the first page. */
    @Test
    public void pickingTheKindAgainStartsAtTheFirstPage() throws Exception {
        for (int i = 0; i < 25; i++) {
            server().add("/propaganda/app/rwgl", json("{\"dwdm\":\"51010400100101\",\"rwmc\":\"宣传" + i + "\",\"rwLx\":1,\"rwLxMc\":\"宣教活动\","
                    + "\"rwKssj\":\"" + day(-1) + "\",\"rwJssj\":\"" + day(10) + "\"}"));
        }
        signIn("sq01");
        propagandaCategory();
        assertEquals(20, rows("recycler_jdxj").size());
        XRefreshLayout list = ReflectionHelpers.getField(screen.find("recycler_jdxj"), "refreshLayout");
        assertTrue(((XRefreshLayout.PullLoadMoreListener) ReflectionHelpers.getField(list, "listener")).onLoadMore());
        screen.waitQuiet();
        assertTrue(rows("recycler_jdxj").size() > 20);
        tap("lin_paga");
        screen.pick("禁毒宣教");
        screen.pick("ok");
        screen.waitQuiet();
        assertEquals(20, rows("recycler_jdxj").size());
    }

    /** The task centre's to-do tab on its 禁毒宣教 category. */
    private void propagandaCategory() {
        MenuEntity jdxj = new MenuEntity();
        jdxj.setGnbsf("jdxj");
        jdxj.setGnmc("禁毒宣教");
        screen.launch(TaskCenListActivity.class, new Intent().putExtra("from", "1").putExtra("info", new ArrayList<>(List.of(jdxj))));
        screen.waitQuiet();
    }
}
