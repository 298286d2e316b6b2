package app.corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounds the corners of one view for the round layouts (through RoundCornerView): the radius
 * comes from the layout's corner_radius attribute or setCornerRadius, the clipping from the
 * subclass that fits the system version.
 */
public abstract class GifDrawable {

    protected final View view;
    /**
     * In pixels.
     */
    protected float radius;

    public GifDrawable(View view, Context context, AttributeSet attrs, int[] attrIds, int radiusIndex) {
        this.view = view;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, attrIds);
        radius = typedArray.getDimension(radiusIndex, 0f);
        typedArray.recycle();
    }

    public void setCornerRadius(float dp) {
        radius = dp * view.getResources().getDisplayMetrics().density;
        layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.invalidate();
    }

    public abstract void layout(int l, int t, int r, int b);

    /**
     * Called before the children are drawn.
     */
    public abstract void drawContent(Canvas canvas);

    /**
     * Called after the children are drawn.
     */
    public abstract void draw(Canvas canvas);
}
