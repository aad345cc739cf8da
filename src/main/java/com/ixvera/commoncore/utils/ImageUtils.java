/*
 * Fetches pictures over HTTP on a pool of two worker threads and puts them into ImageViews on the
 * main thread, with optional rounded corners, and also makes thumbnails from local files. Each
 * load first sets the placeholder and tags the view with the url. The worker downloads and decodes
 * the image, then posts the result to the main thread, where the tag is compared so a result for
 * an older request is dropped. getCircularPic converts its radius from dp to pixels before sharing
 * the same load path.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows the placeholder at once, then the picture loaded over HTTP; on failure the placeholder
 * stays. A view asked for another url meanwhile keeps that one.
 */
public class ImageUtils {

    /**
     * These are static, so every call shares one HTTP client, and at most two downloads run at the
     * same time.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    /**
     * Views may only be changed on the main thread, so results are posted through this handler.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void getPic(String url, ImageView view, Context context, int placeholder) {
        load(url, view, context, 0, placeholder);
    }

    public static void getCircularPic(String url, ImageView view, Context context, int radius, int placeholder) {
        // The radius is given in dp and converted here; load treats a radius of 0 as no rounding.
        load(url, view, context, DensityUtil.dip2px(context, radius), placeholder);
    }

    private static void load(String url, ImageView view, Context context, int radius, int placeholder) {
        view.setImageResource(placeholder);
        // The tag holds the url most recently asked for on this view; the main-thread check
        // compares against it.
        view.setTag(url);
        // A null or empty url leaves only the placeholder and makes no request.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            // Try-with-resources closes the response; a non-2xx status skips decoding and leaves
            // bitmap null.
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (response.isSuccessful()) {
                    InputStream in = response.body().byteStream();
                    // decodeStream returns null for bytes that are not an image, which is then
                    // handled like a failed download.
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } catch (Exception e) {
                LogUtils.e("ImageUtils", url + " " + e);
            }
            if (bitmap == null) {
                return;
            }
            // bitmap is reassigned inside the try, so the lambda needs this effectively final
            // copy.
            Bitmap picture = bitmap;
            MAIN.post(() -> {
                // If the view was asked for another url meanwhile, this result is dropped and the
                // newer load wins.
                if (!url.equals(view.getTag())) {
                    return;
                }
                // The corner radius is in pixels; the picture looks like a circle only when the
                // radius reaches half its shorter side.
                if (radius > 0) {
                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), picture);
                    drawable.setCornerRadius(radius);
                    view.setImageDrawable(drawable);
                } else {
                    view.setImageBitmap(picture);
                }
            });
        });
    }

    /**
     * A local picture scaled down to fit width x height; null when it cannot be read.
     */
    public static Bitmap getImageThumbnail(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the dimensions into options and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        // The sample size is the smaller of the two shrink ratios, at least 1: 4000x3000 to
        // 200x200 gives min(20, 15) = 15. The max(…, 1) guards against division by zero when a
        // size is 0.
        options.inSampleSize = Math.max(1, Math.min(options.outWidth / Math.max(width, 1),
                options.outHeight / Math.max(height, 1)));
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // extractThumbnail scales and centre-crops to exactly width x height, and
        // OPTIONS_RECYCLE_INPUT frees the intermediate bitmap.
        return bitmap == null ? null : ThumbnailUtils.extractThumbnail(bitmap, width, height,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }
}
