package com.norvotec.jd831.ui.common;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.io.FileOutputStream;
import java.io.IOException;

/** The device under the common screens: permissions granted, a display surface, a camera that takes a picture, a recorder that writes. */
final class Device {

    private Device() {
    }

    static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
    }

    /** A camera preview frame (NV21, 640x480) showing a QR code of the text. */
    static byte[] qrFrame(String text) throws Exception {
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 400, 400);
        byte[] frame = new byte[640 * 480 * 3 / 2];
        java.util.Arrays.fill(frame, 0, 640 * 480, (byte) 235);
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 400; x++) {
                if (m.get(x, y)) {
                    frame[(y + 40) * 640 + x + 120] = 16;
                }
            }
        }
        return frame;
    }

    /** A back camera with a 720p recording profile. */
    static void backCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
        org.robolectric.shadows.ShadowCamcorderProfile.addProfile(0, android.media.CamcorderProfile.QUALITY_720P,
                org.robolectric.shadows.ShadowCamcorderProfile.createProfile(10, android.media.CamcorderProfile.QUALITY_720P,
                        MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264, 2000000, 30, 1280, 720,
                        MediaRecorder.AudioEncoder.AAC, 96000, 44100, 1));
    }

    /** Shared storage mounted, the app's own external folders under Android/data as on a phone. */
    static void storage() throws IOException {
        java.nio.file.Path root = java.nio.file.Files.createDirectories(java.nio.file.Files.createTempDirectory("sdcard").resolve("Android/data"));
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(root);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
    }

    /** The display hands the screen's camera preview views their surfaces. */
    static void surfacesReady(Activity activity) {
        surfacesReady(activity.getWindow().getDecorView());
    }

    private static void surfacesReady(View v) {
        if (v instanceof TextureView && ((TextureView) v).getSurfaceTextureListener() != null) {
            ((TextureView) v).getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), 720, 1280);
        } else if (v instanceof SurfaceView) {
            SurfaceHolder holder = ((SurfaceView) v).getHolder();
            for (SurfaceHolder.Callback c : shadowOf((SurfaceView) v).getFakeSurfaceHolder().getCallbacks()) {
                c.surfaceCreated(holder);
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                surfacesReady(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** A JPEG of a scene the camera sees. */
    static byte[] scene(int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.rgb(40, 120, 200));
        Paint p = new Paint();
        p.setColor(Color.YELLOW);
        c.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 4f, p);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** A photo in the gallery: a noisy JPEG as a phone camera makes them (hundreds of KB). */
    static File photo(String name, int width, int height) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.util.Random r = new java.util.Random(7);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                img.setRGB(x, y, r.nextInt(0x1000000));
            }
        }
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        javax.imageio.ImageIO.write(img, "jpg", f);
        return f;
    }

    /** The camera: a shot delivers a JPEG of the scene. */
    @Implements(Camera.class)
    public static class TakingCamera extends ShadowCamera {
        @RealObject
        private Camera self;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            if (shutter != null) {
                shutter.onShutter();
            }
            if (jpeg != null) {
                jpeg.onPictureTaken(scene(640, 480), self);
            }
        }
    }

    /** Camera and microphone: stopping a recording leaves the recorded file at the output path. */
    @Implements(MediaRecorder.class)
    public static class WritingRecorder extends ShadowMediaRecorder {
        @Implementation
        protected void stop() {
            super.stop();
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write(new byte[]{0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The device's media store: the pictures in the gallery. */
    static void gallery(File... pictures) {
        MediaStore.files.clear();
        MediaStore.files.addAll(java.util.Arrays.asList(pictures));
        Robolectric.setupContentProvider(MediaStore.class, "media");
    }

    public static class MediaStore extends ContentProvider {
        static final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, android.os.Bundle queryArgs, android.os.CancellationSignal signal) {
            int offset = queryArgs == null ? 0 : queryArgs.getInt(android.content.ContentResolver.QUERY_ARG_OFFSET, 0);
            return rows(projection, offset);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            return rows(projection, 0);
        }

        private Cursor rows(String[] projection, int offset) {
            MatrixCursor c = new MatrixCursor(projection);
            for (int i = offset; i < files.size(); i++) {
                File f = files.get(i);
                Object[] row = new Object[projection.length];
                for (int k = 0; k < projection.length; k++) {
                    switch (projection[k]) {
                        case "_id": row[k] = i + 1; break;
                        case "_data": row[k] = f.getAbsolutePath(); break;
                        case "mime_type": row[k] = "image/jpeg"; break;
                        case "width": row[k] = 1600; break;
                        case "height": row[k] = 1200; break;
                        case "_size": row[k] = f.length(); break;
                        case "bucket_display_name": row[k] = "Camera"; break;
                        case "_display_name": row[k] = f.getName(); break;
                        case "bucket_id": row[k] = 7; break;
                        case "count": row[k] = files.size(); break;
                        default: row[k] = 0;
                    }
                }
                c.addRow(row);
            }
            return c;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File f = files.get(Integer.parseInt(uri.getLastPathSegment()) - 1);
            return ParcelFileDescriptor.open(f, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        /** A picture saved into the gallery. */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            files.add(new File(getContext().getCacheDir(), "saved" + files.size() + ".jpg"));
            return android.content.ContentUris.withAppendedId(uri, files.size());
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 1;
        }
    }

    /** The device's PDF engine (pdfium, native): reads the page count and sizes of a PDF file. */
    @Implements(android.graphics.pdf.PdfRenderer.class)
    public static class Pdfium {
        @RealObject
        private android.graphics.pdf.PdfRenderer self;
        final List<int[]> pages = new ArrayList<>();

        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws IOException {
            String pdf = new String(new java.io.FileInputStream(input.getFileDescriptor()).readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("/Type\\s*/Page\\b[^>]*?/MediaBox\\s*\\[\\s*0 0 (\\d+) (\\d+)").matcher(pdf);
            while (m.find()) {
                pages.add(new int[]{Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))});
            }
            if (pages.isEmpty()) {
                throw new IOException("not a PDF");
            }
        }

        @Implementation
        protected int getPageCount() {
            return pages.size();
        }

        @Implementation
        protected android.graphics.pdf.PdfRenderer.Page openPage(int index) {
            android.graphics.pdf.PdfRenderer.Page page = org.robolectric.util.ReflectionHelpers.callConstructor(android.graphics.pdf.PdfRenderer.Page.class,
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.graphics.pdf.PdfRenderer.class, self),
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, index));
            ((PdfPage) org.robolectric.shadow.api.Shadow.extract(page)).size = pages.get(index);
            return page;
        }

        @Implementation
        protected void close() {
        }
    }

    @Implements(android.graphics.pdf.PdfRenderer.Page.class)
    public static class PdfPage {
        int[] size;

        @Implementation
        protected void __constructor__(android.graphics.pdf.PdfRenderer renderer, int index) {
        }

        @Implementation
        protected int getWidth() {
            return size[0];
        }

        @Implementation
        protected int getHeight() {
            return size[1];
        }

        @Implementation
        protected void render(Bitmap bitmap, android.graphics.Rect clip, android.graphics.Matrix transform, int mode) {
        }

        @Implementation
        protected void close() {
        }
    }
}
