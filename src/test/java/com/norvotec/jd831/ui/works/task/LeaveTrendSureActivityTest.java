/*
 * Confirms a trend for the seeded leave bh 7217 of person 200001 (郑强), which ended without a leave
 * cancel. The test opens that person's type 17 task from to-do tab "1" and passes from
 * LeaveTrendSureActivity to LeaveTrendTstgActivity. The submit there requires a confirmation time
 * and then a note, in that order. Once both are given, the task is closed and a dxqr record keyed
 * by the task's bh is stored.
 */
package com.norvotec.jd831.ui.works.task;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.TaskCenListEntity;

import org.junit.Test;

public class LeaveTrendSureActivityTest extends TaskTest {

    /** The seeded leave of 郑强 ended without a leave cancel and gives a trend confirmation task; time and note are required. */
    @Test
    public void leaveEndedWithoutCancelIsConfirmed() throws Exception {
        JsonObject leave = server().store.find("/leave/app/qj", "bh", "7217");
        signIn("sq01");
        taskCentre("1");
        // A row is matched by the person's xyrbh together with task type code 17, so other tasks
        // of the same person are skipped.
        open("recycler", r -> ((TaskCenListEntity) r).getXyrbh().equals("200001") && ((TaskCenListEntity) r).getRwRwlx().getCode().equals("17"));
        // The leave's dxBh is the bh of the trend task. It is used below to find both the task and
        // the dxqr record.
        String bh = leave.get("dxBh").getAsString();
        assertEquals(LeaveTrendSureActivity.class, screen.top().getClass());
        assertEquals("郑强", screen.text("tv_name"));
        tap("bt_submit");
        assertEquals(LeaveTrendTstgActivity.class, screen.top().getClass());
        tap("bt_submit");
        assertEquals("请选择确认时间", toast());
        today("tv_sure_time");
        tap("bt_submit");
        assertEquals("请输入一段说明", toast());
        screen.type("et_dec", "已返回居住地");
        tap("bt_submit");
        assertEquals(TaskCenListActivity.class, screen.top().getClass());
        assertEquals("1", server().store.find("/rule/app/rwzq", "bh", bh).get("rwRwzt").getAsString());
        JsonObject sure = server().store.find("/leave/app/qj/dxqr", "zqBh", bh);
        // The note is stored nested, as qksm inside the record's ejzt object.
        assertEquals("已返回居住地", sure.getAsJsonObject("ejzt").get("qksm").getAsString());
    }
}
