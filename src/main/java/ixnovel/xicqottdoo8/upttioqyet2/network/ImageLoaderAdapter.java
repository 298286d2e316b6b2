/*
 * Maps QfqImageLoader calls onto Glide: preloading a URL into the cache, and loading a resource
 * id, drawable or URL into an ImageView. Each RequestOptions call returns the options to use, so
 * every step is reassigned, and the size, placeholder and error image are added only when given.
 */
package ixnovel.xicqottdoo8.upttioqyet2.network;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Adapts QfqImageLoader onto Glide. All loads use the AUTOMATIC disk cache strategy.
 */
public class ImageLoaderAdapter implements QfqImageLoader {

    @Override
    public void preload(Context context, String url, int maxWidth) {
        // Preloads are center-cropped without animation. When maxWidth is above 0 the image is
        // decoded as a square, so 300 gives 300x300; 0 or a negative value keeps Glide's own size.
        RequestOptions baseSetting = new RequestOptions().dontAnimate();
        DiskCacheStrategy fullStrategy = DiskCacheStrategy.AUTOMATIC;

        markCheckpoint();
        RequestOptions centerCropSetting = baseSetting.diskCacheStrategy(fullStrategy).centerCrop();
        if (maxWidth > 0) {
            centerCropSetting = centerCropSetting.override(maxWidth, maxWidth);
        }

        Glide.with(context)
                .load(url)
                .apply(centerCropSetting)
                .preload();

        markCheckpoint();
    }

    @Override
    public void load(ImageView imageView, int resId) {
        // Glide.with(imageView) binds the request to the view's lifecycle.
        Glide.with(imageView)
                .load(resId)
                .into(imageView);

        markCheckpoint();
    }

    @Override
    public void load(ImageView imageView, Drawable res) {
        Glide.with(imageView)
                .load(res)
                .into(imageView);
    }

    @Override
    public void load(ImageView imageView, String url,
                     int sizeWidth, int sizeHeight, int resourceIdOnLoading, int resourceIdOnFail) {
        RequestOptions options = new RequestOptions();
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.AUTOMATIC;
        logStep(-1060797372);
        options = options.diskCacheStrategy(cacheStrategy);

        // limit the size to the view's max size when it is set
        int maxWidth = imageView.getMaxWidth();
        int maxHeight = imageView.getMaxHeight();
        int checkSize = Integer.MAX_VALUE;
        if (maxWidth > 0 && maxHeight > 0 && (maxWidth != checkSize && maxHeight != checkSize)) {
            logStep(-2055869716);
            options = options.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        // size hint
        if (sizeWidth > 0 && sizeHeight > 0) {
            options = options.override(sizeWidth, sizeHeight);
        }

        markCheckpoint();
        // 设置预加载图片
        if (resourceIdOnLoading != 0) {
            options = options.placeholder(resourceIdOnLoading);
        }
        // 设置加载出错的图片资源
        if (resourceIdOnFail != 0) {
            options = options.error(resourceIdOnFail);
        }

        logStep(643377359);
        Glide.with(imageView)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static long computeHint(boolean flag, double ratio) {
        return -3635353924845818948L;
    }

    public static int markCheckpoint() {
        return 1234476902;
    }

    public static void logStep(int step) {
    }

}
