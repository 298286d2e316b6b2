package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Loads images through the loader the application installs with init.
 */
public class QfqImageUtil {

    private static QfqImageLoader imageLoader;

    public static void init(QfqImageLoader loader) {
        imageLoader = loader;
    }

    /**
     * Does nothing before init. Sizes and resource ids of 0 mean none.
     */
    public static void load(ImageView imageView, String url, int width, int height,
                            int resourceIdOnLoading, int resourceIdOnFail) {
        if (imageLoader != null) {
            imageLoader.load(imageView, url, width, height, resourceIdOnLoading, resourceIdOnFail);
        }
    }
}
