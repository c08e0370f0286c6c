/*
 * Fills an assessment from the person's list and then opens it from that list, checking both the
 * stored record and the detail screen. A second test opens the detail of a person with two open
 * types.
 */
package com.norvotec.jd831.ui.works.jidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.PeopleInfoEntity;

import org.junit.Test;

public class PingGuListActivityTest extends PingGuTest {

    @Test
    public void assessmentIsFilledInListedAndViewed() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("孙评估", 10);
        urine(p, "0");
        screen.launch(PingGuListActivity.class, forPerson(p));
        screen.waitQuiet();
        // tv_time must start at day(-10), the same date later stored as pgQsrq.
        String cycle = screen.text("tv_time");
        assertTrue(cycle, cycle.startsWith(day(-10) + " 至 "));
        screen.click("fab");
        screen.waitQuiet();
        risk("按时参加检测且结果均为阴性");
        // With a negative urine result the null first answer keeps the one found from the records;
        // with the two choices this gives lhFz 43 and, with jcFz 30, pgFz 73.
        answer(null, "家庭关系和睦，家人支持戒毒", "临时就业");
        assertEquals("已完成", screen.text("tv_lvl"));
        lowRisk(true);
        assertEquals("通过", screen.text("tv_low_lvl"));
        fill();
        submit("bt_sure");
        assertEquals("添加成功", toast());

        JsonObject r = record(ASSESS, p);
        assertEquals("30", r.get("jcFz").getAsString());
        assertEquals("43", r.get("lhFz").getAsString());
        assertEquals("73", r.get("pgFz").getAsString());
        assertEquals("低风险", r.get("fxdj").getAsString());
        assertEquals(day(-10), r.get("pgQsrq").getAsString());
        // A new assessment is stored with approval 2.
        assertEquals("2", r.get("approval").getAsString());

        // Row 2 opens the new record, and the detail must show the entered unit, the risk level,
        // the scores and the passed low-risk check.
        screen.row(2, null);
        screen.waitQuiet();
        assertEquals("红星路社区禁毒工作室", screen.text("tv_unit"));
        assertEquals("按时参加检测且结果均为阴性", screen.text("tv_fx_dj"));
        assertEquals("低风险", screen.text("tv_cbjg"));
        assertEquals("43", screen.text("tv_lhdf"));
        assertEquals("低风险", screen.text("tv_zzjg"));
        assertEquals("通过", screen.text("tv_dfx_yz"));
        assertEquals("同意工作小组意见", screen.text("tv_jd_nr"));
    }

    /** A person of two open types (no single type comes back): the assessment detail opens and shows the sex alone. */
    @Test
    public void detailOfAPersonOfTwoTypesShowsTheSex() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("两类评估", 10);
        // An open yjzt entry with ryyjzt 2 makes a second open type for this person.
        server().add("/personinfo/app/yjzt", json("{\"xyrbh\":\"" + p.getXyrbh() + "\",\"ryyjzt\":\"2\",\"kssj\":\"" + day(-5) + "\"}"));
        JsonObject r = server().add(ASSESS, json("{\"xyrbh\":\"" + p.getXyrbh() + "\",\"pgdw\":\"红星路社区禁毒工作室\"}")).get(0);
        screen.launch(PingGuInfoActivity.class, new Intent().putExtra("id", r.get("bh").getAsString()).putExtra("pid", p.getXyrbh()));
        screen.waitQuiet();
        assertEquals("红星路社区禁毒工作室", screen.text("tv_unit"));
        assertEquals("男", screen.text("tv_sex"));
    }
}
