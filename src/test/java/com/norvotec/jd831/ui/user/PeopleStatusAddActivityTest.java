/*
 * Covers the secondary statuses of a person: adding one through the status list, viewing its
 * type-specific details, and ending it. A new status is saved with a process instance that the
 * server starts, and it shows on the person's page while it waits. Ending a status asks for its
 * end date and then an attachment, sets the record's end date, and takes it off the page. A "wrong
 * information" status needs a type, a proof attachment and a second confirming tap. Once its task
 * is completed, the person can no longer be opened.
 */
package com.norvotec.jd831.ui.user;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.JsonObject;
import com.norvotec.jd831.ui.user.edit.PeopleStatusAddActivity;
import com.norvotec.jd831.ui.user.edit.PeopleStatusEndActivity;
import com.norvotec.jd831.ui.user.edit.PeopleStatusInfoActivity;
import com.norvotec.jd831.ui.user.edit.PeopleStatusListActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Add a secondary status; view and end it. */
public class PeopleStatusAddActivityTest extends PersonsTest {

    private static final String STATUSES = "/personinfo/app/ryejzt";

    /**
     * Same yyyy-MM-dd form as the app's date fields; it uses the device's local day, so a run
     * across midnight could mismatch.
     */
    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }


    @Test
    public void addsAStatusThatGoesToApprovalAndShowsOnThePerson() throws Exception {
        String id = person("状态测试", "1");
        signIn("sq01");
        openPerson(id);
        expectText("tv_ryzt_wu", "无");
        screen.click("bt_status_edit");
        screen.waitQuiet();
        expectTop(PeopleStatusListActivity.class);
        // A new person starts with no statuses.
        expectRows(0);

        // Picking a type on the top-right wheel opens the add form for that type.
        wheel("tv_right", "接受治疗");
        expectTop(PeopleStatusAddActivity.class);
        tap("bt_sure");
        // The treatment agency is checked before the date.
        assertEquals("请输入治疗机构", toast());
        screen.type("et_zl_jg", "成都市第四人民医院");
        today("tv_jsyc_time");
        tap("bt_sure");
        expectToast("保存成功");
        expectTop(PeopleStatusListActivity.class);
        screen.waitQuiet();
        expectRows(1);
        expectText("tv_title", "接受治疗");
        expectText("tv_time", today());
        // An open status has no end date, shown as 暂无.
        expectText("tv_info", "暂无");

        JsonObject s = stored(STATUSES, "xyrbh", id);
        assertEquals("成都市第四人民医院", s.get("zljg").getAsString());
        // it waits for the approval the server started
        assertEquals("2", s.get("approval").getAsString());
        // The process instance named on the status is the one whose businessId is that status's
        // bh.
        assertEquals(s.get("processIncetance").getAsString(), stored("/work/processInstance", "businessId", s.get("bh").getAsString()).get("bh").getAsString());

        screen.back();
        screen.waitQuiet();
        // The page shows the status while approval is still pending.
        expectText("tv_one", "接受治疗");
    }

    @Test
    public void endsAStatusWithItsDateAndDocument() throws Exception {
        String id = person("结束测试", "1");
        JsonObject s = new JsonObject();
        s.addProperty("xyrbh", id);
        s.addProperty("ejztlx", "4");
        s.addProperty("cgsj", "2024-05-01");
        s.addProperty("kssj", "2024-05-01");
        s.addProperty("approval", "0");
        s.addProperty("tjrxm", "赵红");
        // add returns a list whose first element is the stored record, carrying its
        // server-assigned bh.
        String bh = server().add(STATUSES, s).get(0).get("bh").getAsString();
        signIn("sq01");
        openPerson(id);
        // approval "0" makes the status count as in force at once, so it shows on the page without
        // a workflow.
        expectText("tv_one", "出国出境");
        screen.click("bt_status_edit");
        screen.waitQuiet();
        screen.row(0, null);
        screen.waitQuiet();
        expectTop(PeopleStatusInfoActivity.class);
        expectText("tv_title", "出国出境");
        expectText("tv_time", "2024-05-01");
        expectText("tv_work", "赵红");

        screen.click("bt_end");
        expectTop(PeopleStatusEndActivity.class);
        // The end date's label depends on the status type; this type asks for a return date.
        expectText("tv_title", "回国时间");
        // The checks run in order: date first, then attachment.
        tap("bt_end");
        assertEquals("请选择回国时间", toast());
        today("tv_info");
        tap("bt_end");
        assertEquals("请上传附件", toast());
        attach("grid_img");
        tap("bt_end");
        // the end screen and the status page close; the list shows the end date
        expectTop(PeopleStatusListActivity.class);
        screen.waitQuiet();
        expectText("tv_info", today());
        assertEquals(today(), stored(STATUSES, "bh", bh).get("jssj").getAsString());

        screen.back();
        screen.waitQuiet();
        expectText("tv_ryzt_wu", "无");
        assertEquals(View.GONE, screen.top().findViewById(com.norvotec.jd831.R.id.tv_one).getVisibility());
    }

    /**
     * Seeds an approved status for a person; the key/value pairs are added after the defaults, so
     * they can replace xyrbh or approval.
     */
    private String status(String xyrbh, String... kv) throws Exception {
        JsonObject s = new JsonObject();
        s.addProperty("xyrbh", xyrbh);
        s.addProperty("approval", "0");
        for (int i = 0; i < kv.length; i += 2) {
            s.addProperty(kv[i], kv[i + 1]);
        }
        return server().add(STATUSES, s).get(0).get("bh").getAsString();
    }

    @Test
    public void aStatusShowsTheFieldsOfItsType() throws Exception {
        String id = person("详情测试", "1");
        status(id, "ejztlx", "1", "kssj", "2024-03-01", "rsrq", "2024-03-01", "zhxdwDwmc", "锦江区看守所", "jdjg", "锦江区公安分局",
                "rsyy", "涉嫌贩毒", "salx", "2");
        status(id, "ejztlx", "11", "kssj", "2024-06-01", "ydgkqk", "1", "ydgklx", "2", "jdjg", "涪城区禁毒办", "zxdShenQhdm", "51",
                "zxdShiQhdm", "5107", "zxdQxQhdm", "510703", "jzdShenQhdm", "51", "jzdShiQhdm", "5107", "jzdQxQhdm", "510703",
                "jzdXqDz", "临园路3号", "sfQyhj", "1", "bgtj", "2");
        signIn("sq01");
        openPerson(id);
        screen.click("bt_status_edit");
        screen.waitQuiet();
        expectRows(2);
        // Row 0 is the status starting 2024-06-01, the later of the two, so the list is newest
        // first.
        screen.row(0, null);
        expectText("tv_title", "异地服务");
        expectText("tv_yd_qk", "正常管控");
        expectText("tv_yd_lx", "异地务工");
        // The three region codes are shown joined as province, city and district names, and the
        // street address is appended below.
        expectText("tv_yd_zxd", "四川省绵阳市涪城区");
        expectText("tv_bgh_zxd", "四川省绵阳市涪城区临园路3号");
        expectText("tv_yd_bgtj", "家属代报");
        screen.back();
        screen.row(1, null);
        expectText("tv_title", "刑事拘留");
        expectText("tv_xs_unit", "锦江区看守所");
        expectText("tv_xs_salx", "刑事案件");
    }

    @Test
    public void wrongInformationNeedsProofAndConfirmationAndRemovesThePersonOnceApproved() throws Exception {
        String id = person("错误信息", "1");
        signIn("sq01");
        openPerson(id);
        screen.click("bt_status_edit");
        screen.waitQuiet();
        wheel("tv_right", "信息错误");
        expectTop(PeopleStatusAddActivity.class);
        // the person's data comes along for checking
        expectText("tv_cwxx_name", "错误信息");
        tap("bt_sure");
        expectToast("请选择错误信息类型");
        wheel("tv_cwxx_type", "重复录入");
        tap("bt_sure");
        expectToast("请上传证明附件");
        attach("grid_img");
        tap("bt_sure");
        // The first complete tap only switches the button to a confirm label; the second tap
        // submits.
        expectText("bt_sure", "确认提交");
        tap("bt_sure");
        expectToast("保存成功");
        JsonObject s = stored(STATUSES, "xyrbh", id);
        // 重复录入 is stored as cwLx "2".
        assertEquals("2", s.get("cwLx").getAsString());

        // the street's worker passes it: the person is gone
        JsonObject p = new JsonObject();
        JsonObject process = stored("/work/processInstance", "bh", s.get("processIncetance").getAsString());
        p.addProperty("processIncetance", process.get("bh").getAsString());
        p.addProperty("taskId", process.get("taskId").getAsString());
        p.addProperty("result", "0");
        // Completing the task with result "0" as user 1004 passes it, and the person is then
        // deleted.
        server().call("/work/processInstance/completeTask", p, server().store.user("1004"));
        openPerson(id);
        expectToast("人员不存在");
    }
}
