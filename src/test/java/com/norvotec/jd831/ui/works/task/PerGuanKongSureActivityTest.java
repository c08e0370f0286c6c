/*
 * Tests the trend confirmation screen PerGuanKongSureActivity for type 15 tasks. trendTask seeds
 * one such task per test and opens it. stored reads the dtqr record that a successful submit saves
 * against the task's bh. The three tests cover a trend that is not confirmed and needs a remark, a
 * person inside the area who needs a return date, and the order in which missing choices are
 * reported.
 */
package com.norvotec.jd831.ui.works.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.TaskCenListEntity;

import org.junit.Test;

public class PerGuanKongSureActivityTest extends TaskTest {

    /**
     * Creates a type 15 task ending today for a new person, with rwMs "3", abMbXzqhdm "510104" and
     * fzcRwBh "7015". It then signs in as sq01, opens the task from to-do tab "1" and returns its
     * bh.
     */
    private String trendTask(String name) throws Exception {
        String bh = task(person(name, 20), "15", "{\"jssj\":\"" + day(0) + "\",\"rwMs\":\"3\",\"abMbXzqhdm\":\"510104\",\"fzcRwBh\":\"7015\"}");
        signIn("sq01");
        taskCentre("1");
        open("recycler", r -> ((TaskCenListEntity) r).getBh().equals(bh));
        return bh;
    }

    /**
     * Returns null until a submit has succeeded, which the last test relies on.
     */
    private static JsonObject stored(String bh) throws Exception {
        return server().store.find("/personinfo/app/dtqr", "zqbh", bh);
    }

    /** The trend is not confirmed for another reason, which needs a remark; the task is closed. */
    @Test
    public void unconfirmedTrendNeedsARemark() throws Exception {
        String bh = trendTask("动向甲");
        assertEquals(PerGuanKongSureActivity.class, screen.top().getClass());
        tap("rb_no");
        wheel("tv_no_dx_case", 1);
        tap("bt_submit");
        assertEquals("请输入备注", toast());
        screen.type("tv_no_dx_remark", "已联系家属核实");
        tap("bt_submit");
        assertEquals(TaskCenListActivity.class, screen.top().getClass());
        assertFalse(rows("recycler").stream().anyMatch(r -> ((TaskCenListEntity) r).getBh().equals(bh)));
        // A trend that is not confirmed is saved with qrDx "2", and the typed remark is saved as
        // bz.
        assertEquals("2", stored(bh).get("qrDx").getAsString());
        assertEquals("已联系家属核实", stored(bh).get("bz").getAsString());
        assertEquals("1", server().store.find("/rule/app/rwzq", "bh", bh).get("rwRwzt").getAsString());
    }

    /** A person confirmed elsewhere inside the security area who can be brought back needs the expected return date. */
    @Test
    public void bringingBackNeedsAReturnDate() throws Exception {
        String bh = trendTask("动向乙");
        wheel("tv_sure_status", 1);
        area("tv_area");
        // The area picked is 锦江区. Its code, 510104, is stored as quQhdm below and equals the
        // task's abMbXzqhdm.
        assertEquals("四川省成都市锦江区", screen.text("tv_area"));
        // With index 0 chosen on tv_qh_status, the submit asks for tv_qh_time, and the date picked
        // is saved as yjFhSj.
        wheel("tv_qh_status", 0);
        tap("bt_submit");
        assertEquals("请选择日期", toast());
        today("tv_qh_time");
        tap("bt_submit");
        assertEquals(day(0), stored(bh).get("yjFhSj").getAsString());
        assertEquals("510104", stored(bh).get("quQhdm").getAsString());
    }

    /** A missing reason, or a return choice left open after re-picking an area inside the security area, stops the submit. */
    @Test
    public void missingChoicesAreAskedFor() throws Exception {
        String bh = trendTask("动向丙");
        tap("rb_no");
        tap("bt_submit");
        // The reason is checked before anything else once rb_no is chosen.
        assertEquals("请选择不确认动向原因", toast());
        tap("rb_yes");
        wheel("tv_sure_status", 1);
        tap("tv_area");
        // Picks rows 0, 0 and 1 at each level of the area picker, which yields 四川省成都市青羊区.
        for (int n : new int[]{0, 0, 1}) {
            screen.row(n, null);
            screen.waitQuiet();
            raise();
        }
        assertEquals("四川省成都市青羊区", screen.text("tv_area"));
        // Re-picking the area leaves the return choice open, and the submit below asks for it.
        area("tv_area");
        tap("bt_submit");
        assertEquals("请选择能否劝返/接回", toast());
        // No dtqr record exists, because every submit in this test was refused.
        assertNull(stored(bh));
    }
}
