/*
 * Connects the picture selector's compression hook to the Luban library. onStartCompress passes
 * the selected URIs to Luban, skips files under 100 KB, names each output with a timestamped
 * "CMP_" file name that keeps the source extension, and decides per path whether to compress. Each
 * result goes back through the selector's key-value callback: on success with the source and the
 * compressed file's absolute path, on error with the source and null.
 */
package com.norvotec.jd831.utils;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

public class ImageFileCompressEngine implements CompressFileEngine {
    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        //100KB以下不压缩
        Luban.with(context).load(source).ignoreBy(100).setRenameListener(new OnRenameListener() {
            @Override
            public String rename(String filePath) {
                // lastIndexOf takes the last dot, so "dir/photo.png" keeps ".png"; a path with no
                // dot at all gets ".jpg".
                int indexOf = filePath.lastIndexOf(".");
                String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                return DateUtils.getCreateFileName("CMP_") + postfix;
            }
        }).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                // Image paths that are not http URLs are always compressed; any other path is
                // compressed unless it is a GIF.
                if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                    return true;
                }
                return !PictureMimeType.isUrlHasGif(path);
            }
        }).setCompressListener(new OnNewCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String source, File compressFile) {
                // Without a listener, results are dropped without error.
                if (call != null) {
                    call.onCallback(source, compressFile.getAbsolutePath());
                }
            }

            @Override
            public void onError(String source, Throwable e) {
                if (call != null) {
                    // A null path marks this source as failed, and the other items still report on
                    // their own.
                    call.onCallback(source, null);
                }
            }
        }).launch();
    }
}
