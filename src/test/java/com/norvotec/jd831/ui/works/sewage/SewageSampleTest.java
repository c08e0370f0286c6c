/*
 * Drives sampling a lab task from the sewage task list through to the stored samples. It covers a
 * single sample at the task's point and refusals by time period, distance and phone location. It
 * also covers the form's checks, mixed sampling over several time points, and a worker sampling an
 * assigned task. task seeds a task in the fake server and openNewestTask opens it as the lab user.
 * The assertions read SAMPLES and TASKS to check the links between records and the completion flag
 * wczt. In one test, Robolectric shadows switch off the location permission and the location
 * service.
 */
package com.norvotec.jd831.ui.works.sewage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.MenuEntity;
import com.norvotec.jd831.ui.works.task.TaskCenListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Take a sample for a task of the lab. */
public class SewageSampleTest extends SewageTest {

    /**
     * Store collection of samples; each sample refers to its task by rwBh and to its point by
     * cydBh.
     */
    private static final String SAMPLES = "/sewage/app/yb";
    /**
     * Store collection of tasks; wczt "1" marks a task as finished.
     */
    private static final String TASKS = "/sewage/rwxf";

    /** Opens the lab's task list and taps the newest task. */
    private void openNewestTask() throws Exception {
        signIn("wsjg01");
        screen.click("bt_cyrw");
        screen.waitQuiet();
        // Row 0 is taken as the newest task, so each test seeds its own task just before calling
        // this.
        tapInRow("recycle", 0, null);
    }

    @Test
    public void aSampleAtThePointWithAScannedNumberFinishesTheTask() throws Exception {
        String bh = task("1", "1", 1, "{}");
        openNewestTask();
        assertTrue(screen.top() instanceof TaskWsAddActivity);
        assertEquals("红星路排水管网检测点", screen.text("tv_dw_mc"));
        // The system number begins with "WS" followed by the digits of day(0) with its dashes
        // removed.
        assertTrue(screen.text("tv_xt_num").startsWith("WS" + day(0).replace("-", "")));
        screen.click("rb_no");
        screen.click("iv_qrcode");
        // The scanned code fills the number field, and the sampling form is on top again.
        scan("WS-SCAN-0001");
        assertTrue(screen.top() instanceof TaskWsAddActivity);
        assertEquals("WS-SCAN-0001", screen.text("et_qrcode"));
        shoot("grid_video", "q3.mp4");
        shoot("grid_img", "q3.jpg");
        screen.click("bt_submit");
        screen.waitQuiet();

        assertEquals("提交成功", toast());
        assertTrue(screen.top() instanceof TaskJGListActivity);
        JsonObject y = stored(SAMPLES, "ybBh", "WS-SCAN-0001");
        assertEquals(bh, y.get("rwBh").getAsString());
        // The sample is linked to the task and to point 880001, with exactly one video in spList
        // and one photo in zpList.
        assertEquals("880001", y.get("cydBh").getAsString());
        assertEquals(1, y.getAsJsonArray("spList").size());
        assertEquals(1, y.getAsJsonArray("zpList").size());
        // One sample at the point completes the task and sets wczt to "1".
        assertEquals("1", stored(TASKS, "bh", bh).get("wczt").getAsString());
        assertTrue(!textInRow("recycle", 0, "tv_ks_time").isEmpty());
    }

    @Test
    public void aTaskIsRefusedFarFromItsPointOrOutsideItsPeriods() throws Exception {
        // The only period runs tomorrow from 08:00 to 10:00 and is not yet sampled, so opening the
        // task today is refused and the list stays on top.
        task("1", "1", 0, "{\"qysjd\":[{\"bh\":\"970001\",\"ksSj\":\"" + day(1) + " 08:00:00\",\"jsSj\":\"" + day(1) + " 10:00:00\",\"sfcy\":0}]}");
        openNewestTask();
        assertEquals("请在指定时间段内进行采样", toast());
        assertTrue(screen.top() instanceof TaskJGListActivity);
        // 少城污水处理厂进水口 lies about 3 km from the device's fix
        int far = -1;
        // The loop has no upper bound and stops only once the row with that title is found.
        for (int i = 0; far < 0; i++) {
            if (textInRow("recycle", i, "tv_title").equals("少城污水处理厂进水口")) {
                far = i;
            }
        }
        tapInRow("recycle", far, null);
        assertEquals("您当前位置超出采样范围，请前往指定采样点进行采样", toast());
        assertTrue(screen.top() instanceof TaskJGListActivity);
        // the point's distance needs the phone's location: first the service, then the permission
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        tapInRow("recycle", far, null);
        assertEquals("系统无法获取您的定位，请在设置-应用管理-禁毒行动，权限里面打开定位权限", toast());
        // Turning the service off as well switches the toast to the service message, even though
        // the permission is still denied.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        tapInRow("recycle", far, null);
        assertEquals("您尚未开启手机中的《位置信息》功能，请打开位置服务功能", toast());
        assertTrue(screen.top() instanceof TaskJGListActivity);
    }

