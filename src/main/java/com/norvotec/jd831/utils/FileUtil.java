package com.norvotec.jd831.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * File helpers: the app's download folder, file sizes, Base64 of an image, and handing a saved
 * image to the gallery.
 */
public class FileUtil {
    /**
     * Folder that downloads are saved into; ends with "/".
     */
    public static final String SD_BASE = Environment.getExternalStorageDirectory().getAbsolutePath() + "/jd831/";

    public static boolean isExist(String path) {
        return new File(path).exists();
    }

    /**
     * Size in bytes; 0 when the file does not exist.
     */
    public static long getFileSize(String path) {
        return new File(path).length();
    }

    /**
     * The file's bytes as Base64 text without line breaks, or null when it cannot be read.
     */
    public static String imageToBase64(String path) {
        try {
            return Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Copies the image file into the system gallery.
     */
    public static void saveImage(Activity activity, File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, file.getName().endsWith(".png") ? "image/png" : "image/jpeg");
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return;
        }
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            Files.copy(file.toPath(), out);
        } catch (IOException e) {
            activity.getContentResolver().delete(uri, null, null);
        }
    }
}
