package vch.qqf.common.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Image loading; installed with QfqImageUtil.init.
 */
public interface QfqImageLoader {

    void preload(Context context, String url, int maxWidth);

    void load(ImageView imageView, int resId);

    void load(ImageView imageView, Drawable drawable);

    /**
     * Sizes and resource ids of 0 mean none.
     */
    void load(ImageView imageView, String url, int sizeWidth, int sizeHeight, int resourceIdOnLoading,
              int resourceIdOnFail);
}