    @Test
    public void theFormNeedsANewNumberAVideoAndAPhoto() throws Exception {
        String bh = task("3", "1", 0, "{}");
        openNewestTask();
        screen.click("rb_no");
        screen.click("bt_submit");
        // The checks run in the order number, video, photo, then the server's duplicate-number
        // check.
        assertEquals("请输入或扫码获取样本编号", toast());
        screen.type("et_qrcode", "WS202504010001");
        screen.click("bt_submit");
        assertEquals("请上传取样过程视频", toast());
        shoot("grid_video", "q3e.mp4");
        screen.click("bt_submit");
        assertEquals("请上传采样样本照片", toast());
        shoot("grid_img", "q3e.jpg");
        screen.click("bt_submit");
        screen.waitQuiet();
        assertEquals("样本编号已存在", toast());
        assertTrue(screen.top() instanceof TaskWsAddActivity);
        // The refused submit leaves the task without wczt, so the task is not finished.
        assertNull(stored(TASKS, "bh", bh).get("wczt"));
    }

    /** A sample of a time point: the system number, a video and a photo. */
    private void samplePart(String name) throws Exception {
        // Waits for the time point's form to open before attaching the video and photo.
        screen.waitQuiet();
        shoot("grid_video", name + ".mp4");
        shoot("grid_img", name + ".jpg");
        screen.click("bt_submit");
        screen.waitQuiet();
    }

