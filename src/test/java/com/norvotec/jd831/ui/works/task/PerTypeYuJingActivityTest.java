/*
 * Handles a type 13 type-conversion warning task whose window runs from day(-800) to day(-700)
 * with xyjcNum 2, opened from tab "2". Submit first requires a missed count. After the missed
 * count and the frequency are picked, the screen derives a delay window. The submit then closes
 * the task and creates a type "0" task that ends where that window ends.
 */
package com.norvotec.jd831.ui.works.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norvotec.jd831.bean.TaskCenListEntity;

import org.junit.Test;

import java.time.LocalDate;

public class PerTypeYuJingActivityTest extends TaskTest {

    /** A type-conversion warning with too few checks is delayed: missed count and frequency give the delay cycles. */
    @Test
    public void missedChecksAreDelayed() throws Exception {
        String xyrbh = person("预警甲", 90);
        String bh = task(xyrbh, "13", "{\"kssj\":\"" + day(-800) + "\",\"jssj\":\"" + day(-700) + "\",\"xyjcNum\":2}");
        signIn("sq01");
        taskCentre("2");
        open("recycler", r -> ((TaskCenListEntity) r).getBh().equals(bh));
        assertEquals(PerTypeYuJingActivity.class, screen.top().getClass());
        // tv_jc_num shows the seeded xyjcNum of 2, and tv_wc_num shows that none were done.
        assertEquals("2", screen.text("tv_jc_num"));
        assertEquals("0", screen.text("tv_wc_num"));
        tap("bt_submit");
        assertEquals("请选择遗漏次数", toast());
        wheel("tv_yl_num", 0);
        wheel("tv_yq_pl", 2);
        // The delay starts the day after the window's end. For example, with jssj at day(-700) the
        // start is today minus 699 days. With these picks the delay spans six months less a day,
        // so for a start of 2024-01-10 it would end on 2024-07-09.
        LocalDate from = LocalDate.now().minusDays(699);
        assertEquals(from.toString(), screen.text("tv_ks_times"));
        assertEquals(from.plusMonths(6).minusDays(1).toString(), screen.text("tv_js_times"));
        tap("bt_submit");
        assertEquals(TaskCenListActivity.class, screen.top().getClass());
        assertEquals("1", server().store.find("/rule/app/rwzq", "bh", bh).get("rwRwzt").getAsString());
        // The new task belongs to the same person, has type code "0" and ends on the delay's end
        // date.
        assertTrue(server().store.all("/rule/app/rwzq").stream().anyMatch(t -> t.get("xyrbh").getAsString().equals(xyrbh)
                && t.getAsJsonObject("rwRwlx").get("code").getAsString().equals("0") && t.get("jssj").getAsString().equals(from.plusMonths(6).minusDays(1).toString())));
    }
}
