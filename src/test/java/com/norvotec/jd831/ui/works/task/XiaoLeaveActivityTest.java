/*
 * Checks the leave-cancel task screen as sq01. A stored leave and a type "16" task that names it
 * through ywbbh are opened from the task centre list. Submit is refused until a date and then a
 * proof file are given. After that the cancel goes to approval and the task is marked done. The
 * checks read the same stored JSON objects the server changes.
 */
package com.norvotec.jd831.ui.works.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.TaskCenListEntity;

import org.junit.Test;


public class XiaoLeaveActivityTest extends TaskTest {

    /** The leave-cancel task: date and proof are required; the cancel then goes to approval and the task is done. */
    @Test
    public void leaveCancelGoesToApproval() throws Exception {
        String xyrbh = person("销假甲", 30);
        JsonObject leave = server().add("/leave/app/qj", json("{\"xyrbh\":\"" + xyrbh + "\",\"yy\":\"外出务工\",\"kssj\":\"" + day(-6)
                + "\",\"jssj\":\"" + day(-1) + "\",\"approval\":\"0\"}")).get(0);
        // as the approved leave leaves it: a leave-cancel task that names the leave
        String bh = task(xyrbh, "16", "{\"kssj\":\"" + day(-1) + "\",\"jssj\":\"" + day(0) + "\",\"ywbbh\":\"" + leave.get("bh").getAsString() + "\"}");
        // zqBh links the leave back to the task.
        leave.addProperty("zqBh", bh);
        signIn("sq01");
        taskCentre("1");
        open("recycler", r -> ((TaskCenListEntity) r).getBh().equals(bh));
        assertEquals(XiaoLeaveActivity.class, screen.top().getClass());
        assertEquals("外出务工", screen.text("tv_leave_case"));
        tap("bt_submit");
        assertEquals("请选择销假日期", toast());
        today("tv_xj_date");
        tap("bt_submit");
        assertEquals("请上传销假证明", toast());
        set("from", 0);
        // from was set to 0 just before, choosing the grid this upload goes to.
        upload("uploadFile", ".jpg");
        tap("bt_submit");
        assertEquals(TaskCenListActivity.class, screen.top().getClass());
        // The cancel date is today, the leave's approval is "2" and the task's rwRwzt is "1".
        assertEquals(day(0), leave.getAsJsonObject("qjXj").get("wcSj").getAsString());
        assertEquals("2", leave.get("approval").getAsString());
        assertEquals("1", server().store.find("/rule/app/rwzq", "bh", bh).get("rwRwzt").getAsString());
        // The process is found by businessId equal to the leave's xjBh, which the server wrote
        // when the cancel was sent.
        JsonObject p = server().store.find("/work/processInstance", "businessId", leave.get("xjBh").getAsString());
        assertEquals("16", p.get("businessType").getAsString());
        assertTrue(p.getAsJsonArray("approvers").toString().contains("1004"));
    }
}
