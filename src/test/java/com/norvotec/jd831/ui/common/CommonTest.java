package com.norvotec.jd831.ui.common;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;

import com.luck.picture.lib.utils.DoubleUtils;
import com.norvotec.jd831.AppTest;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.OssFileEntity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.widget.CameraProgressBar;

import org.junit.Before;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Base of the common-screen tests: a phone with its permissions granted, storage mounted and a media player, a fresh process (click guards reset). */
abstract class CommonTest extends AppTest {

    @Before
    public void device() throws IOException {
        Device.grantAll();
        Device.storage();
        Device.player();
        ReflectionHelpers.setStaticField(ButtonUtils.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        // the phone has been up a while: the pickers' double-tap guards let the first tap through
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** On the camera screen: the preview comes up, the user takes a shot; the accept button shows. */
    void shoot() {
        Device.surfacesReady(screen.top());
        screen.click("camera_take_picture");
        screen.waitFor(() -> screen.find("camera_choice") != null);
    }

    /** On the recorder screen: the preview comes up, the user holds the record button for some tenths of a second. */
    void record(int tenths) {
        Device.surfacesReady(screen.top());
        CameraProgressBar bar = (CameraProgressBar) screen.find("util_camera_progress");
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        screen.waitFor(() -> bar.getProgress() >= tenths);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        screen.settle();
    }

    /** The files shown in a form's photo/video grid. */
    List<OssFileEntity> grid(String id) {
        AdapterView<?> grid = (AdapterView<?>) screen.find(id);
        List<OssFileEntity> files = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View del = grid.getChildAt(i).findViewById(R.id.image_del);
            if (del.getVisibility() == View.VISIBLE) {
                files.add((OssFileEntity) grid.getAdapter().getItem(i));
            }
        }
        return files;
    }

    /** The bytes the server keeps at a saved path. */
    static byte[] stored(String savePath) throws IOException {
        try (InputStream in = new URL(savePath).openStream()) {
            return in.readAllBytes();
        }
    }
}
