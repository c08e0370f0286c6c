/*
 * Tests the sign-in list of one person. The list shows the next cycle to sign, skipping cycles
 * that are already past or signed. Tapping a row opens the record's detail page. signed() stores
 * records directly on the server before the list is launched.
 */
package com.norvotec.jd831.ui.works.sign;

import static org.junit.Assert.assertEquals;

import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.ui.works.ControlTest;

import org.junit.Test;

public class SignListActivityTest extends ControlTest {

    /**
     * The one time value is stored both as the entry time lrsj and the creation time cjsj.
     */
    private void signed(PeopleInfoEntity p, String lx, String time, String dz) throws Exception {
        server().add("/sign/app/qd", json("{\"xyrbh\":\"" + p.getXyrbh() + "\",\"lx\":\"" + lx + "\",\"lrsj\":\"" + time + "\",\"dz\":\"" + dz
                + "\",\"bz\":\"按时签到\",\"zp\":[],\"sp\":[],\"cjsj\":\"" + time + "\"}"));
    }

    @Test
    public void listShowsNextCycleAndOpensARecord() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("钱一");
        // Type "1" is shown as 代签到 on the detail page. This record falls outside any cycle, so the
        // page shows 非周期签到.
        signed(p, "1", day(-9) + " 09:00:00", "红星路1号");
        signed(p, "0", day(-8) + " 10:00:00", "红星路2号");
        screen.launch(SignListActivity.class, forPerson(p));
        screen.waitQuiet();
        assertEquals("应签到周期：", screen.text("tv_time_title"));
        // Neither record is in the current cycle, so the due cycle is still day(-3) to day(3).
        assertEquals(day(-3) + " 至 " + day(3), screen.text("tv_time"));
        screen.row(4, null);
        screen.waitQuiet();
        assertEquals(SignInfoActivity.class, screen.top().getClass());
        assertEquals("红星路1号", screen.text("tv_address"));
        assertEquals("代签到", screen.text("tv_lx"));
        assertEquals("非周期签到", screen.text("tv_time"));
        assertEquals("钱一", screen.text("tv_name"));
    }

    @Test
    public void nextCycleSkipsPastAndSignedCycles() throws Exception {
        signIn("sq01");
        PeopleInfoEntity late = person("钱二", 10);
        screen.launch(SignListActivity.class, forPerson(late));
        screen.waitQuiet();
        assertEquals(day(-3) + " 至 " + day(3), screen.text("tv_time"));
        PeopleInfoEntity done = person("钱三");
        // A sign-in today fills the current cycle, so the next one shown starts at day(4) and runs
        // to day(10).
        signed(done, "1", day(0) + " 08:00:00", "红星路3号");
        screen.launch(SignListActivity.class, forPerson(done));
        screen.waitQuiet();
        assertEquals(day(4) + " 至 " + day(10), screen.text("tv_time"));
    }

    /** A person under two controls at once has no single control type; the sign-in still opens with the person's data. */
    @Test
    public void signInOfPersonUnderTwoControlsOpens() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("钱四");
        // Adds a second control state from yesterday, so the person is under two controls at once.
        server().add("/personinfo/app/yjzt", json("{\"xyrbh\":\"" + p.getXyrbh() + "\",\"ryyjzt\":\"2\",\"kssj\":\"" + day(-1) + "\"}"));
        signed(p, "1", day(-1) + " 09:00:00", "红星路4号");
        screen.launch(SignListActivity.class, forPerson(p));
        screen.waitQuiet();
        screen.row(3, null);
        screen.waitQuiet();
        assertEquals(SignInfoActivity.class, screen.top().getClass());
        assertEquals("男", screen.text("tv_sex"));
        assertEquals("13900000001", screen.text("tv_mobile"));
    }
}
