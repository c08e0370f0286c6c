/*
 * Checks that adding one check record for the created person raises the numerator of the 尿检率 row
 * by one while its denominator stays the same. The row's percentage must start with the integer
 * quotient of the two. Back on the parent screen, the overall index tv_hb must rise after a pull.
 * Grid reads go through KaoHeTest.cell, which lays out mRecycle before it reads a view holder.
 */
package com.norvotec.jd831.ui.works.kaohe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

/** The monthly assessment index and its sub-items. */
public class KaoHeInfoActivityTest extends KaoHeTest {

    @Test
    public void theIndexFollowsTheUrineTestsOfTheMonth() throws Exception {
        String xyrbh = person("考核甲", 10);
        signIn("sq01");
        tap("bt_zh_kh");
        assertEquals(KaoHeInfoActivity.class, screen.top().getClass());
        assertEquals("综合考核指数", screen.text("tv_kh_name"));
        assertEquals(2, ((RecyclerView) screen.find("mRecycle")).getAdapter().getItemCount());
        assertEquals("权重70%", cell(row("人员管控"), "tv_qz"));
        String index = screen.text("tv_hb");
        screen.row(row("人员管控"), "mRecycle");
        screen.waitQuiet();
        assertEquals(KaoHeChildInfoActivity.class, screen.top().getClass());
        assertEquals(7, ((RecyclerView) screen.find("mRecycle")).getAdapter().getItemCount());
        // The cell holds text such as "(3/10)". Stripping both parentheses and splitting on the
        // slash gives the numerator and denominator strings.
        String[] before = cell(row("尿检率"), "tv_khl_er").replaceAll("[()]", "").split("/");
        // the person's urine test of this cycle
        server().add("/check/app/jc", json("{\"xyrbh\":\"" + xyrbh + "\",\"jcjg\":\"1\"}"));
        pull();
        String[] after = cell(row("尿检率"), "tv_khl_er").replaceAll("[()]", "").split("/");
        assertEquals(Integer.parseInt(before[0]) + 1, Integer.parseInt(after[0]));
        assertEquals(before[1], after[1]);
        int fz = Integer.parseInt(after[0]), fm = Integer.parseInt(after[1]);
        // Integer division truncates, so 4/10 gives "40" and 2/3 gives 66. Only the start of the
        // shown percentage is compared, which allows for any decimals after it.
        assertTrue(cell(row("尿检率"), "tv_khl").startsWith(String.valueOf(100 * fz / fm)));
        screen.back();
        pull();
        assertTrue(Double.parseDouble(screen.text("tv_hb")) > Double.parseDouble(index));
    }
}
