/*
 * Shows a portrait camera preview on a TextureView, takes one still picture, saves it to a file
 * and hands that file's path back to the calling activity as its result. onStart opens the back
 * camera once the texture is ready, and onStop releases it again. Alongside, an AMap location
 * client fills the latitude, longitude and address fields, which savePhoto stamps onto the picture
 * when the "info" extra is empty. The picture callback pauses the preview and passes the JPEG
 * bytes to an io thread that fixes orientation, watermarks and writes the file; the main thread
 * then shows the confirm button, or the shutter again on failure.
 */
package com.norvotec.jd831.ui.common;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.lannelix.base.utils.XPermissionUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.utils.XToastUtil;
import com.norvotec.jd831.R;
import com.norvotec.jd831.utils.PhotoUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class CameraActivity extends UIActivity {

    private TextureView textureView;
    private ImageView ivTakePhoto;
    private ImageView ivOk, cameraClose, cameraFace;
    /**
     * Null means no camera is held; every release path sets it back to null, and openCamera and
     * the click handlers rely on that.
     */
    private Camera camera;
    /**
     * Chosen once in initView, so every retake overwrites the same file.
     */
    private String path;
    /**
     * True once a picture has been saved and not yet discarded; written on the io thread, read by
     * the close and confirm handlers on the main thread.
     */
    private boolean isSuccess;
    //纬度，经度，地址，照片标签
    private String latitude = "", longitude = "", address = "", isWaterTag = "";
    //前后置摄像头：1-后置，0-前置
    private int cameraPosition = 1;
    /**
     * Created in location() and stopped and destroyed in onDestroy.
     */
    private AMapLocationClient locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_pai);
        // Portrait lock matches the fixed 90 degree display orientation set in
        // initCameraParameters.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        /*动态检查权限*/
        XPermissionUtil.initPermission(CameraActivity.this, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});

        textureView = findViewById(R.id.camera_texture);
        ivOk = findViewById(R.id.camera_choice);
        ivTakePhoto = findViewById(R.id.camera_take_picture);
        cameraClose = findViewById(R.id.camera_close);
        cameraFace = findViewById(R.id.camera_facing);

        // Initial state: shutter shown, confirm hidden until a save succeeds.
        ivOk.setVisibility(View.INVISIBLE);
        ivTakePhoto.setVisibility(View.VISIBLE);

        // When this extra is null or empty, savePhoto adds the location watermark.
        isWaterTag = getIntent().getStringExtra("info");
        initView();
        location();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // When the surface already exists (for example after coming back from onStop), the camera
        // opens at once; otherwise the listener opens it when the texture becomes available.
        if (textureView.isAvailable()) {
            openCamera(textureView.getSurfaceTexture());
        } else {
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    openCamera(surface);
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    // Returning true lets the TextureView release the SurfaceTexture itself.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
        }
    }

    @Override
    protected void onStop() {
        // The camera is fully released while stopped; onStart opens it again.
        stopPreview(true);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Stops location updates and frees the client before the activity goes away.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        super.onDestroy();
    }

    private void initView() {
        // With a saved photo pending, close discards it: preview resumes on the still-open camera
        // and the shutter returns; with none, the activity finishes without a result.
        cameraClose.setOnClickListener(v -> {
            if (isSuccess) {
                isSuccess = false;
                restartPreview();
                ivOk.setVisibility(View.INVISIBLE);
                ivTakePhoto.setVisibility(View.VISIBLE);
            } else {
                finish();
            }
        });

        // Returns the saved file's path under the "path" key with RESULT_OK, and only after a
        // successful save.
        ivOk.setOnClickListener(v -> {
            if (isSuccess) {
                Intent intent = new Intent();
                intent.putExtra("path", path);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        // takePicture throws when the camera cannot capture, which shows a toast; the JPEG
        // otherwise arrives in callback.
        ivTakePhoto.setOnClickListener(v -> {
            if (camera != null) {
                try {
                    camera.takePicture(null, null, callback);
                } catch (Exception e) {
                    XToastUtil.showToast(this, "拍摄失败");
                }
            }
        });

        // Errors while switching cameras are swallowed here, so the screen stays as it was.
        cameraFace.setOnClickListener(v -> {
            try {
                rotate();
            } catch (Exception e) {

            }
        });

        path = createPath();
    }

    /**
     * The null check keeps repeated onStart and surface callbacks from opening a second camera. It
     * always resets to the back position and opens id 0. If Camera.open itself throws, camera
     * stays null and the user is sent to the permission settings; if a later step throws, the
     * opened camera is released and a toast shown.
     */
    private void openCamera(SurfaceTexture surfaceTexture) {
        if (camera == null) {
            try {
                cameraPosition = 1;
                camera = Camera.open(0);
                camera.setPreviewTexture(surfaceTexture);
                initCameraParameters(textureView.getWidth(), textureView.getHeight());
                camera.startPreview();
            } catch (Exception e) {
                if (camera != null) {
                    camera.release();
                    camera = null;
                    XToastUtil.showToast(this, "打开相机失败");
                } else {
                    go2setting("当前操作需要使用相机权限，请点击“设置”-“权限管理”-打开所需权限。", true);
                }
            }
        }
    }

    /**
     * Back camera: picture rotation 90 and continuous autofocus; front camera: rotation 270. The
     * preview display orientation is 90 for both, to match the portrait lock.
     */
    private void initCameraParameters(int textureWidth, int textureHeight) {
        Camera.Parameters parameters = camera.getParameters();

        if (cameraPosition == 1) {
            //后置
            parameters.setRotation(90);
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else {
            //前置
            parameters.setRotation(270);
        }

        List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
        List<Camera.Size> supportedPictureSizes = parameters.getSupportedPictureSizes();

        // Preview and picture sizes are set only when the device reports preview sizes; otherwise
        // the camera keeps its defaults.
        if (supportedPreviewSizes != null && supportedPreviewSizes.size() > 0) {
            Camera.Size previewSize = getBestSize(supportedPreviewSizes, textureWidth, textureHeight);
            Camera.Size pictureSize = getOptimalSize(supportedPictureSizes, textureWidth, textureHeight);
            parameters.setPreviewSize(previewSize.width, previewSize.height);
            parameters.setPictureSize(pictureSize.width, pictureSize.height);
        }
        camera.setDisplayOrientation(90);
        camera.setParameters(parameters);
    }

    /**
     * Camera sizes are landscape while the texture is portrait, so each size's height/width is
     * compared with the texture's width/height. Example: texture 1080x1920 gives 0.5625; size
     * 1920x1080 gives 0.5625, difference 0, so it wins. The last entry is only a fallback, since
     * the starting limit of 100 lets the first size replace it; with strict less-than, ties keep
     * the earlier size.
     */
    private Camera.Size getBestSize(List<Camera.Size> previewSizes, int targetWidth, int targetHeight) {
        float targetRatio = (float) targetWidth / targetHeight;
        Camera.Size bestSize = previewSizes.get(previewSizes.size() - 1);
        float minRatioDiffValue = 100f;
        for (Camera.Size size : previewSizes) {
            float previewRatio = (float) size.height / size.width;
            float ratioDiffValue = Math.abs(previewRatio - targetRatio);
            if (ratioDiffValue < minRatioDiffValue) {
                minRatioDiffValue = ratioDiffValue;
                bestSize = size;
            }
        }
        return bestSize;
    }

    /**
     * Compares each picture size's width/height with the texture's height/width. Example: texture
     * 1080x1920 gives about 1.778; 4000x3000 gives 1.333 (difference 0.444), 1920x1080 gives about
     * 1.778 (difference near 0) and wins. On equal ratios, the size whose width is closest to the
     * texture height is kept. An empty list returns null.
     */
    private Camera.Size getOptimalSize(List<Camera.Size> sizes, int width, int height) {
        float minDiff = Float.MAX_VALUE;
        float targetRatio = (float) height / width;
        Camera.Size optimalSize = null;
        int minDiffWidth = Integer.MAX_VALUE;

        for (Camera.Size psize : sizes) {
            float widthHeightRatio = (float) psize.width / psize.height;
            float ratioDiff = Math.abs(widthHeightRatio - targetRatio);
            if (ratioDiff < minDiff) {
                minDiff = ratioDiff;
                optimalSize = psize;
                minDiffWidth = Math.abs(height - psize.width);
            } else if (ratioDiff == minDiff) {
                int widthDiff = Math.abs(height - psize.width);
                if (widthDiff < minDiffWidth) {
                    minDiff = ratioDiff;
                    optimalSize = psize;
                    minDiffWidth = widthDiff;
                }
            }
        }
        return optimalSize;
    }

    /**
     * Resumes the preview after a capture; if that fails, the camera is released and nulled so
     * later handlers skip it.
     */
    private void restartPreview() {
        if (camera == null) {
            return;
        }

        try {
            camera.startPreview();
        } catch (Exception e) {
            camera.release();
            camera = null;
        }
    }

    /**
     * false only stops the preview and keeps the camera for a retake; true also releases it. Any
     * exception releases the camera so it is not left half-stopped.
     */
    private void stopPreview(boolean unlockCamera) {
        if (camera != null) {
            try {
                camera.setPreviewCallback(null);
                camera.stopPreview();
                if (unlockCamera) {
                    camera.release();
                    camera = null;
                }
            } catch (Exception ignored) {
                if (camera != null) {
                    camera.release();
                    camera = null;
                }
            }
        }
    }

    /**
     * Uses the external cache dir when external storage is mounted, otherwise the internal files
     * dir, and names the file from the current time in milliseconds plus ".png". Any file found
     * under a timestamp name is deleted before the returned path is built from a second time read.
     */
    private String createPath() {
        String path;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File oldFile = new File(getExternalCacheDir().getPath() + File.separator + System.currentTimeMillis() + ".png");
            if (oldFile.exists()) oldFile.delete();
            path = getExternalCacheDir().getPath() + File.separator + System.currentTimeMillis() + ".png";
        } else {
            File oldFile = new File(getFilesDir() + File.separator + System.currentTimeMillis() + ".png");
            if (oldFile.exists()) oldFile.delete();
            path = getFilesDir() + File.separator + System.currentTimeMillis() + ".png";
        }

        return path;
    }

    /**
     * Decodes and orientation-corrects the picture first. When a watermark is due, data is
     * replaced by the PNG bytes of the watermarked bitmap; otherwise the original bytes are
     * written unchanged. Returns true only after the write completes; any exception gives false,
     * and the stream is closed in finally either way.
     */
    private boolean savePhoto(String path, byte[] data) {
        FileOutputStream out = null;

        try {
            Bitmap bitmap = byteArrayToBitmap(data);

            //水印是否已经添加了？
            if (TextUtils.isEmpty(isWaterTag)) {
                Bitmap newbitMap = PhotoUtil.addWatermark1(this, bitmap, new String[]{longitude, latitude, address});
                data = bitmap2Bytes(newbitMap);
            }

            out = new FileOutputStream(path);
            out.write(data);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Two-pass decode: the first pass reads only the bounds, and a zero width or height means the
     * bytes are not an image, giving null. The second pass subsamples so that neither side is much
     * above 720x1280.
     */
    private Bitmap compressBitmap(byte[] data) {
        if (data != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            if (options.outWidth == 0 || options.outHeight == 0) {
                return null;
            }

            //设置固定大小，减小内存
            int screenWidth = 720;
            int screenHeight = 1280;
            int rw = options.outWidth / screenWidth;
            int rh = options.outHeight / screenHeight;

            int rate = 1;
            // Uses the larger integer ratio. Example: 4000x3000 gives rw 5 and rh 2, so rate 5
            // (which BitmapFactory may round down to a power of two). An image no larger than
            // 720x1280 gives 0 and 0, so rate stays 1.
            if (rw < rh) {
                if (rh >= 1) {
                    rate = rh;
                }
            } else {
                if (rw >= rh && rw >= 1) {
                    rate = rw;
                }
            }

            options.inJustDecodeBounds = false;
            options.inSampleSize = rate;

            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } else {
            return null;
        }
    }

    /**
     * Decodes the bitmap straight from the bytes, but also writes the raw bytes to a separate
     * timestamped file, because ExifInterface is read here from a path. If that write fails, no
     * EXIF is read and null is returned.
     */
    private Bitmap byteArrayToBitmap(byte[] data) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

        boolean isSaveSuccess = false;
        FileOutputStream out = null;
        Bitmap rotatedBitmap = null;
        String savePath = createPath();
        try {
            out = new FileOutputStream(savePath);
            out.write(data);
            out.flush();
            isSaveSuccess = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        if (isSaveSuccess) {
            ExifInterface srcExifInfo = null;
            try {
                srcExifInfo = new ExifInterface(savePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // A missing orientation tag reads as ORIENTATION_UNDEFINED, which leaves the matrix as
            // the identity.
            int srcOrientation = srcExifInfo.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
            Matrix matrix = new Matrix();
            // Every case starts from an identity matrix, so postRotate and setScale give a pure
            // rotation or a pure mirror; transpose and transverse rotate, then mirror. Undefined
            // and normal orientation leave it as the identity.
            switch (srcOrientation) {
                case ExifInterface.ORIENTATION_UNDEFINED:
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                    break;
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    matrix.setScale(-1, 1);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    matrix.setScale(1, -1);
                    break;
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    matrix.setRotate(90);
                    matrix.postScale(-1, 1);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    matrix.setRotate(-90);
                    matrix.postScale(-1, 1);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrix.postRotate(270);
                    break;
            }
            // createBitmap applies the matrix, so rotated cases swap width and height in the new
            // bitmap.
            rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
        }
        return rotatedBitmap;
    }

    /**
     * Encodes JPEG at quality 95; while the result exceeds 200 KiB it retries at 80, 60, 40 and
     * 20, then stops once quality reaches 0 and returns the last attempt even if still too large.
     * Example: 95 gives 300 KB, 80 gives 250 KB, 60 gives 180 KB, so the 60 result is returned.
     */
    private byte[] compressBitmapToBytes(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        //设置压缩后大小200K
        int kb = 200 * 1024;

        //新建一个字节输出流,不用每次压缩都关闭
        ByteArrayOutputStream outs = new ByteArrayOutputStream();

        //设置初始化压缩质量
        int quality = 95;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outs);
        byte[] array = outs.toByteArray();
        int length = array.length;

        //超出大小时从80开始逐次降低质量重新压缩
        quality = 80;
        while (length > kb) {
            if (quality <= 0) {
                break;
            }

            outs.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outs);
            array = outs.toByteArray();
            length = array.length;
            quality -= 20;
        }
        return array;
    }


    /**
     * Bitmap转换成byte[]
     */
    public static byte[] bitmap2Bytes(Bitmap bm) {
        // PNG is lossless, so Android ignores the quality value of 90 here.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 90, baos);
        return baos.toByteArray();
    }

    /**
     * 功能: 处理图片左转90度,右转90度,180度
     *
     * @param bitmap 需要处理的图片
     * @param orien  旋转角度
     * @return 旋转后的图片
     */
    public static final Bitmap rotate(final Bitmap bitmap, final float orien) {
        // Returns the input unchanged when the angle is 0 or the bitmap is null. Otherwise it
        // rotates about the centre, and when a new bitmap is produced the input is recycled, so
        // callers must use only the returned one.
        if (orien == 0 || bitmap == null) {
            return bitmap;
        }
        final Matrix matrix = new Matrix();
        matrix.setRotate(orien, bitmap.getWidth() / (float) 2, bitmap.getHeight() / (float) 2);
        final Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (bitmap != bmp) {
            bitmap.recycle();
        }
        return bmp;
    }

    /**
     * Hides the shutter so no second capture starts during the save. stopPreview(false) keeps the
     * camera open for a retake. The save runs on the io scheduler, and its result is delivered on
     * the main thread.
     */
    private Camera.PictureCallback callback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            ivTakePhoto.setVisibility(View.INVISIBLE);
            stopPreview(false);
            Observable.<Boolean>create(emitter -> {
                        Log.i("ppp", "onPictureTaken: ");
                        // isSuccess is set here before the result is emitted, so the confirm
                        // handler sees it once the button appears.
                        isSuccess = savePhoto(path, data);
                        emitter.onNext(isSuccess);
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            // Success reveals confirm and keeps the shutter hidden; failure brings
                            // the shutter back so the user can retake.
                            if (aBoolean != null && aBoolean) {
                                ivOk.setVisibility(View.VISIBLE);
                            } else {
                                ivTakePhoto.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    };

    /**
     * 获取定位信息
     */
    private void location() {
        // Until a callback arrives, latitude, longitude and address stay "", and those are the
        // values a watermark would use.
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //初始化client
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationOption(option);

        //设置定位回调监听
        locationClient.setLocationListener(aMapLocation -> {
            // A good fix is stored in the fields and in the shared cache under "lon", "lat" and
            // "city", and updates stop after that first fix. On error, the fields fall back to the
            // last cached values and location keeps running.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                address = aMapLocation.getAddress();
                longitude = aMapLocation.getLongitude() + "";
                latitude = aMapLocation.getLatitude() + "";
                XShareCacheUtils.getInstance().putString("lon", aMapLocation.getLongitude() + "");
                XShareCacheUtils.getInstance().putString("lat", aMapLocation.getLatitude() + "");
                XShareCacheUtils.getInstance().putString("city", aMapLocation.getAddress());

                locationClient.stopLocation();
            } else {
                address = XShareCacheUtils.getInstance().getString("city");
                longitude = XShareCacheUtils.getInstance().getString("lon");
                latitude = XShareCacheUtils.getInstance().getString("lat");
            }
        });
        locationClient.startLocation();
    }

    /**
     * 切换前后置摄像头
     */
    private void rotate() {
        // Scans camera ids for the first one facing opposite to cameraPosition, releases the
        // current camera, opens that id on the same texture and reapplies the parameters. If no
        // camera faces that way, nothing changes. cameraPosition flips before the open, so
        // initCameraParameters picks the new side's settings.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraCount = Camera.getNumberOfCameras();
        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, cameraInfo);

            if (cameraPosition == 1) {
                //现在是后置，变更为前置
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    try {
                        cameraPosition = 0;
                        camera.stopPreview();
                        camera.release();
                        camera = null;

                        camera = Camera.open(i);
                        camera.setPreviewTexture(textureView.getSurfaceTexture());
                        initCameraParameters(textureView.getWidth(), textureView.getHeight());
                        camera.startPreview();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
                }
            } else {
                //现在是前置， 变更为后置
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    try {
                        cameraPosition = 1;
                        camera.stopPreview();
                        camera.release();
                        camera = null;

                        camera = Camera.open(i);
                        camera.setPreviewTexture(textureView.getSurfaceTexture());
                        initCameraParameters(textureView.getWidth(), textureView.getHeight());
                        camera.startPreview();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int i = 0; i < permissions.length; i++) {
            // 判断是否有权限
            if (ActivityCompat.checkSelfPermission(CameraActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(CameraActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(CameraActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(CameraActivity.this, permissions[i])) {
                    XPermissionUtil.initPermission(CameraActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
                    break;
                }
            }
        }
    }
}
