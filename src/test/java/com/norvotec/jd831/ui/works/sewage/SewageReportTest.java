/*
 * Walks the lab's report upload from the home screen. The form's checks fail one by one, then a
 * duplicate report number is refused by the server. A new number is then stored and raises the
 * home's report counter by one.
 */
package com.norvotec.jd831.ui.works.sewage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norvotec.jd831.ui.MainActivity;

import org.junit.Test;

/** The lab uploads a detection report of a task group. */
public class SewageReportTest extends SewageTest {

    @Test
    public void aReportIsLinkedToATaskGroupAndCounted() throws Exception {
        signIn("wsjg01");
        // parseInt needs the counter to show digits; unlike SewageHomeTest's number helper, an
        // empty label throws here instead of counting as 0.
        int reports = Integer.parseInt(screen.text("tv_scbg"));
        screen.click("bt_bgscs");
        screen.waitQuiet();
        assertEquals("成都市污水检测中心", screen.text("tv_jcjg"));
        assertEquals("吴涛", screen.text("tv_scr"));
        screen.click("bt_submit");
        assertEquals("请选择检测报告对应的任务", toast());
        screen.click("tv_gl_rw");
        wheel("锦江区污水专项监测");
        screen.type("et_bg_mc", "锦江区污水专项检测报告");
        screen.type("et_bg_num", "BG2025-001");
        screen.click("bt_submit");
        assertEquals("请上传检测报告", toast());
        shoot("grid_img", "report.jpg");
        screen.click("bt_submit");
        screen.waitQuiet();
        // "BG2025-001" is already stored, so the server refuses it even after every check in the
        // form passes.
        assertEquals("报告编号已存在", toast());

        screen.type("et_bg_num", "BG2025-Q7");
        screen.click("bt_submit");
        screen.waitQuiet();
        assertEquals("提交成功", toast());
        assertTrue(screen.top() instanceof MainActivity);
        JsonObject r = stored("/sewage/rwz/bg", "bgBh", "BG2025-Q7");
        // The task group picked by name is stored as rwzBh 880302, with the lab's code and a .jpg
        // path for the uploaded photo.
        assertEquals("880302", r.get("rwzBh").getAsString());
        assertEquals(LAB, r.get("jgBh").getAsString());
        assertTrue(r.get("bgLj").getAsString().endsWith(".jpg"));
        // Relaunching the home with "from" set to "ws" makes it read the counters again.
        screen.launch(MainActivity.class, new Intent().putExtra("from", "ws"));
        screen.waitQuiet();
        assertEquals(String.valueOf(reports + 1), screen.text("tv_scbg"));
    }
}
