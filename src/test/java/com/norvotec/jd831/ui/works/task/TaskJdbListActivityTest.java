/*
 * Checks the street-level task supervision screen as user jd01. Each test seeds people or tasks on
 * the stub server through the TaskTest helpers, then signs in. It opens the screen through
 * units(), which passes a one-item menu and waits until the server has answered. Rows are found by
 * a predicate and clicked, and each screen reached is checked. The community() predicate picks the
 * row of area 510104001001 from the "recycle" list and is shared by the first and third tests.
 */
package com.norvotec.jd831.ui.works.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lannelix.base.view.recycle.XRefreshLayout;
import com.norvotec.jd831.bean.MenuEntity;
import com.norvotec.jd831.bean.RybdListEntity;
import com.norvotec.jd831.bean.TaskCenListEntity;
import com.norvotec.jd831.bean.TaskDataNewEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

public class TaskJdbListActivityTest extends TaskTest {

    /**
     * Casts without a check, so it only works on items of the "recycle" list, whose rows are
     * TaskDataNewEntity; a null area code would throw.
     */
    private static boolean community(Object r) {
        return ((TaskDataNewEntity) r).getXzqhdm().equals("510104001001");
    }

    /** The street sees its communities' open tasks by type, a community's list, and one type's list. */
    @Test
    public void subordinateCountsLeadToAUnitsTasks() throws Exception {
        String xyrbh = person("辖区甲", 3);
        // The task of type "26" ends today (jssj is day(0)), so it still counts under units() with
        // sfyq "0".
        task(xyrbh, "26", "{\"jssj\":\"" + day(0) + "\"}");
        signIn("jd01");
        units("rygk", "人员管控");
        // number() parses the view's text, so a non-numeric count fails with
        // NumberFormatException.
        assertTrue(number("tv_dqc_num") > 0);
        TaskDataNewEntity hx = (TaskDataNewEntity) rows("recycle").stream().filter(TaskJdbListActivityTest::community).findFirst().get();
        assertEquals("红星路社区", hx.getXzqhmc());
        // The per-type counts are strings, and their sum must equal the community's total sl; for
        // example, 2 + 1 + 0 must give sl "3".
        int sum = hx.getFldx().stream().mapToInt(f -> Integer.parseInt(f.getNum())).sum();
        assertEquals(Integer.parseInt(hx.getSl()), sum);

        // Only type "26" entries are summed, so the length of the list opened from the 核查 entry
        // can be checked against it.
        int verifications = hx.getFldx().stream().filter(f -> f.getRwlx().getCode().equals("26")).mapToInt(f -> Integer.parseInt(f.getNum())).sum();
        // When the row has more than three types, tv_bt_more is clicked first so the 核查 entry can
        // be found by its text.
        if (hx.getFldx().size() > 3) open("recycle", TaskJdbListActivityTest::community, "tv_bt_more");
        open("recycle", TaskJdbListActivityTest::community, "核查");
        assertEquals(TaskRygkListActivity.class, screen.top().getClass());
        assertEquals(verifications, rows("recycler").size());
        assertTrue(rows("recycler").stream().allMatch(r -> ((TaskCenListEntity) r).getRwRwlx().getCode().equals("26")));

        screen.back();
        // After going back, the title opens the community's whole task list, whose first page
        // holds at most 20 rows. With sum 25 the test expects 20, and with 7 it expects 7.
        open("recycle", TaskJdbListActivityTest::community, "tv_title");
        assertEquals(Math.min(20, sum), rows("recycle_task").size());
        assertTrue(rows("recycle_task").stream().anyMatch(r -> ((TaskCenListEntity) r).getXm().equals("辖区甲")));
    }

    /** Pending-report sheets are counted per community, to report and overdue, and a count opens that community's sheets of its kind. */
    @Test
    public void pendingReportCountsLeadToTheSheets() throws Exception {
        String xyrbh = person("报到乙", 2);
        // The pending-report sheet's window ended five days ago (jzsj is day(-5)), so it is
        // overdue. Its area 510104001002 is a different community from the one community() picks.
        server().add("/personinfo/dbd", json("{\"xm\":\"报到乙\",\"rylx\":\"社区戒毒\",\"ryyjzt\":\"1\",\"qssj\":\"" + day(-20)
                + "\",\"jzsj\":\"" + day(-5) + "\",\"xyrbh\":\"" + xyrbh + "\",\"xzqhdm\":\"510104001002\"}"));
        signIn("jd01");
        units("rybd", "人员报到");
        TaskDataNewEntity ysk = (TaskDataNewEntity) rows("recycler_rybd").stream()
                .filter(r -> ((TaskDataNewEntity) r).getXzqhdm().equals("510104001002")).findFirst().get();
        // Index 1 of fldx is read as the overdue count, so the test depends on that order of
        // types.
        String overdue = ysk.getFldx().get(1).getNum();
        assertTrue(Integer.parseInt(overdue) >= 1);
        open("recycler_rybd", r -> ((TaskDataNewEntity) r).getXzqhdm().equals("510104001002"), "超期未报到");
        assertEquals(TaskRyXxListActivity.class, screen.top().getClass());
        assertEquals(Integer.parseInt(overdue), rows("recycler").size());
        RybdListEntity sheet = (RybdListEntity) rows("recycler").stream().filter(r -> ((RybdListEntity) r).getXm().equals("报到乙")).findFirst().get();
        assertEquals("2", sheet.getZt().getCode());
        // Five overdue days match the jzsj set five days back.
        assertEquals(5, sheet.getCqts());
    }

    /** A task done elsewhere reloads a community's task list from its first page, even after more pages were loaded. */
    @Test
    public void aDoneTaskReloadsTheUnitsTasksFromTheFirstPage() throws Exception {
        // Two more people in the community, so its task list has more than one page of 20 to load.
        person("分页甲", 100);
        person("分页乙", 100);
        signIn("jd01");
        units("rygk", "人员管控");
        open("recycle", TaskJdbListActivityTest::community, "tv_title");
        assertEquals(20, rows("recycle_task").size());
        // The private refreshLayout of the list and its listener are reached by reflection to ask
        // for the next page, as scrolling to the end would. A true result from onLoadMore means a
        // page was requested.
        XRefreshLayout list = ReflectionHelpers.getField(screen.find("recycle_task"), "refreshLayout");
        assertTrue(((XRefreshLayout.PullLoadMoreListener) ReflectionHelpers.getField(list, "listener")).onLoadMore());
        screen.waitQuiet();
        assertTrue(rows("recycle_task").size() > 20);
        // Posting an empty TaskSpListEntity on the default EventBus stands in for a task finished
        // elsewhere. The list must then fall back to its first 20 rows.
        EventBus.getDefault().post(new TaskSpListEntity());
        screen.waitQuiet();
        assertEquals(20, rows("recycle_task").size());
    }

    /** The street's task supervision on one category, to do and not overdue. */
    private void units(String gnbsf, String gnmc) {
        MenuEntity m = new MenuEntity();
        m.setGnbsf(gnbsf);
        m.setGnmc(gnmc);
        // The menu is wrapped in an ArrayList so it goes into the Intent as a Serializable extra;
        // type "1" and sfyq "0" are passed as plain strings.
        screen.launch(TaskJdbListActivity.class, new Intent().putExtra("type", "1").putExtra("sfyq", "0").putExtra("info", new ArrayList<>(List.of(m))));
        screen.waitQuiet();
    }
}
