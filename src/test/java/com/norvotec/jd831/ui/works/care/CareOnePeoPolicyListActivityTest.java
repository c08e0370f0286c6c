/*
 * Tests the one-person policy screens against the /care/app/yryc collection. One test adds a
 * policy through the list's add form, then checks the stored stage fields and the text on the list
 * and on the detail page. Others start from a record seeded by policy(). Editing it shows which
 * details a plan or materials require, and the shared view, opened with the extra from set to "1",
 * files an info-error report and then acknowledges the policy. All submits go through the guarded
 * submit helper or plain clicks, and results are read from the latest toast.
 */
package com.norvotec.jd831.ui.works.care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.ui.works.AssessTest;

import org.junit.Test;

public class CareOnePeoPolicyListActivityTest extends AssessTest {

    private static final String POLICIES = "/care/app/yryc";

    /** A policy as the server keeps it: help completed with one effect, no plan, no materials. */
    private JsonObject policy(PeopleInfoEntity p) throws Exception {
        // The stage number is "7" followed by the person's number, so it differs per person and
        // the edit test can check that the stage kept its number.
        return server().add(POLICIES, json("{\"xyrbh\":\"" + p.getXyrbh() + "\",\"bfLx\":\"3\",\"sfTj\":\"0\",\"bfjdXz\":{\"bh\":\"7" + p.getXyrbh()
                + "\",\"sfBfjh\":\"0\",\"sfTjzl\":\"0\",\"sfWcbf\":\"1\",\"cxsxsj\":\"" + day(-2) + "\",\"bfcxs\":[\"301\"],\"bfcgbz\":\"疏导三次\",\"bfcgFj\":[]}}")).get(0);
    }

    @Test
    public void policyIsAddedListedAndViewed() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("孙一策");
        screen.launch(CareOnePeoPolicyListActivity.class, forPerson(p));
        screen.waitQuiet();
        screen.click("fab");
        // wheel picks by index. Entry 2 of the type wheel is stored as bfLx "3" and shown with the
        // title checked below.
        wheel("tv_yryc_type", 2);
        wheel("tv_one_pfjh", 1);
        screen.type("et_plan_dec", "每月开展一次心理疏导");
        screen.type("et_plan_name", "赵红、社区心理咨询师");
        wheel("tv_ga_type", 4);
        today("tv_one_plan_time");
        // Calls the activity's own uploadFile with a temp jpg; this one file becomes the single
        // entry of jhzdFj.
        upload("uploadFile", ".jpg");
        screen.click("rb_help");
        wheel("tv_sf_help", 1);
        today("tv_cx_time");
        // The effect chooser lets several rows be ticked and is confirmed with tv_right; the one
        // picked here is stored as code 301, both as jhBfCx and as the first entry of bfcxs.
        screen.click("tv_help_cx");
        screen.waitQuiet();
        screen.click("心理咨询疏导");
        screen.click("tv_right");
        assertEquals("心理咨询疏导", screen.text("tv_help_cx"));
        submit("bt_sure");
        assertEquals("添加成功", toast());

