/*
 * Records a serious breach whose facts are chosen from the person's earlier breaches. Those
 * breaches are seeded through WeiFanListActivityTest.breach as a plain type-1 record, a revoked
 * type-3 record and a type-2 stay away with dates. The test then checks which facts are offered,
 * how the fact text is composed, and what is stored and shown.
 */
package com.norvotec.jd831.ui.works.xieyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.ui.works.punish.RecordTest;

import org.junit.Test;

public class YanWeiFanListActivityTest extends RecordTest {

    /** A serious breach rests on facts picked from the person's breaches (revoked ones are not offered). */
    @Test
    public void recordSeriousBreachWithPickedFacts() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = newPerson("严违甲");
        // The plain breach is the one picked below, and its bh is expected in yzwfxybhs.
        JsonObject fact = server().add(WeiFanListActivityTest.COLL, WeiFanListActivityTest.breach(p, "1")).get(0);
        JsonObject revoked = WeiFanListActivityTest.breach(p, "3");
        revoked.addProperty("sfcx", "1");
        server().add(WeiFanListActivityTest.COLL, revoked);
        JsonObject away = WeiFanListActivityTest.breach(p, "2");
        away.addProperty("wgwcrq", "2024-06-01");
        away.addProperty("qrhgrq", "2024-06-04");
        server().add(WeiFanListActivityTest.COLL, away);
        screen.launch(YanWeiFanListActivity.class, forPerson(p));
        tap("fab");
        today("tv_pg_date");
        screen.click("tv_wf_shi");
        // Facts cannot be chosen before a serious type is set.
        assertEquals("请先选择违反协议类型", toast());
        // Index 2 is the serious type later stored as yzwfxylx "3".
        wheel("tv_wf_type", 2);
        screen.click("tv_wf_shi");
        screen.click("bt_choice");
        assertTrue(on(YanXieYiShiShiListActivity.class));
        assertTrue(appears("无正当理由未按时报到"));
        // The revoked record's label must be absent, while the away record shows its span:
        // 2024-06-01 to 2024-06-04 is 3 days.
        assertFalse(shows("未经批准离开居住地"));
        assertTrue(shows("拒绝接受检测:3天"));
        screen.click("tv_right");
        assertEquals("请至少选择一项违反协议事实", toast());
        screen.row(1, "recycler");
        screen.click("tv_right");
        assertTrue(on(YanInputActivity.class));
        // The picked fact is composed as wfxysj, then wfxyss, then the confirmer label followed by
        // tjrxm, with no separators.
        assertEquals("2024-07-01无正当理由未按时报到确认人：赵红", screen.text("et_info"));
        screen.click("tv_right");
        assertEquals("2024-07-01无正当理由未按时报到确认人：赵红", screen.text("tv_wf_shi"));
        input("tv_deal", "移交公安机关处理");
        wheel("tv_sf_yj_pcs", 1);
        screen.type("et_sf_yj_pcs", "春熙路派出所");
        attach("grid_img");
        tap("bt_sure");
        assertTrue(toasted("添加成功"));
        assertTrue(on(YanWeiFanListActivity.class));
        JsonObject r = stored(WeiFanListActivityTest.COLL, "xyrbh", p.getXyrbh()).get(0);
        // sfyzwfxy "1" marks the new record as serious, unlike the seeded facts, which all carry
        // "0".
        assertEquals("1", r.get("sfyzwfxy").getAsString());
        assertEquals("3", r.get("yzwfxylx").getAsString());
        assertEquals(fact.get("bh").getAsString(), r.getAsJsonArray("yzwfxybhs").get(0).getAsString());
        assertTrue(appears("违反协议累计三次以上"));
        screen.row(1, null);
        assertTrue(on(WeiFanXieYiInfoActivity.class));
        assertTrue(appears("春熙路派出所"));
        assertEquals("违反协议累计三次以上", screen.text("tv_yzwf_type"));
        assertEquals("是", screen.text("tv_is_yj_pcs"));
    }
}
