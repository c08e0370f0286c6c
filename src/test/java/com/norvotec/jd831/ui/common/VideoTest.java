/*
 * Takes a photo and records a video for the sign-in form of person 200001 as sq01, using the
 * camera and recorder shadows named in @Config. The first grid cell of each grid opens the capture
 * screen. A confirmed capture is uploaded and listed in its grid, and submitting stores a sign-in
 * whose sp and zp arrays carry the video and photo paths. A recording that is too short is
 * refused, and closing the screen leaves the video grid empty.
 */
package com.norvotec.jd831.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.ui.works.sign.SignAddActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Record a short video for a form (the sign-in form), which uploads it and sends it with the record. */
@Config(shadows = {Device.TakingCamera.class, Device.WritingRecorder.class})
public class VideoTest extends CommonTest {

    @Before
    public void camera() {
        // Gives every test a back camera before the capture screens look for one.
        Device.backCamera();
    }

    @Test
    public void recordedVideoIsUploadedAndSentWithTheSignIn() throws Exception {
        signIn("sq01");
        screen.launch(SignAddActivity.class, new Intent().putExtra("id", "200001"));
        screen.row(0, "grid_img");
        shoot();
        screen.click("camera_choice");
        screen.waitQuiet();
        screen.row(0, "grid_video");
        // record(22) is long enough to be accepted, while record(5) in the next test is refused as
        // too short.
        record(22);
        assertEquals("视频录制完成", screen.text("util_camera_tack"));
        screen.click("util_camera_choice");
        screen.waitQuiet();

        List<OssFileEntity> videos = grid("grid_video");
        assertEquals(1, videos.size());
        assertTrue(videos.get(0).getSavePath().endsWith(".mp4"));
        // Reads the uploaded bytes back by their path, so an upload of an empty file fails here.
        assertTrue(stored(videos.get(0).getSavePath()).length > 0);
        // The photo path is kept before submitting so it can be compared with what the server
        // stored.
        String photo = grid("grid_img").get(0).getSavePath();
        screen.click("bt_sure");
        screen.waitQuiet();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The stored sign-in is found by xyrbh, the same 200001 passed as the form's id extra.
        JsonObject signIn = server().store.list("/sign/app/qd", where("xyrbh", "200001")).get(0);
        // Each stored attachment is an object whose lj is the upload path: sp holds the video and
        // zp the photo.
        assertEquals(videos.get(0).getSavePath(), signIn.getAsJsonArray("sp").get(0).getAsJsonObject().get("lj").getAsString());
        assertEquals(photo, signIn.getAsJsonArray("zp").get(0).getAsJsonObject().get("lj").getAsString());
    }

    @Test
    public void aTooShortRecordingIsRefusedAndClosingHandsNothingBack() throws Exception {
        signIn("sq01");
        screen.launch(SignAddActivity.class, new Intent().putExtra("id", "200001"));
        screen.row(0, "grid_video");
        record(5);
        assertEquals("视频录制时间太短，请重新录制", screen.text("util_camera_tack"));
        screen.click("util_camera_close");
        screen.waitQuiet();
        assertTrue(screen.top() instanceof SignAddActivity);
        assertTrue(grid("grid_video").isEmpty());
    }

    // Builds a one-property JSON filter for the server store's list query.
    private static JsonObject where(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }
}
