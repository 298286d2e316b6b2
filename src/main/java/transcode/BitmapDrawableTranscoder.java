/*
 * Glide transcoder that turns a Bitmap resource into a BitmapDrawable resource bound to the given
 * Resources, which supply the drawable's density. The Context constructor and the constructor that
 * takes a pool both lead into the Resources constructor, which rejects null.
 */
package transcode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * An {@link ResourceTranscoder} that converts {@link Bitmap}s into {@link BitmapDrawable}s.
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {

    private final Resources resources;


    public BitmapDrawableTranscoder(@NonNull Context context) {
        this(context.getResources());
    }

    /**
     * @param resources An Resources used to obtain  {@link BitmapDrawable}s.
     * @deprecated The pool argument is ignored.
     */
    @Deprecated
    public BitmapDrawableTranscoder(@NonNull Resources resources, @SuppressWarnings("unused") BitmapPool bitmapPool) {
        this(resources);
    }

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        // checkNotNull throws when the object is built, so a missing Resources fails here and not
        // on the first transcode.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Nullable
    @Override
    public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode,
                                             @NonNull Options options) {
        // No drawable is built at this point. The lazy wrapper keeps the bitmap resource and
        // creates the drawable from it only when one is requested.
        return LazyBitmapDrawableResource.obtain(resources, toTranscode);
    }
}
