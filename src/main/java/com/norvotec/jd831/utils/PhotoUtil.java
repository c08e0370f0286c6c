/*
 * Builds photo file paths and stamps photos with a red text watermark. getWaterMarksPhotoPath is
 * the main flow. It reads longitude, latitude and city from the shared cache and decodes the image
 * at imgPath. It then scales the image to the screen width, draws a device id, the current time
 * and the location lines near the bottom-left, encodes the result as PNG and writes it to
 * destPath. createPath supplies a .png path named by epoch milliseconds. addWatermark1 draws the
 * same watermark but takes the device id from XAppUtil.getIMEI.
 */
package com.norvotec.jd831.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Environment;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.lannelix.base.utils.XAppUtil;
import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.view.XViewUtil;
import com.zy.devicelibrary.utils.FileUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PhotoUtil {

    /**
     * Returns a path only and creates no file; the name is the current epoch milliseconds plus
     * ".png".
     */
    public static String createPath(Activity mContext) {
        // The external cache directory is used only when external storage is MEDIA_MOUNTED;
        // otherwise the app's internal files directory is used.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(mContext.getExternalCacheDir().getPath() + File.separator + System.currentTimeMillis() + ".png");
            if (file != null) {
                if (file.exists()) {
                    file.delete();
                }
            }
            return mContext.getExternalCacheDir().getPath() + File.separator + System.currentTimeMillis() + ".png";
        } else {
            File file = new File(mContext.getFilesDir() + File.separator + System.currentTimeMillis() + ".png");
            if (file != null) {
                if (file.exists()) {
                    file.delete();
                }
            }
            return mContext.getFilesDir() + File.separator + System.currentTimeMillis() + ".png";
        }
    }

    /**
     * Returns destPath whether or not writing succeeded, so callers cannot tell success from the
     * return value.
     */
    public String getWaterMarksPhotoPath(Activity activity, String imgPath, String destPath) {

        // The order matters: addWatermark reads index 0 as longitude, 1 as latitude and 2 as
        // address.
        String[] loc = {XShareCacheUtils.getInstance().getString("lon"), XShareCacheUtils.getInstance().getString("lat"), XShareCacheUtils.getInstance().getString("city")};
        // A missing or undecodable image gives null here; nothing is written in that case.
        Bitmap bitmap = imgPathToBitmap(imgPath);
        if (bitmap == null) {
            return destPath;
        }
        Bitmap newBitmap = addWatermark(activity, bitmap, loc);
        byte[] bytes = bitmap2Bytes(newBitmap);
        // try-with-resources closes the stream, and open or write errors are printed and
        // swallowed.
        try (FileOutputStream stream = new FileOutputStream(destPath)) {
            stream.write(bytes);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return destPath;
    }

    /**
     * Returns null when the file is missing or its data cannot be decoded as an image.
     */
    public static Bitmap imgPathToBitmap(String imgPath) {
        Bitmap bitmap = null;
        try {
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(imgPath));
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private static Bitmap addWatermark(Activity activity, Bitmap photo, String[] infos) {
        float _w = photo.getWidth();
        float _h = photo.getHeight();
        int w_p = XAppUtil.screenWidth(activity);
        // Example: a 4000×3000 photo on a 1080 px screen gives scale 0.27. The y factor
        // _h*scale/_h equals scale, so both axes shrink alike and the result is about 1080×810.
        float scale = w_p / _w;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, _h * scale / _h);
        Bitmap bitmap = Bitmap.createBitmap(photo, 0, 0, (int) _w, (int) _h, matrix, true);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // RGB_565 has no alpha channel and uses 2 bytes per pixel, so transparent source pixels
        // end up drawn over black.
        Bitmap newb = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565); // 创建一个新的和SRC长度宽度一样的位图
        Canvas cv = new Canvas(newb);
        // draw src Bitmap to new Bitmap
        cv.drawBitmap(bitmap, 0, 0, null);
        TextPaint textPaint = new TextPaint();
        textPaint.reset();
        textPaint.clearShadowLayer();
        textPaint.setColor(Color.RED);
        // 11sp is converted to pixels so the text follows the screen density and font scale.
        textPaint.setTextSize(XViewUtil.sp2px(activity, 11));
        StringBuilder builder = new StringBuilder();
        builder.append("IMEI:");
        // The line is labelled "IMEI:", but its value comes from FileUtils.getSDDeviceTxt.
        builder.append(FileUtils.getSDDeviceTxt());
        builder.append("\n");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        builder.append("时间:");
        builder.append(format.format(new Date(System.currentTimeMillis())));
        builder.append("\n");
        // Each location line appears only if the array has that index. With the three-entry array
        // from getWaterMarksPhotoPath, all three appear, and a missing cached value prints as
        // "null".
        if (infos != null) {
            if (infos.length > 0) {
                builder.append("经度:");
                builder.append(infos[0]);
                builder.append("\n");
            }
            if (infos.length > 1) {
                builder.append("纬度:");
                builder.append(infos[1]);
                builder.append("\n");
            }
            if (infos.length > 2) {
                builder.append("地址:");
                builder.append(infos[2]);
            }
        }
        // Text wraps at width minus 20 px, matching the 20 px left offset applied below.
        StaticLayout layout = new StaticLayout(builder.toString(), textPaint, width - 20, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        // draw watermark to new Bitmap
        cv.translate(20, height - layout.getHeight() - 30);
        layout.draw(cv);
        return newb;
    }

    /**
     * Public variant of addWatermark with the same scaling and layout; only the IMEI source
     * differs.
     */
    public static Bitmap addWatermark1(Activity activity, Bitmap photo, String[] infos) {
        float _w = photo.getWidth();
        float _h = photo.getHeight();
        int w_p = XAppUtil.screenWidth(activity);
        float scale = w_p / _w;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, _h * scale / _h);
        Bitmap bitmap = Bitmap.createBitmap(photo, 0, 0, (int) _w, (int) _h, matrix, true);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap newb = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565); // 创建一个新的和SRC长度宽度一样的位图
        Canvas cv = new Canvas(newb);
        // draw src Bitmap to new Bitmap
        cv.drawBitmap(bitmap, 0, 0, null);
        TextPaint textPaint = new TextPaint();
        textPaint.reset();
        textPaint.clearShadowLayer();
        textPaint.setColor(Color.RED);
        textPaint.setTextSize(XViewUtil.sp2px(activity, 11));
        StringBuilder builder = new StringBuilder();
        builder.append("IMEI:");
        builder.append(XAppUtil.getIMEI(activity));
        builder.append("\n");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        builder.append("时间:");
        builder.append(format.format(new Date(System.currentTimeMillis())));
        builder.append("\n");
        if (infos != null) {
            if (infos.length > 0) {
                builder.append("经度:");
                builder.append(infos[0]);
                builder.append("\n");
            }
            if (infos.length > 1) {
                builder.append("纬度:");
                builder.append(infos[1]);
                builder.append("\n");
            }
            if (infos.length > 2) {
                builder.append("地址:");
                builder.append(infos[2]);
            }
        }
        StaticLayout layout = new StaticLayout(builder.toString(), textPaint, width - 20, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        // draw watermark to new Bitmap
        cv.translate(20, height - layout.getHeight() - 30);
        layout.draw(cv);
        return newb;
    }

    public static byte[] bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so Bitmap.compress ignores the quality value 95 here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 95, baos);
        return baos.toByteArray();
    }
}
