/*
 * Fakes the phone hardware and system services the common screens use in Robolectric tests. The
 * static setup methods register permissions, storage, media info, cameras, a camera app and the
 * gallery before a screen launches. The nested @Implements classes replace the camera, recorder,
 * service binding and PDF renderer only where a test's config names them as shadows. Gallery is a
 * content provider over the static files list, which gallery() fills and insert() extends, and
 * each non-thumbnail query rebuilds an in-memory SQLite table from it. Video lengths come from the
 * MP4 mvhd box, read by both the player and the gallery.
 */
package com.norvotec.jd831.ui.common;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.pdf.PdfRenderer;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.CamcorderProfile;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * The phone under the common screens (for the tests and the start): permissions, storage, the display's surfaces,
 * a camera that takes pictures and gives preview frames, a camera app, a recorder that writes, the gallery, the PDF
 * engine.
 */
public final class Device {

    /**
     * No instances: every member is static or a nested class.
     */
    private Device() {
    }

    /**
     * Grants these at runtime, including the newer READ_MEDIA_* ones, so the app's permission
     * checks find them granted and no request dialog is needed.
     */
    public static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
    }

    /** Shared storage mounted, the app's own external folders under Android/data as on a phone. */
    public static void storage() throws IOException {
        // Each call makes a new temp directory, so tests share no files; the external storage
        // directory is the Android/data folder itself, which createDirectories makes exist first.
        Path root = Files.createDirectories(Files.createTempDirectory("sdcard").resolve("Android/data"));
        ShadowEnvironment.setExternalStorageDirectory(root);
        // Reported as mounted so a storage-state check sees usable shared storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** A back camera with a 720p recording profile. */
    public static void backCamera() {
        // Old camera API, camera id 0, facing back with sensor orientation 90.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
        // The 720p profile for camera 0: MPEG-4 with H.264 at 1280x720, 30 fps and 2,000,000
        // bit/s, AAC audio at 44100 Hz, one channel, 96000 bit/s.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_720P, ShadowCamcorderProfile.createProfile(10,
                CamcorderProfile.QUALITY_720P, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264, 2000000,
                30, 1280, 720, MediaRecorder.AudioEncoder.AAC, 96000, 44100, 1));
    }

    /** A front camera (camera2), for video calls. */
    public static void frontCamera() {
        // Camera2 side: the camera manager gains a camera with id "1" whose lens faces front.
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera("1", front);
    }

    /** The display hands the screen's camera preview views their surfaces. */
    public static void surfacesReady(Activity activity) {
        // Starts the walk at the window's decor view, so every preview view in the activity's
        // hierarchy is reached.
        surfacesReady(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first walk: a TextureView with a listener is told a 720x1280 surface texture is
     * available, each callback of a SurfaceView's holder gets surfaceCreated (no surfaceChanged),
     * and any other view group is searched through its children; a TextureView without a listener
     * is skipped.
     */
    private static void surfacesReady(View v) {
        if (v instanceof TextureView && ((TextureView) v).getSurfaceTextureListener() != null) {
            ((TextureView) v).getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), 720, 1280);
        } else if (v instanceof SurfaceView) {
            for (SurfaceHolder.Callback c : shadowOf((SurfaceView) v).getFakeSurfaceHolder().getCallbacks()) {
                c.surfaceCreated(((SurfaceView) v).getHolder());
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                surfacesReady(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** A JPEG of what the camera sees. */
    public static byte[] scene(int width, int height) {
        // Draws a fixed scene: blue background and a yellow circle in the middle whose radius is a
        // quarter of the shorter side, e.g. 640x480 gives radius 120 at (320, 240).
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.rgb(40, 120, 200));
        Paint p = new Paint();
        p.setColor(Color.YELLOW);
        c.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 4f, p);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Compressed as JPEG at quality 90, the bytes a camera would hand to a picture callback.
        b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** A camera preview frame (NV21, of the camera's preview size) showing a QR code of the text in its middle. */
    public static byte[] qrFrame(String text, Camera.Size size) throws Exception {
        // The QR square is 5/6 of the shorter side, centered: a 640x480 preview gives side 400,
        // placed 120 px from the left and 40 px from the top.
        int w = size.width, h = size.height, side = Math.min(w, h) * 5 / 6;
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // NV21 is a full luma plane (w*h bytes) followed by interleaved chroma at quarter
        // resolution (w*h/2 bytes), so 640x480 needs 460800 bytes; only luma is drawn and the
        // chroma bytes stay 0.
        byte[] frame = new byte[w * h * 3 / 2];
        // Luma is filled light (235) and QR modules are set dark (16), so a decoder reading the
        // luma plane sees a dark-on-light code.
        Arrays.fill(frame, 0, w * h, (byte) 235);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (m.get(x, y)) {
                    // Row offset (h - side)/2 and column offset (w - side)/2 center the code;
                    // every index written stays below w*h, inside the luma plane.
                    frame[(y + (h - side) / 2) * w + x + (w - side) / 2] = 16;
                }
            }
        }
        return frame;
    }

    /** The camera shows a QR code of the text to the open scanner: a preview frame. */
    public static void scan(String text) throws Exception {
        // Read by reflection from a static field of CaptureFragment; null means no scanner has
        // opened its camera.
        Camera camera = ReflectionHelpers.getStaticField(CaptureFragment.class, "camera");
        if (camera == null) {
            throw new AssertionError("no scanner is open");
        }
        // The frame is built at the camera's current preview size, so the scanner's decoder reads
        // it with the dimensions it expects, and it arrives through the registered preview
        // callback as a real frame would.
        shadowOf(camera).invokePreviewCallback(qrFrame(text, camera.getParameters().getPreviewSize()));
    }

    /** A photo for the gallery: a noisy JPEG, hundreds of KB as a phone camera makes them. */
    public static File photo(String name, int width, int height) throws IOException {
        // Every pixel is a random 24-bit colour (0x1000000 values), which JPEG compresses poorly,
        // hence the large file; seed 7 makes the image the same on every run.
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Random r = new Random(7);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                img.setRGB(x, y, r.nextInt(0x1000000));
            }
        }
        // Written to the app's cache directory under the given name.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(img, "jpg", f);
        return f;
    }

    /**
     * The media player: it reads the file or served address it is given and plays it for the length in its movie
     * header, its first frame showing a moment (1 ms) after it starts; one it can't read it can't play (no media info).
     */
    public static void player() {
        // Robolectric consults this provider for each data source a player is given; the returned
        // info sets the duration and scheduled events.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // The address is read from the DataSource's private dataSource field; one containing
            // "://" is fetched as a URL, anything else is opened as a local path.
            String at = ReflectionHelpers.getField(source, "dataSource");
            try (InputStream in = at.contains("://") ? new URL(at).openStream() : new FileInputStream(at)) {
                // Duration in ms from the mvhd box, e.g. timescale 1000 with length 5000 gives
                // 5000 ms, and a file without mvhd gives 0; the second argument 0 is the
                // preparation delay, so preparing finishes at once.
                ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo((int) Gallery.duration(in.readAllBytes()), 0);
                info.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
                return info;
            } catch (IOException e) {
                // Reached for any read failure, such as a missing file or an unreachable address.
                return null;
            }
        });
    }

    /** A camera app: the capture intents (a picture, a video) resolve to it; {@link #capture} answers them. */
    public static void cameraApp() {
        // Both capture actions resolve to one activity entry, so a lookup for a handler of either
        // intent finds one.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.android.camera";
        app.activityInfo.name = "com.android.camera.Camera";
        for (String action : new String[]{MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE}) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(action), app);
        }
    }

    /**
     * The camera app answers a capture intent: it writes a picture of the scene, or a short video, to the output uri
     * it is given (false: the intent is no capture).
     */
    public static boolean capture(Activity caller, Intent intent) {
        // A video capture is told apart by its action; an intent that is neither video nor image
        // capture is declined with false so the caller can handle it otherwise.
        boolean video = MediaStore.ACTION_VIDEO_CAPTURE.equals(intent.getAction());
        if (!video && !MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
            return false;
        }
        // The target is the uri the app put in EXTRA_OUTPUT, opened through the caller's own
        // content resolver so it resolves as the app sees it.
        try (OutputStream out = caller.getContentResolver().openOutputStream(intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            // A video is a fixed MP4 file read relative to the working directory; a picture is a
            // 640x480 scene JPEG.
            out.write(video ? Files.readAllBytes(Path.of("stubs/server/files/qd-video.mp4")) : scene(640, 480));
        } catch (IOException e) {
            // Write failures become unchecked so the test fails at the capture.
            throw new IllegalStateException(e);
        }
        return true;
    }

    /** The pictures in the phone's gallery (its media store). */
    public static void gallery(File... pictures) {
        // The list is static and shared with Gallery, so it is cleared first; later inserts append
        // to it.
        Gallery.files.clear();
        Gallery.files.addAll(Arrays.asList(pictures));
        Robolectric.setupContentProvider(Gallery.class, "media");
    }

    /** The camera: a shot delivers a JPEG of the scene. */
    @Implements(Camera.class)
    public static class TakingCamera extends ShadowCamera {
        /**
         * The real Camera, handed to the picture callback as the camera that took the shot.
         */
        @RealObject
        private Camera self;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // The JPEG arrives synchronously inside takePicture; shutter and raw callbacks are
            // never called, and with no JPEG callback nothing happens.
            if (jpeg != null) {
                jpeg.onPictureTaken(scene(640, 480), self);
            }
        }
    }

    /** Camera and microphone: a stopped recording leaves its file at the output path. */
    @Implements(MediaRecorder.class)
    public static class WritingRecorder extends ShadowMediaRecorder {
        @Implementation
        protected void stop() {
            // The base shadow's stop runs first so its state moves to stopped; then twelve header
            // bytes beginning with an ftyp tag are written to the output path, creating or
            // truncating it. They hold no mvhd box, so Gallery.duration reads 0 for such a file.
            super.stop();
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write(new byte[]{0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The media store: its files (content://media/.../N is the N-th), each with its type, and the ones saved into it;
     * queries (selection, order, limit and offset) run on a table of them, as the phone's media database answers.
     */
    public static class Gallery extends ContentProvider {
        /**
         * Index i holds the file with _id i+1; static, so it outlives provider instances and is
         * shared with Device.gallery.
         */
        static final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            // Nothing to prepare: tables are built per query.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
            // A null bundle counts as empty; QUERY_ARG_LIMIT overrides QUERY_ARG_SQL_LIMIT and
            // becomes SQL text, e.g. limit 60 with offset 120 gives "60 offset 120", offset
            // defaulting to 0.
            Bundle q = queryArgs == null ? new Bundle() : queryArgs;
            String limit = q.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
            if (q.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
                limit = q.getInt(ContentResolver.QUERY_ARG_LIMIT) + " offset " + q.getInt(ContentResolver.QUERY_ARG_OFFSET, 0);
            }
            return select(uri, projection, q.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                    q.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), q.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), limit);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // This form carries no limit.
            return select(uri, projection, selection, args, sort, null);
        }

        private Cursor select(Uri uri, String[] projection, String selection, String[] args, String sort, String limit) {
            // Thumbnail queries get an empty cursor with the requested columns, so no file has a
            // thumbnail row.
            if (uri.getPath().contains("thumbnails")) {
                return new MatrixCursor(projection);
            }
            // An in-memory database (null path) is made per query and closed afterwards, so each
            // query sees the list as it is at that moment.
            try (SQLiteDatabase db = SQLiteDatabase.create(null)) {
                // Width, height and orientation are never set by the rows below, so they read
                // their default 0.
                db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT, media_type INTEGER,"
                        + " width INTEGER DEFAULT 0, height INTEGER DEFAULT 0, duration INTEGER, _size INTEGER, _display_name TEXT,"
                        + " bucket_display_name TEXT, bucket_id INTEGER, date_added INTEGER, date_modified INTEGER, orientation INTEGER DEFAULT 0)");
                for (int i = 0; i < files.size(); i++) {
                    File f = files.get(i);
                    ContentValues row = new ContentValues();
                    // _id follows list position, the same rule openFile and getType undo by
                    // subtracting 1.
                    row.put("_id", i + 1);
                    row.put("_data", f.getAbsolutePath());
                    row.put("mime_type", type(f));
                    // MediaStore media types: 3 for video, 1 for an image; names with an unknown
                    // type count as images through type().
                    row.put("media_type", type(f).startsWith("video/") ? 3 : 1);
                    // Read from the whole file's mvhd box; 0 for pictures.
                    row.put("duration", duration(f));
                    row.put("_size", f.length());
                    row.put("_display_name", f.getName());
                    // Every file sits in one album, Camera, with bucket id 7.
                    row.put("bucket_display_name", "Camera");
                    row.put("bucket_id", 7);
                    // Seconds, from the file's modification time.
                    row.put("date_added", f.lastModified() / 1000);
                    row.put("date_modified", f.lastModified() / 1000);
                    db.insert("files", null, row);
                }
                // the uri's kind and id, then the caller's selection, each value a parameter
                List<String> where = new ArrayList<>();
                List<String> values = new ArrayList<>();
                String path = uri.getPath();
                // An images or video collection restricts media_type; a uri naming neither returns
                // both kinds.
                if (path.contains("/images/") || path.contains("/video/")) {
                    where.add("media_type = ?");
                    values.add(path.contains("/video/") ? "3" : "1");
                }
                if (uri.getLastPathSegment().matches("\\d+")) {
                    where.add("_id = ?");
                    values.add(uri.getLastPathSegment());
                }
                // The caller's selection is wrapped in parentheses so an OR inside it cannot widen
                // the AND; its arguments follow the kind and id values, in placeholder order.
                if (selection != null && !selection.isEmpty()) {
                    where.add("(" + selection + ")");
                    values.addAll(args == null ? List.of() : Arrays.asList(args));
                }
                SQLiteQueryBuilder table = new SQLiteQueryBuilder();
                table.setTables("files");
                // No GROUP BY or HAVING; sort and limit pass through as SQL text, and an empty
                // condition list means no WHERE.
                try (Cursor c = table.query(db, projection, where.isEmpty() ? null : String.join(" AND ", where),
                        values.toArray(new String[0]), null, null, sort, limit)) {
                    // Rows are copied into a MatrixCursor because the query cursor and the
                    // database close when this method returns.
                    MatrixCursor out = new MatrixCursor(c.getColumnNames());
                    while (c.moveToNext()) {
                        Object[] row = new Object[c.getColumnCount()];
                        for (int k = 0; k < row.length; k++) {
                            // Integer columns become Long; every other column is read as a string.
                            row[k] = c.getType(k) == Cursor.FIELD_TYPE_INTEGER ? (Object) c.getLong(k) : c.getString(k);
                        }
                        out.addRow(row);
                    }
                    return out;
                }
            }
        }

        /** A file's type by its name (a picture when unknown). */
        static String type(File f) {
            // Guessed from the extension, e.g. .jpg gives image/jpeg; an unknown extension
            // defaults to image/jpeg.
            String type = URLConnection.guessContentTypeFromName(f.getName());
            return type == null ? "image/jpeg" : type;
        }

        /** A video's length in ms, from its movie header (mvhd): 0 when it has none. */
        static long duration(File f) {
            try {
                return duration(Files.readAllBytes(f.toPath()));
            } catch (IOException e) {
                // not readable: no length
            }
            // Also the result when the file cannot be read.
            return 0;
        }

        static long duration(byte[] video) {
            ByteBuffer b = ByteBuffer.wrap(video);
            // Scans for the box type mvhd from offset 4, since a box type follows its 4-byte size;
            // ByteBuffer reads big-endian, as MP4 stores numbers.
            for (int i = 4; i + 32 <= b.limit(); i++) {
                if (b.get(i) == 'm' && b.get(i + 1) == 'v' && b.get(i + 2) == 'h' && b.get(i + 3) == 'd') {
                    // Version 1 has 64-bit times: timescale at type+24 and a 64-bit length at
                    // type+28; version 0 has timescale at type+16 and a 32-bit length at type+20,
                    // both read unsigned.
                    boolean v1 = b.get(i + 4) == 1;
                    long scale = b.getInt(i + (v1 ? 24 : 16)) & 0xffffffffL;
                    long length = v1 ? b.getLong(i + 28) : b.getInt(i + 20) & 0xffffffffL;
                    // Converts timescale units to ms, e.g. length 3000 at timescale 600 gives
                    // 5000; a zero timescale gives 0 instead of a division by zero.
                    return scale == 0 ? 0 : length * 1000 / scale;
                }
            }
            return 0;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the file for the uri's id, N mapping to list index N-1, in the requested mode;
            // a non-numeric id or one past the list throws.
            return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri) - 1), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Reserves a new cache path named after the current count, e.g. with two files it is
            // saved2.jpg; the file is not created here and the values are not kept.
            files.add(new File(getContext().getCacheDir(), "saved" + files.size() + ".jpg"));
            // The id equals the new size, so it maps back to this entry through the id-1 rule.
            return ContentUris.withAppendedId(uri, files.size());
        }

        @Override
        public String getType(Uri uri) {
            // Type by the file's name, with the same id rule as openFile.
            return type(files.get((int) ContentUris.parseId(uri) - 1));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Reports no rows deleted; the list stays as it is.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Reports one row updated while changing nothing.
            return 1;
        }
    }

    /** The system binding the app's own services, as Android does: it creates the service and hands its binder over. */
    @Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
    public static class BindingContext extends ShadowContextImpl {
        /**
         * Binder per component for this context's lifetime, so repeated binds reuse the first
         * service instance.
         */
        private final Map<ComponentName, IBinder> bound = new HashMap<>();

        @Implementation
        @Override
        protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
            ComponentName c = intent.getComponent();
            // Implicit intents and other packages' services fall back to Robolectric's default
            // binding.
            if (c == null || !c.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                return super.bindService(intent, connection, flags);
            }
            // Builds the service, takes it through onCreate and asks it for its binder;
            // computeIfAbsent stores no null, so a null binder means the next bind builds the
            // service again.
            IBinder binder = bound.computeIfAbsent(c, k -> {
                try {
                    return Robolectric.buildService(Class.forName(k.getClassName()).asSubclass(Service.class), intent).create().get().onBind(intent);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            // Posted to the main looper, so the connection hears back only after bindService
            // returns and the looper runs.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (binder != null) {
                    connection.onServiceConnected(c, binder);
                } else {
                    // A service that binds to null is reported through onNullBinding instead of
                    // onServiceConnected.
                    connection.onNullBinding(c);
                }
            });
            // True for every own-package bind, even when the binder is null.
            return true;
        }
    }

    /** The PDF engine (pdfium, native): the pages and their sizes; drawing them is left blank. */
    @Implements(PdfRenderer.class)
    public static class Pdfium {
        /**
         * The renderer being shadowed, passed to each page it opens.
         */
        @RealObject
        private PdfRenderer self;
        /**
         * Width and height of each page in document order, from its MediaBox.
         */
        private final List<int[]> pages = new ArrayList<>();

        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws IOException {
            // Read as ISO-8859-1, which maps each byte to one char, so the PDF's ASCII keywords
            // survive whatever binary data surrounds them.
            String pdf = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
            // Matches each page dictionary whose MediaBox starts at 0 0 (\b keeps /Pages out;
            // [^>]*? keeps the match inside one dictionary), e.g. "/Type /Page /MediaBox [0 0 595
            // 842]" gives a 595x842 page.
            Matcher m = Pattern.compile("/Type\\s*/Page\\b[^>]*?/MediaBox\\s*\\[\\s*0 0 (\\d+) (\\d+)").matcher(pdf);
            while (m.find()) {
                pages.add(new int[]{Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))});
            }
            // A file with no matched page fails construction like an unreadable one, so callers'
            // error paths run.
            if (pages.isEmpty()) {
                throw new IOException("not a PDF");
            }
        }

        @Implementation
        protected int getPageCount() {
            return pages.size();
        }

        @Implementation
        protected PdfRenderer.Page openPage(int index) {
            // A real Page is built through its constructor, which PdfPage makes a no-op, then its
            // shadow gets the page's size; an index outside the page list throws from pages.get.
            PdfRenderer.Page page = ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                    ClassParameter.from(PdfRenderer.class, self), ClassParameter.from(int.class, index));
            ((PdfPage) Shadow.extract(page)).size = pages.get(index);
            return page;
        }

        /**
         * Nothing to release.
         */
        @Implementation
        protected void close() {
        }
    }

    @Implements(PdfRenderer.Page.class)
    public static class PdfPage {
        /**
         * Width and height, set by Pdfium.openPage right after the page is built.
         */
        private int[] size;

        /**
         * Empty, so no native page is opened.
         */
        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        @Implementation
        protected int getWidth() {
            return size[0];
        }

        @Implementation
        protected int getHeight() {
            return size[1];
        }

        /**
         * Leaves the bitmap untouched, so a rendered page shows whatever the bitmap already held.
         */
        @Implementation
        protected void render(Bitmap bitmap, Rect clip, Matrix transform, int mode) {
        }

        @Implementation
        protected void close() {
        }
    }
}
