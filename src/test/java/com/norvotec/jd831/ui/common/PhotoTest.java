/*
 * Drives the talk form's photo grid through the camera screen and the gallery picker, with
 * TakingCamera so each shot yields a JPEG, and checks what the server stores for each attachment.
 * Tests sign in, open the form, tap a grid cell, choose a source, then read the grid's items whose
 * delete button shows and fetch their saved paths.
 */
package com.norvotec.jd831.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.ui.works.talk.TalkAddActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.List;

/** Attach photos to a form (the talk form) from the camera and the gallery, and remove one. */
@Config(shadows = Device.TakingCamera.class)
public class PhotoTest extends CommonTest {

    @Test
    public void photosFromCameraAndGalleryAreUploadedShownAndRemovable() throws Exception {
        // A 640x480 noisy JPEG, large enough that the picker's compression visibly shrinks it.
        File picked = Device.photo("IMG_0001.jpg", 640, 480);
        Device.gallery(picked);
        signIn("sq01");
        screen.launch(TalkAddActivity.class, new Intent().putExtra("id", "200001"));

        // Cell 0 opens the source choice while the grid is empty; with one photo added the test
        // taps cell 1.
        screen.row(0, "grid_img");
        screen.click("photograph_btn");
        shoot();
        screen.click("camera_choice");
        screen.waitQuiet();
        screen.row(1, "grid_img");
        screen.click("select_photo_btn");
        screen.waitQuiet();
        // Checks the only gallery picture, then confirms the selection.
        screen.click("btnCheck");
        screen.click("ps_tv_complete");
        screen.waitQuiet();

        List<OssFileEntity> shown = grid("grid_img");
        assertEquals(2, shown.size());
        byte[] shot = stored(shown.get(0).getSavePath());
        // A PNG's width sits at bytes 16-19, after the 8-byte signature and the IHDR chunk's
        // length and type; the shot itself was 640 wide.
        assertTrue(shown.get(0).getSavePath().endsWith(".png"));
        // the shot was redrawn at the screen's width to carry the watermark
        assertEquals(720, ByteBuffer.wrap(shot, 16, 4).getInt());
        byte[] fromGallery = stored(shown.get(1).getSavePath());
        // The CMP_ prefix and the smaller stored size show the gallery photo was compressed before
        // upload.
        assertTrue(shown.get(1).getOriginName().startsWith("CMP_"));
        assertTrue(fromGallery.length < picked.length());

        // The first delete button found belongs to the first item, the shot, so only the gallery
        // photo remains.
        screen.click("image_del");
        shown = grid("grid_img");
        assertEquals(1, shown.size());
        assertTrue(shown.get(0).getOriginName().startsWith("CMP_"));
    }

    @Test
    public void aShotCanBeRetakenOrDroppedAndIdPhotosKeepTheCameraPicture() throws Exception {
        signIn("sq01");
        screen.launch(TalkAddActivity.class, new Intent().putExtra("id", "200001"));
        screen.row(0, "grid_img");
        screen.click("photograph_btn");
        shoot();
        // Closing after a shot discards it and brings back the shutter.
        screen.click("camera_close");
        assertNull(screen.find("camera_choice"));
        assertNotNull(screen.find("camera_take_picture"));
        shoot();
        screen.click("camera_choice");
        screen.waitQuiet();
        assertEquals(1, grid("grid_img").size());
        screen.row(1, "grid_img");
        screen.click("photograph_btn");
        // Closing without a shot leaves the camera screen and adds nothing.
        screen.click("camera_close");
        screen.waitQuiet();
        assertTrue(screen.top() instanceof TalkAddActivity);
        assertEquals(1, grid("grid_img").size());
        // a tap on a shown photo opens it
        String shown = grid("grid_img").get(0).getSavePath();
        screen.row(0, "grid_img");
        assertEquals(shown, screen.top().getIntent().getStringExtra("path"));
        assertTrue(screen.top() instanceof PhotoActivity);

        // person and enterprise photos ask for no watermark: the camera's own JPEG is kept
        Activity camera = screen.launch(CameraActivity.class, new Intent().putExtra("info", "info"));
        shoot();
        screen.click("camera_choice");
        byte[] kept = Files.readAllBytes(new File(shadowOf(camera).getResultIntent().getStringExtra("path")).toPath());
        // 0xFF 0xD8 opens every JPEG, so the kept file is the camera's JPEG, not a redrawn PNG.
        assertEquals((byte) 0xFF, kept[0]);
        assertEquals((byte) 0xD8, kept[1]);
    }

    /** A dialog over the camera pauses it without stopping it: back from it, the shutter still takes the shot. */
    @Test
    public void theShutterStillShootsAfterTheCameraWasPausedAndResumed() {
        Activity camera = screen.launch(CameraActivity.class, new Intent());
        Device.surfacesReady(camera);
        // Pause then resume on the same instance, as when a dialog covers the screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(camera);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(camera);
        screen.click("camera_take_picture");
        screen.waitFor(() -> screen.find("camera_choice") != null);
        assertNotNull(screen.find("camera_choice"));
    }
}
