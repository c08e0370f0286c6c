/*
 * Exercises the approval screen for a reported violation. Each test seeds a report through
 * WeiReportListActivityTest.report, opens its approval as the approver through open, then confirms
 * or rejects it. Both the workflow instance and the report are then checked in the fake server's
 * store. open must run after the report exists, because it looks the workflow instance up by the
 * report's number.
 */
package com.norvotec.jd831.ui.works.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.ui.works.punish.RecordTest;

import org.junit.Test;

public class PerWeiReportActivityTest extends RecordTest {

    /**
     * Store collection of workflow instances; each one is found by its recordBh, which is the
     * number of the report it approves.
     */
    private static final String PROCS = "/work/processInstance";

    /** The approver confirms a reported violation with a corrected remark; the workflow ends and the report takes the checked data. */
    @Test
    public void confirmReportedViolation() throws Exception {
        PeopleInfoEntity p = newPerson("确认甲");
        JsonObject r = WeiReportListActivityTest.report(p, "锦江区公安分局");
        JsonObject process = open(r);
        assertTrue(appears("锦江区公安分局"));
        assertEquals("未按规定报到", screen.text("tv_wgxw"));
        assertEquals("确认甲", screen.text("tv_xm_name"));
        input("et_remark", "经核实属实");
        screen.click("rb_yes");
        screen.click("bt_submit");
        assertTrue(toasted("提交成功"));
        // Confirming is expected to set both the workflow state and the report's approval to "0"
        // and to copy the typed remark into the report's bz field.
        assertEquals("0", process.get("state").getAsString());
        assertEquals("0", r.get("approval").getAsString());
        assertEquals("经核实属实", r.get("bz").getAsString());
    }

    /** A reported violation found invalid is rejected; attachments are needed either way. */
    @Test
    public void rejectReportedViolation() throws Exception {
        PeopleInfoEntity p = newPerson("确认乙");
        JsonObject r = WeiReportListActivityTest.report(p, "锦江区公安分局");
        // Dropping the stored attachment list makes the approval form demand an upload, so the
        // first submit below stops at the attachment toast.
        r.remove("fjList");
        JsonObject process = open(r);
        assertTrue(appears("锦江区公安分局"));
        screen.click("rb_no");
        screen.click("bt_submit");
        assertEquals("请上传附件", toast());
        attach("grid_video");
        screen.click("bt_submit");
        assertTrue(toasted("提交成功"));
        // A rejection sets both values to "1", where a confirmation sets "0".
        assertEquals("1", process.get("state").getAsString());
        assertEquals("1", r.get("approval").getAsString());
    }

    /** Signs in as the approver (jd01) and opens the report's approval as the approval list does. */
    private JsonObject open(JsonObject report) throws Exception {
        // find gives null when no instance matches, as deleteReport asserts, and the lookups below
        // would then throw NullPointerException.
        JsonObject process = server().store.find(PROCS, "recordBh", report.get("bh").getAsString());
        signIn("jd01");
        // The extras carry the task id, process key, report number and process instance from the
        // stored workflow. "aid" is the same id the add test expects in the instance's approvers.
        screen.launch(PerWeiReportActivity.class, new Intent()
                .putExtra("tid", process.get("taskId").getAsString())
                .putExtra("key", process.get("processdefinitionKey").getAsString())
                .putExtra("id", report.get("bh").getAsString())
                .putExtra("pro", process.get("processIncetance").getAsString())
                .putExtra("aid", "1004")
                .putExtra("tag", "1"));
        return process;
    }
}
