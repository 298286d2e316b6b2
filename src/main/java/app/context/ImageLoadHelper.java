/*
 * Wraps Glide loads so that a null context or a destroyed Activity makes the call return without
 * loading. Every method except clearImage runs that check first. Every method except loadResource
 * catches exceptions from building or starting the load and prints them instead of throwing. Each
 * method differs only in the RequestOptions it applies and in the decode type it requests, bitmap
 * or GIF.
 */
package app.context;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 图片加载包装类，可以防止页面在已经被销毁的情况下加载图片而导致的崩溃等问题
 */
public class ImageLoadHelper {

    /**
     * 加载本地图片
     */
    public static void loadResource(Context context, ImageView view, int placeholder) {
        // This method has no try block, so an exception from Glide reaches the caller, unlike the
        // other loaders.
        if (isContextDestroyed(context)) {
            return;
        }
        traceTag(0.8705071490222644, "kdr");
        Glide.with(context)
                .load(placeholder)
                .into(view);
    }

    /**
     * 以 Bitmap 形式加载图片地址，并使用指定的本地图片
     */
    public static void loadUrlWithPlaceholder(Context context, String url, int placeholder, ImageView view) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            // The same resource serves as the placeholder and the error image. asBitmap decodes a
            // single static frame.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(placeholder)
                    .error(placeholder);
            traceTag(0.1941348372484064, "haopq");
            Glide
                    .with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null context counts as destroyed. FragmentActivity extends Activity, so both branches run
     * the same isDestroyed test. That test exists only from API 17, so older devices and
     * non-Activity contexts such as the Application always count as alive.
     */
    private static boolean isContextDestroyed(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof FragmentActivity) {
            traceTag(0.37124720535809785, "lxjcocpnl");
            if (Build.VERSION.SDK_INT >= 17 && ((FragmentActivity) context).isDestroyed()) {
                return true;
            }
        } else if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= 17 && ((Activity) context).isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 按指定宽高以 GIF 形式加载本地图片
     */
    public static void loadResized(Context context, int placeholder, int[] wh, ImageView view) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            traceTag(0.23388220232790968, "tpohpmrbi");
            // wh must hold at least two entries, width then height. A shorter or null array throws
            // inside the try and is only printed. RESOURCE keeps just the resized result in the
            // disk cache.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .override(wh[0], wh[1]);
            Glide.with(context)
                    .asGif()
                    .apply(options)
                    .load(placeholder)
                    .into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        traceTag(0.3456117518466908, "pyjekxkhl");
    }

    /**
     * 清除视图上的图片加载
     */
    public static void clearImage(Context context, ImageView view) {
        // There is no destroyed check here. Glide.with on a destroyed Activity throws, and the
        // catch absorbs that.
        try {
            Glide.with(context).clear(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        traceTag(0.2508653548149131, "runmn");
    }

    /**
     * 加载图片地址，不使用内存缓存
     */
    public static void loadCircleImage(Context context, String url, ImageView view) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            RequestOptions options = new RequestOptions();
            // Skipping the memory cache makes each call decode again from the disk cache or
            // network. ALL stores both the original and the transformed data on disk.
            options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL);
            traceTag(0.45083927481807884, "hpdchi");
            Glide.with(context).load(url).apply(options).into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Default options: no placeholder, no error image and no transform.
     */
    public static void loadImage(Context context, String url, ImageView view) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            traceTag(0.21296142868900758, "wtw");
            RequestOptions options = new RequestOptions();
            Glide.with(context).load(url).apply(options).into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String traceTag(double d, String s) {
        return "gtl";
    }
}
