/*
 * Wraps a Glide GifDrawable as an engine resource. Its size comes from the drawable. Recycling
 * stops the animation before releasing the drawable. Initialization prepares the first frame
 * bitmap for drawing before the resource is shown.
 */
package app.gif;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * A resource wrapping a {@link GifDrawable}.
 */
public class GifDrawableResource extends DrawableResource<GifDrawable> implements Initializable {

    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize() {
        return drawable.getSize();
    }

    @Override
    public void recycle() {
        // Stop comes first so that the animation is no longer running when the drawable's frames
        // are released.
        drawable.stop();
        drawable.recycle();
    }

    @NonNull
    @Override
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    } 

    @Override
    public void initialize() {
        drawable.getFirstFrame().prepareToDraw();
    }
}
