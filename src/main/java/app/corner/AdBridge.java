package app.corner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Corner rounding before Android 5: the children are drawn inside a rounded clip path.
 */
public class AdBridge extends GifDrawable {

    private final Path path = new Path();

    public AdBridge(View view, Context context, AttributeSet attrs, int[] attrIds, int radiusIndex) {
        super(view, context, attrs, attrIds, radiusIndex);
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        path.reset();
        path.addRoundRect(new RectF(0, 0, r - l, b - t), radius, radius, Path.Direction.CW);
    }

    @Override
    public void drawContent(Canvas canvas) {
        canvas.save();
        canvas.clipPath(path);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.restore();
    }
}
