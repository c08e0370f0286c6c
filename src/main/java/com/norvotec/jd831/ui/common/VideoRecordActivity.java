/*
 * Records a video from the device camera into a single MP4 file and hands its path back to the
 * caller. The camera opens when the preview surface is created and is released when the surface is
 * destroyed. A long press on the progress bar starts a MediaRecorder that shares the camera, and a
 * 100-step timer advances the bar; releasing the press or the end of the timer stops recording.
 * startRecord and stopRecord share the camera, the recorder, isRecord and the start and end times.
 * The confirm button accepts the file only if the last recording ran for at least two seconds,
 * while back and close delete it before leaving.
 */
package com.norvotec.jd831.ui.common;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.lannelix.base.utils.XPermissionUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.widget.CameraProgressBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Holds one camera and at most one recorder at a time; the timer callbacks are moved to the main
 * thread by observeOn, like the click and surface callbacks.
 */
public class VideoRecordActivity extends AppCompatActivity implements
        View.OnClickListener, SurfaceHolder.Callback {

    private Camera camera;
    private SurfaceView surfaceView;
    private SurfaceHolder holder;

    /**
     * Kept in step with cameraId: rotate flips it between 0 and 1, surfaceCreated resets it, and
     * startRecord reads it to choose the video orientation hint.
     */
    private int cameraPosition = 1;//0代表前置摄像头，1代表后置摄像头
    /**
     * Index passed to Camera.open and to the CamcorderProfile lookups; after rotate it is the loop
     * index of the chosen camera.
     */
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private MediaRecorder recorder;//录制视频的类

    private TextView tvTack;

    /**
     * True only between a successful startRecord and the next stopRecord, so a stop after a failed
     * start shows no status message.
     */
    private boolean isRecord = false;
    /**
     * Wall-clock milliseconds whose difference decides whether a recording is long enough; both
     * start at 0, so the confirm button before any recording sees 0 - 0 = 0 < 2000 and refuses.
     */
    private long startTime;
    private long endTime;
    private ImageView ivComplete;
    /**
     * Taken when the instance is created, so each instance writes to, and deletes, its own file
     * name.
     */
    private String MP4_URL = Environment.getExternalStorageDirectory() + File.separator + System.currentTimeMillis() + "video.mp4";
    /**
     * Copied from MP4_URL in onCreate; the recorder writes here, and confirm, back and close all
     * use this same path.
     */
    private String MP4_PATH;

    /**
     * Holds the progress timer so that releasing the long press can cancel it with clear, which
     * leaves the container usable for the next press.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_util_camera);
        // If permission arrives later, onRequestPermissionsResult opens the camera instead of
        // surfaceCreated.
        XPermissionUtil.initPermission(VideoRecordActivity.this,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE});
        //竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initView();
        MP4_PATH = MP4_URL;
        // The type setting is ignored from Android 3.0 on, where surfaces set it themselves; older
        // versions need it for a camera preview.
        surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        holder = surfaceView.getHolder();
        // Registering the callback is what leads to the camera opening, once surfaceCreated runs.
        holder.addCallback(this);
    }

    private void initView() {
        surfaceView = findViewById(R.id.util_texture);
        tvTack = findViewById(R.id.util_camera_tack);
        ivComplete = findViewById(R.id.util_camera_choice);
        ivComplete.setOnClickListener(this);
        CameraProgressBar bar = findViewById(R.id.util_camera_progress);
        // A maximum of 100 matches the 100 timer ticks, so the bar is full when the timer
        // completes.
        bar.setMaxProgress(100);
        bar.setOnProgressTouchListener(new CameraProgressBar.OnProgressTouchListener() {
            @Override
            public void onClick(CameraProgressBar mCpb) {
            }

            @Override
            public void onLongClick(CameraProgressBar mCpb) {

                // If startRecord fails, the timer still runs, and its end calls stopRecord, which
                // finds no recorder and ends in its catch.
                startRecord();
                bar.setProgress(0);
                // 每100毫秒推进一次进度，共100次，结束时自动停止录制
                disposable.add(Observable.interval(100, TimeUnit.MILLISECONDS).take(100).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Long>() {

                            @Override
                            public void onComplete() {
                                // Runs when all ticks have passed while the press is still held;
                                // the later release calls stopRecord again, which then finds
                                // isRecord false and no recorder.
                                stopRecord();
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Long tick) {
                                // Adds one step per tick instead of using the tick value, counting
                                // from the 0 set at the start of the press.
                                bar.setProgress(bar.getProgress() + 1);
                            }
                        }));


            }

            @Override
            public void onLongClickUp(CameraProgressBar mCpb) {
                // Stops first, then clears the timer so its onComplete cannot stop this press a
                // second time.
                stopRecord();
                if (disposable != null)
                    disposable.clear();
            }

            @Override
            public void onPointerDown(float width, float height) {

            }

            @Override
            public void onZoom(boolean out) {

            }
        });
        findViewById(R.id.util_camera_close).setOnClickListener(this);
        findViewById(R.id.util_facing).setOnClickListener(this);

    }

    /**
     * A failure, for instance before camera permission is granted, is only logged and leaves
     * camera null; onRequestPermissionsResult calls this method again once permission arrives.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Always opens the back camera, so cameraPosition is set back to 1.
            cameraPosition = 1;
            cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
            camera = Camera.open(cameraId);
            camera.setPreviewDisplay(surfaceView.getHolder());
            // Rotates only the on-screen preview; the recorded file gets its rotation from
            // setOrientationHint in startRecord.
            camera.setDisplayOrientation(90);//预览竖屏
            initCameraParameters();
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Clears the field so that onClick and onRequestPermissionsResult see that no camera is open.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Ends any recording so the recorder lets go of the file before it is deleted.
        stopRecord();
        File file = new File(MP4_PATH);
        if (file.exists()) {
            file.delete();
        }
        super.onBackPressed();
    }

    /**
     * Uses the surface's current width and height, so it needs a laid-out surface; setRotation
     * affects still pictures, not the video.
     */
    private void initCameraParameters() {
        Camera.Parameters parameters = camera.getParameters();//获取相机协议对象
        List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
        // An empty or missing list leaves the camera's default preview size.
        if (supportedPreviewSizes != null && supportedPreviewSizes.size() > 0) {
            Camera.Size previewSize = getOptimalSize(//选择合适的预览尺寸
                    supportedPreviewSizes, surfaceView.getWidth(), surfaceView.getHeight());

            parameters.setPreviewSize(previewSize.width, previewSize.height);
            parameters.setRotation(90);//设置角度
            camera.setParameters(parameters);//添加参数
        }

    }

    //选择最合适的分辨率
    private Camera.Size getOptimalSize(List<Camera.Size> supportedPreviewSizes, int width, int height) {
        //计算最佳宽高比
        float minAspectDif = Float.MAX_VALUE;
        // Camera sizes are landscape and the surface is portrait, so the surface's height/width is
        // compared with each size's width/height. For a 1080×1920 surface the target is 1.78, and
        // 1920×1080 matches exactly, beating 1280×960 at 1.33. Among equal ratios, the width
        // closest to the surface height wins, so 1920×1080 beats 1280×720. An empty list returns
        // null.
        float targetRatio = (float) height / width;
        Camera.Size bestSize = null;
        int bestPixels = Integer.MAX_VALUE;
        for (Camera.Size previewSize : supportedPreviewSizes) {
            float prviewRatio = (float) previewSize.width / (float) previewSize.height;
            float iDif = Math.abs(prviewRatio - targetRatio);
            if (iDif < minAspectDif) {
                bestSize = previewSize;
                minAspectDif = iDif;
                // Stores the distance for the new best ratio so a later size with the same ratio
                // is measured against it.
                bestPixels = Math.abs(height - previewSize.width);
            } else if (iDif == minAspectDif) {
                int iPixels = Math.abs(height - previewSize.width);
                if (iPixels < bestPixels) {
                    bestSize = previewSize;
                    minAspectDif = iDif;
                    bestPixels = iPixels;
                }
            }
        }
        return bestSize;
    }

    /**
     * 转换前后摄像头
     */
    private void rotate() {
        // Switches to the first camera, in index order, that faces the other way from the current
        // one; if there is none, nothing changes.
        Camera.CameraInfo CI = new Camera.CameraInfo();//相机信息对象
        int count = Camera.getNumberOfCameras();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, CI);
            if (cameraPosition == 1) {//当前为后置摄像头
                if (CI.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    try {
                        cameraPosition = 0;
                        camera.stopPreview();
                        camera.release();
                        camera = null;
                        camera = Camera.open(i);//打开当前选中的摄像头
                        cameraId = i;
                        camera.setDisplayOrientation(90);//预览旋转90度
                        camera.setPreviewDisplay(holder);//通过surfaceview显示取景画面
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    // The new camera gets its preview size and restarted preview here; an
                    // exception while opening returns before this step.
                    initCameraParameters();//重新设置参数
                    camera.startPreview();
                    return;
                }
            } else {//当前为前置摄像头
                // Same steps as the branch above, with the facings reversed.
                if (CI.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    try {
                        cameraPosition = 1;
                        camera.stopPreview();
                        camera.release();
                        camera = null;
                        camera = Camera.open(i);//打开当前选中的摄像头
                        cameraId = i;
                        camera.setDisplayOrientation(90);//预览旋转90度
                        camera.setPreviewDisplay(holder);//通过surfaceview显示取景画面
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    initCameraParameters();//重新设置参数
                    camera.startPreview();
                    return;
                }
            }

        }
    }


    /**
     * Follows the MediaRecorder order: unlock and attach the camera, set the sources, then the
     * profile (which also sets format and encoders), output file and preview, then prepare and
     * start.
     */
    private void startRecord() {
        try {
            startTime = System.currentTimeMillis();
            tvTack.setText("");
            // The confirm button stays hidden until stopRecord accepts a recording.
            ivComplete.setVisibility(View.GONE);
            // Hands the camera to the recorder; it must come before setCamera, and stopRecord or
            // the catch below locks it again.
            camera.unlock();
            recorder = new MediaRecorder();

            //后置摄像头旋转90度
            if (1 == cameraPosition) {
                // The hint is stored in the file for players to rotate by: 90 for the back camera,
                // 270 for the front one.
                recorder.setOrientationHint(90);//视频旋转90度
            } else {
                recorder.setOrientationHint(270);//视频旋转270度
            }

            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);//录音
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);//录像
            // Falls back to QUALITY_HIGH, the highest profile the camera offers, when 720p is
            // missing.
            int quality = CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_720P)
                    ? CamcorderProfile.QUALITY_720P : CamcorderProfile.QUALITY_HIGH;
            recorder.setProfile(CamcorderProfile.get(cameraId, quality));
            recorder.setOutputFile(MP4_PATH);//保存路径
            recorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            // Undoes the partial setup so the next press can build a fresh recorder; isRecord
            // stays false.
            if (recorder != null) {
                recorder.reset();
                recorder.release();
                recorder = null;
            }
            if (camera != null) {
                camera.lock();
            }
            tvTack.setText("视频录制失败，请重新录制");
            return;
        }
        // Only reached when recording started, so stopRecord shows a status message.
        isRecord = true;
    }


    /**
     * Called by the timer end, the press release, back and close, with or without a recording. A
     * 1.5 s recording gets the too-short message and keeps confirm hidden, while 2 s or more shows
     * it.
     */
    private void stopRecord() {
        try {
            endTime = System.currentTimeMillis();
            if (isRecord) {
                if (endTime - startTime >= 2000) {
                    tvTack.setText("视频录制完成");
                    ivComplete.setVisibility(View.VISIBLE);
                } else {
                    tvTack.setText("视频录制时间太短，请重新录制");
                }
                isRecord = false;
            }
            try {
                // stop throws a RuntimeException when no valid data was recorded, for example on
                // an instant release; it is logged and cleanup continues. With no recorder, the
                // NullPointerException is caught here, and the one from reset goes to the outer
                // catch.
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            recorder.reset();
            recorder.release();
            recorder = null;
            // Returns the camera to the app after the recorder releases it, then restarts the
            // preview for the next recording.
            camera.lock();
            camera.stopPreview();
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Uses the last start and stop times, so a recording shorter than 2000 ms is never
        // returned.
        if (id == R.id.util_camera_choice) {
            if (endTime - startTime < 2000) {
                Toast.makeText(this, "视频录制时间太短，请重新录制", Toast.LENGTH_SHORT).show();
                return;
            }
            Log.i("video", "onClick: " + MP4_PATH);
            // The path travels back as the "path" extra of the intent that started this activity.
            Intent intent = getIntent();
            intent.putExtra("path", MP4_PATH);
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.util_facing) {
            // Skips switching when the camera failed to open or was released with the surface.
            if (camera != null) {
                rotate();
            }
        } else if (id == R.id.util_camera_close) {
            // Stops any recording before deleting its file, as onBackPressed does.
            stopRecord();
            File file = new File(MP4_PATH);
            if (file.exists()) {
                file.delete();
            }
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If any of the three permissions is still missing and the system would show a rationale
        // for the current one, the request is repeated once and the loop ends.
        for (int i = 0; i < permissions.length; i++) {
            //检查是否已经获取摄像头权限
            int hasCameraPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            int hasWritePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int hasReadPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if ((hasCameraPermission != PackageManager.PERMISSION_GRANTED || hasWritePermission != PackageManager.PERMISSION_GRANTED || hasReadPermission != PackageManager.PERMISSION_GRANTED)
                    && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                //弹出对话框申请摄像头权限
                XPermissionUtil.initPermission(VideoRecordActivity.this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
                break;
            }
        }
        // Opens the camera once permission is granted if the surface already exists.
        if (camera == null && ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && holder != null && holder.getSurface().isValid()) {
            // Reuses surfaceCreated to open and configure the back camera.
            surfaceCreated(holder);
        }
    }
}
