/*
 * Covers one person's violation-report list: adding a report through the form and its checks,
 * opening it, and deleting reports according to their approval. The static report helper stores a
 * report through the server's add endpoint and returns the stored record, and
 * PerWeiReportActivityTest reuses it to seed approvals. Each test makes its own person with
 * newPerson, so lookups by xyrbh see only that test's reports.
 */
package com.norvotec.jd831.ui.works.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.ui.works.punish.RecordTest;

import org.junit.Test;

public class WeiReportListActivityTest extends RecordTest {

    /**
     * Path of the report collection, used both for lookups and for building the add endpoint in
     * report.
     */
    static final String COLL = "/violationreport/app/wgbg";

    /** A violation report is added from the person's list, sent for confirmation, listed and shown. */
    @Test
    public void addReportIsListedAndShown() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = newPerson("违规甲");
        screen.launch(WeiReportListActivity.class, forPerson(p));
        tap("fab");
        tap("bt_sure");
        // The police unit is the first field checked, so an empty form stops here.
        assertEquals("请输入公安机关", toast());
        screen.type("et_gajg", "锦江区公安分局");
        // Picking wheel position 2 is expected to store violation code "3", one above the index.
        wheel("tv_wg_xw", 2);
        today("tv_wg_time");
        input("tv_wg_remark", "夜间擅自离开居住地");
        tap("bt_sure");
        // With every field filled in, the attachment is the last check before the report is sent.
        assertEquals("请上传附件", toast());
        attach("grid_video");
        tap("bt_sure");
        assertTrue(toasted("添加成功"));
        assertTrue(on(WeiReportListActivity.class));
        JsonObject r = stored(COLL, "xyrbh", p.getXyrbh()).get(0);
        assertEquals("3", r.get("wgxw").getAsString());
        // A newly added report starts at approval "2"; confirming or rejecting it later sets "0"
        // or "1".
        assertEquals("2", r.get("approval").getAsString());
        // Adding also starts a workflow instance tied to the report's number, with business type
        // "12" and a JSON approver array holding the single id "1004".
        JsonObject process = server().store.find("/work/processInstance", "recordBh", r.get("bh").getAsString());
        assertEquals("12", process.get("businessType").getAsString());
        assertEquals("[\"1004\"]", process.get("approvers").toString());
        assertTrue(appears("擅自离开居住地"));
        assertTrue(shows("锦江区公安分局"));
        // This list's reports are reached from row 1 upward; row 0 is not opened as a report in
        // these tests.
        screen.row(1, null);
        assertTrue(on(WeiReportInfoActivity.class));
        assertTrue(appears("夜间擅自离开居住地"));
        assertEquals("擅自离开居住地", screen.text("tv_jf_xw"));
        assertEquals("锦江区公安分局", screen.text("tv_ga_jg"));
    }

    /** A pending report is deleted with its confirmation; a confirmed one is kept. */
    @Test
    public void deleteReport() throws Exception {
        PeopleInfoEntity p = newPerson("违规乙");
        JsonObject pending = report(p, "公安甲分局");
        JsonObject confirmed = report(p, "公安乙分局");
        confirmed.addProperty("approval", "0");
        signIn("sq01");
        screen.launch(WeiReportListActivity.class, forPerson(p));
        assertTrue(appears("公安甲分局"));
        // Of the two seeded reports, the pending one sits at row 2 and the confirmed one at row 1.
        screen.row(2, null);
        assertTrue(on(WeiReportInfoActivity.class));
        assertTrue(appears("公安甲分局"));
        screen.click("删除");
        assertTrue(toasted("删除成功"));
        assertTrue(on(WeiReportListActivity.class));
        assertTrue(screen.waitFor(() -> !shows("公安甲分局")));
        // Deleting a pending report also removes its workflow instance, so a lookup by the report
        // number gives null.
        assertEquals(null, server().store.find("/work/processInstance", "recordBh", pending.get("bh").getAsString()));
        screen.row(1, null);
        assertTrue(on(WeiReportInfoActivity.class));
        assertTrue(appears("公安乙分局"));
        screen.click("删除");
        assertTrue(toasted("已确认的违规报告不能删除"));
        // The refused delete leaves the confirmed report as the person's only stored record.
        assertEquals(1, stored(COLL, "xyrbh", p.getXyrbh()).size());
    }

    /** Reports a violation of the person as sq01 does: stored and sent for confirmation. */
    static JsonObject report(PeopleInfoEntity p, String gajg) throws Exception {
        JsonObject r = new JsonObject();
        r.addProperty("xyrbh", p.getXyrbh());
        // Uses the person's first yjztbh entry, so a person whose list is empty makes get(0)
        // throw.
        r.addProperty("yjztbh", p.getYjztbhList().get(0).getYjztbh());
        r.addProperty("gajg", gajg);
        r.addProperty("wgxw", "1");
        r.addProperty("wfsj", "2024-07-02");
        r.addProperty("bz", "未按规定报到");
        JsonObject f = new JsonObject();
        f.addProperty("lj", "http://127.0.0.1/files/bg.jpg");
        f.addProperty("mc", "bg.jpg");
        f.addProperty("dx", "4");
        com.google.gson.JsonArray files = new com.google.gson.JsonArray();
        files.add(f);
        r.add("fjList", files);
        // The add endpoint is called directly with the store's user "1005", bypassing the form and
        // its checks.
        server().call(COLL + "/reportAdd.do", r, server().store.user("1005"));
        // An empty filter lists the whole collection. The loop returns the first record with this
        // person's xyrbh and fails with AssertionError when none was stored.
        for (JsonObject s : server().store.list(COLL, new JsonObject())) {
            if (s.get("xyrbh").getAsString().equals(p.getXyrbh())) {
                return s;
            }
        }
        throw new AssertionError("not stored");
    }
}
