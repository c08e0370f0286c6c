/*
 * Checks the sewage lab's home screen and its task list. The home shows counters of detections,
 * uploaded reports and pending tasks. The counter test reads the counters, seeds one record for
 * each straight into the fake server, relaunches the home and expects every counter to rise by
 * exactly one. The list test compares the pending and overdue tabs with their count labels.
 */
package com.norvotec.jd831.ui.works.sewage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.norvotec.jd831.ui.MainActivity;

import org.junit.Test;

/** The lab's home counters and its task list. */
public class SewageHomeTest extends SewageTest {

    private int number(String id) {
        // Reads a counter as 0 when its view is hidden or its text is empty; otherwise the text
        // must be a plain integer or parseInt throws.
        return screen.find(id).getVisibility() == View.VISIBLE && !screen.text(id).isEmpty() ? Integer.parseInt(screen.text(id)) : 0;
    }

    @Test
    public void theHomeCountsTheLabsDetectionsReportsAndPendingTasks() throws Exception {
        signIn("wsjg01");
        assertEquals("成都市污水检测中心", screen.text("tv_manager_unit"));
        int detections = number("tv_jc_cs");
        int reports = number("tv_scbg");
        int pending = number("tv_dwc_num");
        // The seeded data is expected to give at least one report and one pending task, so the
        // increments below are measured from real values.
        assertTrue(reports >= 1 && pending >= 1);

        // One report and one sample, each tied to the lab through jgBh, plus one task from the
        // helper, are the sources of the three increments checked below.
        server().add("/sewage/rwz/bg", json("{\"rwzBh\":\"880301\",\"bgBh\":\"BG-Q1\",\"jgBh\":\"" + LAB + "\"}"));
        server().add("/sewage/app/yb", json("{\"ybBh\":\"WS-Q1\",\"jgBh\":\"" + LAB + "\",\"scJg\":2,\"syZt\":2}"));
        task("3", "1", 0, "{}");
        // the user comes back to the home later (the screen driver does not pause the activities under a new one)
        screen.launch(MainActivity.class, new Intent().putExtra("from", "ws"));
        screen.waitQuiet();
        assertEquals(detections + 1, number("tv_jc_cs"));
        assertEquals(reports + 1, number("tv_scbg"));
        assertEquals(pending + 1, number("tv_dwc_num"));
    }

    @Test
    public void theTaskListShowsPendingAndOverdueTasks() throws Exception {
        signIn("wsjg01");
        screen.click("bt_cyrw");
        screen.waitQuiet();
        assertTrue(screen.top() instanceof TaskJGListActivity);
        int pending = list("recycle").getAdapter().getItemCount();
        assertTrue(pending >= 2);
        // The pending tab's label must equal the number of rows listed.
        assertEquals(String.valueOf(pending), screen.text("tv_dqc_num"));
        // The last pending row samples from day(0) to day(2), so two days remain until its end.
        assertEquals("取样日期：" + day(0) + " 至 " + day(2), textInRow("recycle", pending - 1, "tv_ks_time"));
        assertEquals("距离结束：2天", textInRow("recycle", pending - 1, "tv_day"));

        screen.click("bt_jdb_yq");
        screen.waitQuiet();
        int overdue = list("recycle").getAdapter().getItemCount();
        // The overdue tab's label must likewise match its row count.
        assertEquals(String.valueOf(overdue), screen.text("tv_yq_num"));
        assertEquals("书院街泵站", textInRow("recycle", overdue - 1, "tv_title"));
        // an overdue task is no longer sampled: the tap opens nothing
        tapInRow("recycle", overdue - 1, null);
        // Tapping an overdue row leaves the task list on top.
        assertTrue(screen.top() instanceof TaskJGListActivity);
    }
}
