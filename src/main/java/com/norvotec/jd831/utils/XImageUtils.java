/*
 * Static helpers that put images into ImageViews through Glide, grab a video frame as a thumbnail,
 * and turn a relative image path into a full URL. The Glide helpers differ only in crop or fit
 * scaling, placeholder and error drawables, disk caching and whether hardware bitmaps are allowed,
 * and none of them keeps state. displayVideoThumbnailOld does its frame grab on RxJava's io
 * scheduler and touches the view only back on the main thread.
 */
package com.norvotec.jd831.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.norvotec.jd831.ApiHostUtils;
import com.norvotec.jd831.R;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

public class XImageUtils {
    /**
     * Center-crops the image into iv and shows img both while loading and when the load fails.
     * DiskCacheStrategy.ALL keeps both the fetched data and the cropped result on disk, and
     * disallowHardwareConfig keeps the bitmap in a software config.
     */
    public static void load(Context ctx, String imgPath, ImageView iv, int img) {
        Glide.with(ctx).load(imgPath)
                .apply(new RequestOptions().centerCrop().placeholder(img).error(img).diskCacheStrategy(DiskCacheStrategy.ALL))
                .disallowHardwareConfig()
                .into(iv);
    }

    /**
     * Same as the four-argument load, but with no placeholder or error drawable set.
     */
    public static void load(Context ctx, String imgPath, ImageView iv) {
        Glide.with(ctx).load(imgPath)
                .apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL))
                .disallowHardwareConfig()
                .into(iv);
    }

    /**
     * fitCenter instead of centerCrop keeps the whole image visible inside iv, with the same disk
     * caching as load.
     */
    public static void loadFit(Context ctx, String imgPath, ImageView iv) {
        Glide.with(ctx).load(imgPath)
                .apply(new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL))
                .disallowHardwareConfig()
                .into(iv);
    }

    /**
     * Crops to fill the view. It skips the disk cache but still uses the
     * memory cache, so a repeated path can show the bitmap already in memory.
     */
    public static void loadNoCacheCrop(Context ctx, String imgPath, ImageView iv) {
        Glide.with(ctx).load(imgPath)
                .apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(false))
                .disallowHardwareConfig()
                .into(iv);
    }

    /**
     * Same caching as loadNoCacheCrop, but hardware bitmaps are allowed here.
     */
    public static void loadNoCache1(Context ctx, String imgPath, RoundedImageView iv) {
        Glide.with(ctx).load(imgPath).apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(false)).into(iv);
    }

    /**
     * Loads a drawable resource id rather than a path, with no disk caching. The cache strategy is
     * set on the request builder after apply.
     */
    public static void loadNoCache(Context ctx, int img, ImageView iv) {
        Glide.with(ctx).load(img).apply(new RequestOptions().centerCrop()).diskCacheStrategy(DiskCacheStrategy.NONE).disallowHardwareConfig().into(iv);
    }

    /**
     * Fit-centers like loadFit and shows img while loading, but sets no separate error drawable.
     */
    public static void loadFitImage(Context ctx, String imgPath, ImageView iv, int img) {
        Glide.with(ctx).load(imgPath)
                .apply(new RequestOptions().fitCenter().placeholder(img).diskCacheStrategy(DiskCacheStrategy.ALL))
                .disallowHardwareConfig()
                .into(iv);
    }

    public static void displayVideoThumbnailOld(final Context context,
                                                final String path, final ImageView view) {

        // The loading image is set before any check, so a null path or one shorter than five
        // characters keeps it and no frame is fetched.
        view.setImageResource(R.drawable.image_loading);
        if (path != null && path.length() >= 5) {
            // The retrieval runs on the io scheduler and the result is observed on the main
            // thread, because only the main thread may update the view.
            Observable.create((ObservableOnSubscribe<Bitmap>) e -> {
                        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                        Bitmap bitmap = null;
                        try {
                            // Paths starting with "http" use the overload that takes a header map
                            // (empty here), which the retriever uses for network URLs. Other paths
                            // are opened as local files.
                            if (path.startsWith("http")) {
                                mmr.setDataSource(path, new HashMap<>());
                            } else {
                                mmr.setDataSource(path);
                            }
                            // With no time argument the retriever picks a representative frame.
                            // Any failure is printed and leaves bitmap null.
                            bitmap = mmr.getFrameAtTime();
                        } catch (final Exception e1) {
                            e1.printStackTrace();
                        } finally {
                            try {
                                // Release sits in finally so the retriever is freed whether or not
                                // the grab worked. The result is emitted afterwards.
                                mmr.release();
                            } catch (final RuntimeException ex) {
                                ex.printStackTrace();
                            }
                            e.onNext(bitmap);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.rxjava3.core.Observer<Bitmap>() {
                        @Override
                        public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@io.reactivex.rxjava3.annotations.NonNull Bitmap bitmap) {
                            if (bitmap != null) {
                                try {
                                    // Scales to the view's current size. If the view is not laid
                                    // out yet (width or height 0), the frame is shown unscaled.
                                    if (view.getWidth() > 0 && view.getHeight() > 0) {
                                        // createScaledBitmap stretches to exactly the view's size
                                        // without keeping aspect ratio, so a 1920x1080 frame in a
                                        // 300x300 view becomes 300x300. Errors while setting the
                                        // bitmap are swallowed.
                                        view.setImageBitmap(Bitmap.createScaledBitmap(bitmap, view.getWidth(), view.getHeight(), false));
                                    } else {
                                        view.setImageBitmap(bitmap);
                                    }
                                } catch (Exception ignored) {
                                }
                            } else {
                                view.setImageResource(R.mipmap.photo_fail);
                            }
                        }

                        @Override
                        public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                            // a null frame arrives here as an error
                            view.setImageResource(R.mipmap.photo_fail);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Null or empty gives "". Anything starting with "http" (which also matches "https") is
     * returned unchanged. Any other value is appended to ApiHostUtils.getHostUrl() with no
     * separator added, so "/a.jpg" becomes the host URL followed by "/a.jpg".
     */
    public static String getImgUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("http")) {
            return url;
        } else {
            return ApiHostUtils.getHostUrl() + url;
        }
    }

}