    @Test
    public void aMixedSampleFollowsEveryTimePointAtAPointPickedOnTheMap() throws Exception {
        String bh = task("2", "2", 2, "{}");
        openNewestTask();
        // This task opens the point-picking screen first, rather than the sampling form.
        assertTrue(screen.top() instanceof TaskWsDdAddActivity);
        screen.click("bt_xy_dw");
        screen.waitQuiet();
        // the map opens at the device's fix, where 红星路排水管网检测点 lies: the user taps its marker
        View map = screen.find("bmapView");
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down event then an up event, 4 pixels above the map's centre, make one tap on the
            // point's marker; both events use time 0 and no meta state.
            map.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, map.getWidth() / 2f, map.getHeight() / 2f - 4, 0));
        }
        assertEquals("四川省成都市锦江区红星路三段1号", screen.text("tv_cyd_dz"));
        screen.click("bt_sure");
        screen.waitQuiet();
        assertTrue(screen.top() instanceof TaskWsHhAddActivity);
        assertEquals("红星路排水管网检测点", screen.text("tv_dw_mc"));

        screen.click("bt_hy_cj");
        // Mixing is refused until every time point has been sampled.
        assertEquals("请完成所有时刻采样后再进行混合采样", toast());
        // Each mRecycle row is a time point; tapping it opens that point's form, which samplePart
        // fills and submits.
        screen.row(0, "mRecycle");
        samplePart("t1");
        assertTrue(screen.top() instanceof TaskWsHhAddActivity);
        screen.row(0, "mRecycle");
        // A time point that has already been submitted cannot be sampled again.
        assertEquals("当前时段已提交采样信息", toast());
        screen.row(1, "mRecycle");
        samplePart("t2");
        screen.click("bt_hy_cj");
        assertTrue(screen.top() instanceof TaskWsHhTwoAddActivity);
        assertEquals("混样过程（视频）：", screen.text("tv_hysp_title"));
        samplePart("mix");

        assertTrue(screen.top() instanceof TaskJGListActivity);
        List<JsonObject> samples = server().store.list(SAMPLES, json("{\"rwBh\":\"" + bh + "\"}"));
        // Two time points plus the mix give three records. The first listed is expected to have
        // ybLx "2" and the second "4", and the first is tied to the point picked on the map.
        assertEquals(3, samples.size());
        assertEquals("2", samples.get(0).get("ybLx").getAsString());
        assertEquals("4", samples.get(1).get("ybLx").getAsString());
        assertEquals("880001", samples.get(0).get("cydBh").getAsString());
        assertEquals("1", stored(TASKS, "bh", bh).get("wczt").getAsString());
    }

    @Test
    public void aMixedTaskAtItsPointTakesEachTimePointOnlyWhileItRuns() throws Exception {
        // The first period spans yesterday to tomorrow and is marked sampled (sfcy 1). The second
        // runs tomorrow from 08:00 to 10:00 and is not sampled.
        task("2", "1", 1, "{\"wzXz\":0,\"qysjd\":[{\"bh\":\"970101\",\"ksSj\":\"" + day(-1) + " 00:00:00\",\"jsSj\":\"" + day(1) + " 23:00:00\",\"sfcy\":1},"
                + "{\"bh\":\"970102\",\"ksSj\":\"" + day(1) + " 08:00:00\",\"jsSj\":\"" + day(1) + " 10:00:00\",\"sfcy\":0}]}");
        openNewestTask();
        assertTrue(screen.top() instanceof TaskWsHhAddActivity);
        assertEquals("红星路排水管网检测点", screen.text("tv_dw_mc"));
        screen.row(1, "mRecycle");
        // The second period has not started, so tapping it is refused.
        assertEquals("请在指定时间段内进行采样", toast());
        screen.row(0, "mRecycle");
        assertEquals("当前时段已提交采样信息", toast());
        screen.click("bt_hy_cj");
        // Mixing stays refused because the second period has no sample yet.
        assertEquals("请完成所有时刻采样后再进行混合采样", toast());
        assertTrue(screen.top() instanceof TaskWsHhAddActivity);
    }

    @Test
    public void aWorkerSamplesAnAssignedTaskAndTheSampleAwaitsSending() throws Exception {
        // The task is assigned to worker 1004 in street 510104001, with sampling target code "2".
        String bh = task("3", "1", 0, "{\"wsCyDx\":{\"code\":\"2\",\"name\":\"禁毒社工\"},\"zxrbh\":\"1004\",\"zxrxm\":\"刘晓梅\","
                + "\"shenXzqhdm\":\"51\",\"shiXzqhdm\":\"5101\",\"qxXzqhdm\":\"510104\",\"xzXzqhdm\":\"510104001\"}");
        signIn("jd01");
        MenuEntity wsjc = new MenuEntity();
        wsjc.setGnbsf("wsjc");
        wsjc.setGnmc("污水监测");
        // The task centre gets the single sewage menu entry, so the recycler_ws section lists this
        // worker's tasks.
        screen.launch(TaskCenListActivity.class, new Intent().putExtra("from", "1").putExtra("info", new ArrayList<>(List.of(wsjc))));
        screen.waitQuiet();
        tapInRow("recycler_ws", 0, null);
        assertTrue(screen.top() instanceof TaskWsAddActivity);
        assertEquals("吴涛", screen.text("tv_syr_name"));
        // Nothing is typed or scanned here, so the system number shown on the form becomes the
        // sample's ybBh.
        String number = screen.text("tv_xt_num");
        shoot("grid_video", "w.mp4");
        shoot("grid_img", "w.jpg");
        screen.click("bt_submit");
        screen.waitQuiet();
        assertEquals("提交成功", toast());
        JsonObject y = stored(SAMPLES, "ybBh", number);
        assertEquals(bh, y.get("rwBh").getAsString());
        // The sample keeps the task's sampling target code "2".
        assertEquals("2", y.get("wsCyDx").getAsString());

        screen.launch(WsYbMagListActivity.class, new Intent());
        screen.waitQuiet();
        assertEquals("采样编号：" + number, textInRow("recycler", 0, "tv_title"));
        // The new sample is listed first in the sample list, marked as waiting to be sent.
        assertEquals("待送样", textInRow("recycler", 0, "bt_sy"));
    }
}
