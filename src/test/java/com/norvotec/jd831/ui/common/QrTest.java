/*
 * Drives the QR scanner from the sewage sample form in Robolectric and checks what reaches the
 * form. Each test signs in as wsjg01, opens the form with bh "1" and ticks rb_no before tapping
 * the scan icon. Camera preview frames are fed through the shadow of the scanner's own camera, and
 * the decoded text must land in et_qrcode. The second case denies the camera instead and expects
 * the scanner to offer the app's settings page.
 */
package com.norvotec.jd831.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.provider.Settings;

import com.norvotec.jd831.ui.works.sewage.TaskWsAddActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Scan a QR code into a form (the sewage sample form's sample number). */
public class QrTest extends CommonTest {

    @Before
    public void openForm() throws Exception {
        signIn("wsjg01");
        screen.launch(TaskWsAddActivity.class, new Intent().putExtra("bh", "1"));
        screen.click("rb_no");
    }

    @Test
    public void theScannedCodeFillsTheSampleNumber() throws Exception {
        screen.click("iv_qrcode");
        // The scanner only drives the camera once its display surfaces exist, so they are reported
        // ready before any frame is sent.
        Device.surfacesReady(screen.top());
        screen.settle();
        // CaptureFragment opens the camera itself and keeps it in a static field, so the test
        // reads that field by reflection to reach its shadow.
        Camera camera = ReflectionHelpers.getStaticField(CaptureFragment.class, "camera");
        // 640 * 480 * 3 / 2 = 460800 bytes is one NV21 frame at 640x480 (a 307200-byte luma plane
        // plus half as much chroma); it carries no code, so the scanner must stay on top.
        shadowOf(camera).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        screen.settle();
        assertTrue(screen.top() instanceof QrCodeActivity);
        // The frame is built at the camera's real preview size so its byte count and dimensions
        // match what the decoder reads.
        shadowOf(camera).invokePreviewCallback(Device.qrFrame("WS-510104-0007", camera.getParameters().getPreviewSize()));
        screen.waitQuiet();
        assertTrue(screen.top() instanceof TaskWsAddActivity);
        assertEquals("WS-510104-0007", screen.text("et_qrcode"));
    }

    @Test
    public void withoutTheCameraTheScannerOffersTheSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        screen.click("iv_qrcode");
        // Robolectric shows no system prompt, so the denied camera result is handed to the
        // activity directly.
        screen.top().onRequestPermissionsResult(30, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        screen.settle();
        assertEquals("是否去授予打开相机权限", ((android.widget.TextView) screen.dialog().findViewById(android.R.id.message)).getText().toString());
        screen.pick("去设置");
        Intent settings = shadowOf(screen.top()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }
}
