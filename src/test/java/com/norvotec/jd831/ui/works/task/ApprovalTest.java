/*
 * Covers the approval flow in the task centre with two users: jd01 approves from tab "5" and sq01,
 * the record's owner, works from tab "3". Each test starts a process through leaveCancel or
 * Tasks.startApproval. It opens the matching recycler_sp row, taps pass, reject or give up, and
 * checks both the screen and the returned process object. The tests read that object's state field
 * after the taps, so the store updates that same object. State values seen here are "2" while
 * pending, "0" once decided and "3" after the owner gives up.
 */
package com.norvotec.jd831.ui.works.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.TaskSpListEntity;

import org.junit.Test;

import stubserver.Tasks;

public class ApprovalTest extends TaskTest {

    /**
     * Matches a list row to a process by comparing the row's process instance with the process's
     * bh. The row is cast to TaskSpListEntity, so this is only meant for recycler_sp rows.
     */
    private static boolean is(Object row, JsonObject process) {
        return ((TaskSpListEntity) row).getProcessIncetance().equals(process.get("bh").getAsString());
    }

    /** The approver rejects with an opinion; the record goes back to its owner, who gives it up. */
    @Test
    public void rejectedRecordGoesBackToItsOwnerWhoGivesUp() throws Exception {
        JsonObject p = leaveCancel(person("审批甲", 10));
        signIn("jd01");
        taskCentre("5");
        // The pending count is read before rejecting so that the end of this block can check that
        // it drops by exactly one.
        int pending = number("tv_dsp");
        open("recycler_sp", r -> is(r, p));
        assertEquals(XiaoLeaveActivity.class, screen.top().getClass());
        assertNotNull(screen.find("赵红"));
        screen.type("et_sp_remark", "证明材料不清晰");
        // Rejecting with a remark typed succeeds. The remark then appears on the owner's row, as
        // checked after sq01 signs in.
        tap("bt_no");
        assertEquals("提交成功", toast());
        assertEquals(TaskCenListActivity.class, screen.top().getClass());
        assertFalse(rows("recycler_sp").stream().anyMatch(r -> is(r, p)));
        assertEquals(pending - 1, number("tv_dsp"));

        // Signs in as the owner, whose tab "3" lists records that were sent back.
        signIn("sq01");
        taskCentre("3");
        assertTrue(rows("recycler_sp").stream().anyMatch(r -> is(r, p) && "证明材料不清晰".equals(((TaskSpListEntity) r).getRemark())));
        assertNotNull(screen.find("退回人：　　　刘晓梅"));
        open("recycler_sp", r -> is(r, p));
        // In the owner's view the lin_dsp_show section is hidden (View.GONE).
        assertEquals(View.GONE, screen.top().findViewById(com.norvotec.jd831.R.id.lin_dsp_show).getVisibility());
        tap("bt_fang_qi");
        assertEquals(TaskCenListActivity.class, screen.top().getClass());
        assertFalse(rows("recycler_sp").stream().anyMatch(r -> is(r, p)));
        // After giving up, the row leaves the list and the process state becomes "3".
        assertEquals("3", p.get("state").getAsString());
    }

    /** Passing a leave gives its owner the leave-cancel task, which names the leave; rejecting needs an opinion. */
    @Test
    public void passedLeaveGivesItsOwnerTheLeaveCancelTask() throws Exception {
        String xyrbh = person("请假甲", 30);
        JsonObject leave = server().add("/leave/app/qj", json("{\"xyrbh\":\"" + xyrbh + "\",\"yy\":\"探亲\",\"kssj\":\"" + day(1)
                + "\",\"jssj\":\"" + day(5) + "\"}")).get(0);
        // User 1005 starts the approval with type "5". The same user later appears as zrrbh on the
        // leave-cancel task that passing creates.
        JsonObject p = Tasks.startApproval(server().store, server().store.user("1005"), "5", "/leave/app/qj", leave);
        signIn("jd01");
        taskCentre("5");
        open("recycler_sp", r -> is(r, p));
        tap("bt_no");
        // Rejecting without a remark is refused, and the state below stays "2" (pending).
        assertEquals("请先输入备注", toast());
        assertEquals("2", p.get("state").getAsString());
        tap("bt_tg");
        // Passing sets the leave's approval to "0" and writes zqBh on the leave. zqBh names the
        // new task, whose type code is 16, whose kssj is the leave's jssj day(5) and whose owner
        // is 1005.
        assertEquals("0", leave.get("approval").getAsString());
        JsonObject task = server().store.find("/rule/app/rwzq", "bh", leave.get("zqBh").getAsString());
        assertEquals("16", task.getAsJsonObject("rwRwlx").get("code").getAsString());
        assertEquals(day(5), task.get("kssj").getAsString());
        assertEquals("1005", task.get("zrrbh").getAsString());
    }

    /** A status sent to approval reaches the approver named once as 状态审批 and opens the status. */
    @Test
    public void statusApprovalIsNamedOnceAndOpensTheStatus() throws Exception {
        JsonObject status = server().add("/personinfo/app/ryejzt", json("{\"xyrbh\":\"" + person("状态甲", 10)
                + "\",\"ejztlx\":\"3\",\"zljg\":\"成都市第四人民医院\",\"zlsj\":\"" + day(-1) + "\"}")).get(0);
        // Type "25" is used for status approvals. The row must show 状态审批 as its business name, and
        // opening it leads to PerStatusSpInfoActivity.
        JsonObject p = Tasks.startApproval(server().store, server().store.user("1005"), "25", "/personinfo/app/ryejzt", status);
        signIn("jd01");
        taskCentre("5");
        assertTrue(rows("recycler_sp").stream().anyMatch(r -> is(r, p) && "状态审批".equals(((TaskSpListEntity) r).getBusinessCNName())));
        assertNotNull(screen.find("状态审批"));
        open("recycler_sp", r -> is(r, p));
        assertEquals(PerStatusSpInfoActivity.class, screen.top().getClass());
    }

    /** Opened without the approval tag, the status shows its person from the "pid" extra. */
    @Test
    public void statusWithoutTagShowsItsPerson() throws Exception {
        String xyrbh = person("状态乙", 10);
        JsonObject status = server().add("/personinfo/app/ryejzt", json("{\"xyrbh\":\"" + xyrbh
                + "\",\"ejztlx\":\"3\",\"zljg\":\"成都市第四人民医院\",\"zlsj\":\"" + day(-1) + "\"}")).get(0);
        signIn("jd01");
        // Launched directly with only the "id" and "pid" extras. The person shown must come from
        // "pid".
        screen.launch(PerStatusSpInfoActivity.class, new Intent().putExtra("id", status.get("bh").getAsString()).putExtra("pid", xyrbh));
        screen.waitQuiet();
        assertEquals("状态乙", screen.text("tv_name"));
    }

    /** An approval that was decided meanwhile (by another approver) is refused and stays as decided. */
    @Test
    public void decidedApprovalCannotBeDecidedAgain() throws Exception {
        JsonObject p = leaveCancel(person("审批乙", 10));
        signIn("jd01");
        taskCentre("5");
        open("recycler_sp", r -> is(r, p));
        // Setting state to "0" after the screen has opened stands for another approver deciding
        // first. The reject that follows must be refused.
        p.addProperty("state", "0");
        screen.type("et_sp_remark", "不同意");
        tap("bt_no");
        assertEquals("该审批已处理", toast());
        assertEquals("0", p.get("state").getAsString());
        // The refused reject leaves the user on the approval screen.
        assertEquals(XiaoLeaveActivity.class, screen.top().getClass());
    }
}
