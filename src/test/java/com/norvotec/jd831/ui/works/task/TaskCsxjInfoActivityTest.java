/*
 * Records a normal release hand-over for a type 30 task whose ywbbh names a csmd release notice.
 * Submit asks in order for the hand-over situation, a photo and the hand-over date, and then the
 * control mode is picked. The results are stored on the notice object that server().add returned
 * (csZt, xjRq, csGkfs and one photo in csxjZp), and the task is closed.
 */
package com.norvotec.jd831.ui.works.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.TaskCenListEntity;

import org.junit.Test;

public class TaskCsxjInfoActivityTest extends TaskTest {

    /** A normal release hand-over needs photo, date and control mode; it is stored on the release notice and the task is done. */
    @Test
    public void releaseHandOverIsRecorded() throws Exception {
        String xyrbh = person("出所甲", 1);
        JsonObject notice = server().add("/personinfo/app/csmd", json("{\"xyrbh\":\"" + xyrbh + "\",\"xm\":\"出所甲\",\"xbdm\":\"1\","
                + "\"jdsMc\":\"成都市强制隔离戒毒所\",\"jcrq\":\"" + day(-1) + "\"}")).get(0);
        // ywbbh set to the notice's bh is what lets the task screen load this notice, whose jdsMc
        // is then found on screen.
        String bh = task(xyrbh, "30", "{\"jssj\":\"" + day(0) + "\",\"ywbbh\":\"" + notice.get("bh").getAsString() + "\"}");
        signIn("sq01");
        taskCentre("1");
        open("recycler", r -> ((TaskCenListEntity) r).getBh().equals(bh));
        assertEquals(TaskCsxjInfoActivity.class, screen.top().getClass());
        assertNotNull(screen.find("成都市强制隔离戒毒所"));
        tap("bt_submit");
        assertEquals("请选择衔接情况", toast());
        wheel("tv_xj_qk", 0);
        tap("bt_submit");
        assertEquals("请上传出所衔接照片", toast());
        upload("uploadFile", ".jpg");
        tap("bt_submit");
        assertEquals("请选择衔接日期", toast());
        today("tv_xj_time");
        // Index 0 of the control-mode wheel is saved as csGkfs "2". The stored value is a code,
        // not the wheel index.
        wheel("tv_csh_gkfs", 0);
        tap("bt_submit");
        assertEquals(TaskCenListActivity.class, screen.top().getClass());
        // Read from the same notice object that server().add returned, which the submit updates.
        assertEquals("2", notice.get("csZt").getAsString());
        assertEquals(day(0), notice.get("xjRq").getAsString());
        assertEquals("2", notice.get("csGkfs").getAsString());
        assertEquals(1, notice.getAsJsonArray("csxjZp").size());
        assertEquals("1", server().store.find("/rule/app/rwzq", "bh", bh).get("rwRwzt").getAsString());
    }
}