        // Fails unless exactly one stored policy belongs to the person.
        JsonObject r = record(POLICIES, p);
        assertEquals("3", r.get("bfLx").getAsString());
        JsonObject stage = r.getAsJsonObject("bfjdXz");
        assertEquals("301", stage.get("jhBfCx").getAsString());
        assertEquals("301", stage.getAsJsonArray("bfcxs").get(0).getAsString());
        assertEquals(1, stage.getAsJsonArray("jhzdFj").size());
        assertEquals("心理帮扶", screen.text("tv_title"));
        assertEquals("赵红", screen.text("tv_people"));
        // Opening the list row at position 1 shows the detail page checked below.
        screen.row(1, null);
        screen.waitQuiet();
        assertEquals("心理帮扶", screen.text("tv_help_type"));
        assertEquals("每月开展一次心理疏导", screen.text("tv_sm"));
        assertEquals("心理帮扶", screen.text("tv_jh_lb"));
    }

    @Test
    public void planAndMaterialsNeedTheirDetailsAndEditingKeepsTheStage() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("钱一策");
        JsonObject r = policy(p);
        screen.launch(CareOnePeoPolicyInfoActivity.class, new Intent().putExtra("id", r.get("bh").getAsString()).putExtra("pid", p.getXyrbh()));
        screen.waitQuiet();
        // bt_right switches the detail page to editing.
        screen.click("bt_right");
        wheel("tv_one_pfjh", 1);
        submit("bt_sure");
        // Choosing a plan (entry 1) makes the plan details required. Each submit names the next
        // missing one: the description, then the attachment, then the approval unit once materials
        // are chosen.
        assertEquals("请输入帮扶计划说明", toast());
        screen.type("et_plan_dec", "推荐参加技能培训");
        screen.type("et_plan_name", "赵红");
        wheel("tv_ga_type", 1);
        today("tv_one_plan_time");
        submit("bt_sure");
        assertEquals("请上传计划制定附件", toast());
        upload("uploadFile", ".jpg");
        screen.click("rb_zl");
        wheel("tv_spzl", 1);
        submit("bt_sure");
        assertEquals("请输入审批单位", toast());
        // Setting the approval wheel back to entry 0 drops the approval-unit requirement, so the
        // edit saves.
        wheel("tv_spzl", 0);
        submit("bt_sure");
        assertEquals("修改成功", toast());

        JsonObject stage = record(POLICIES, p).getAsJsonObject("bfjdXz");
        assertEquals("7" + p.getXyrbh(), stage.get("bh").getAsString());
        assertEquals("推荐参加技能培训", stage.get("bfjhsm").getAsString());
        // Entry 1 of the plan category wheel is stored as 102, while the seeded help effect 301 is
        // kept.
        assertEquals("102", stage.get("jhBfCx").getAsString());
        assertEquals("301", stage.getAsJsonArray("bfcxs").get(0).getAsString());
    }

    @Test
    public void materialsWithoutAPlanNeedNoPlanCategory() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("周一策");
        JsonObject r = policy(p);
        screen.launch(CareOnePeoPolicyInfoActivity.class, new Intent().putExtra("id", r.get("bh").getAsString()).putExtra("pid", p.getXyrbh()));
        screen.waitQuiet();
        screen.click("bt_right");
        screen.click("rb_zl");
        wheel("tv_spzl", 1);
        screen.type("et_unit", "区禁毒办");
        wheel("tv_paga_type", 1);
        screen.type("et_zl_dec", "技能培训结业证书");
        today("tv_zlsc_time");
        set("from", 1);
        upload("uploadFile", ".jpg");
        submit("bt_sure");
        assertEquals("修改成功", toast());
        // The materials flag is stored as "1" even though no plan category was chosen.
        assertEquals("1", record(POLICIES, p).getAsJsonObject("bfjdXz").get("sfTjzl").getAsString());
    }

    @Test
    public void sharedPolicyIsReportedWrongThenAcknowledged() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("李一策");
        JsonObject r = policy(p);
        // The extra from set to "1" opens the shared view of the policy.
        Intent shared = new Intent().putExtra("id", r.get("bh").getAsString()).putExtra("pid", p.getXyrbh()).putExtra("from", "1");
        screen.launch(CareOnePeoPolicyInfoActivity.class, shared);
        screen.waitQuiet();
        screen.click("rb_help");
        // The seeded help date, two days back, and effect 301 appear as their text.
        assertEquals(day(-2), screen.text("tv_time"));
        assertEquals("心理咨询疏导", screen.text("tv_bfcs"));
        screen.click("bt_back");
        screen.click("bt_submit");
        assertEquals("请选择信息有误类型", toast());
        // The report form checks the type first and then the description; entry 2 of the type
        // wheel is stored as ywLx "3".
        wheel("tv_msg_type", 2);
        screen.click("bt_submit");
        assertEquals("请输入信息有误说明", toast());
        screen.type("et_msg_dec", "帮扶成效应为家庭关系调适");
        screen.click("bt_submit");
        screen.waitQuiet();
        assertEquals("提交成功", toast());
        // The report is found by the policy's number in yrycBh.
        JsonObject error = server().store.list("/care/app/yryc/xxyw", json("{\"yrycBh\":\"" + r.get("bh").getAsString() + "\"}")).get(0);
        assertEquals("3", error.get("ywLx").getAsString());

        screen.launch(CareOnePeoPolicyInfoActivity.class, shared);
        screen.waitQuiet();
        // On a fresh launch, bt_next acknowledges the policy: the seeded record then reads yzx
        // "1", and the info screen is no longer on top.
        screen.click("bt_next");
        screen.waitQuiet();
        assertEquals("我已知晓", toast());
        assertEquals("1", r.get("yzx").getAsString());
        assertTrue(screen.top() == null || !(screen.top() instanceof CareOnePeoPolicyInfoActivity));
    }
}
