// Stand-in for lib_zxing (com.uuzuche, not obtainable): helpers around CaptureFragment.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class CodeUtils {

    public static final String LAYOUT_ID = "layout_id";

    /** Sets the layout the CaptureFragment inflates (it needs a SurfaceView with id preview_view). */
    public static void setFragmentArgs(Fragment captureFragment, int layoutId) {
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_ID, layoutId);
        captureFragment.setArguments(bundle);
    }

    /** Turns the torch of the scanning camera on or off. */
    public static void isLightEnable(boolean isEnable) {
        Camera camera = CaptureFragment.camera;
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(isEnable ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
    }

    public interface AnalyzeCallback {

        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }
}
