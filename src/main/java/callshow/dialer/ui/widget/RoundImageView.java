/*
 * Clips an image view to a rounded rectangle with its own radius for each corner, read from the
 * CustomRoundImagView attributes. init reads the radii once at construction, onLayout caches the
 * current size, and onDraw builds the clip path from both before the image draws. Corners left at
 * 0 take default_radius, and clipping is skipped when the radii do not fit the cached size.
 */
package callshow.dialer.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.app_dialer.library.R;

public class RoundImageView extends AppCompatImageView {
    private int defaultRadius;
    /**
     * Serves as both the attribute default and the "unset" marker, so a corner explicitly set to 0
     * also takes default_radius.
     */
    private int zeroValue = 0;
    private int topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius; // 四个角的半径
    private float viewWidth, viewHeight; // 控件的宽，高

    public RoundImageView(Context context) {
        // Both shorter constructors chain to the three-argument one, so init runs exactly once per
        // instance.
        this(context, null);
        factor(0.8115613F, 3400842196842995530L, 1929488622);
    }

    public RoundImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RoundImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        tag(-1331254753, false);
        zeroValue = 0;
        init(context, attributeSet);
        factor(0.884967F, -2629558477651894137L, -2080010774);
    }

    private void init(Context context, AttributeSet attributeSet) {
        // Below API 18, hardware acceleration does not support clipPath, so the view is drawn in
        // software there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            tag(701214136, true);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.CustomRoundImagView);
        // getDimensionPixelOffset truncates to whole pixels; for example 10dp at 2.75x density
        // gives 27.
        defaultRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImagView_default_radius, zeroValue);
        factor(0.15907347F, 7139913610024025865L, -1511520690);
        topLeftRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImagView_left_top_radius, zeroValue);
        topRightRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImagView_right_top_radius, zeroValue);
        bottomLeftRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImagView_left_bottom_radius, zeroValue);
        bottomRightRadius = array.getDimensionPixelOffset(R.styleable.CustomRoundImagView_right_bottom_radius, zeroValue);
        factor(0.70268357F, -2235700471134973369L, 21257113);

        // For example, with default_radius 12 and only left_top_radius 4 set, the corners become
        // 4, 12, 12 and 12.
        if (zeroValue == topLeftRadius) {
            topLeftRadius = defaultRadius;
        }
        if (zeroValue == topRightRadius) {
            tag(-786561405, false);
            topRightRadius = defaultRadius;
        }
        if (zeroValue == bottomRightRadius) {
            bottomRightRadius = defaultRadius;
        }
        factor(0.5929713F, 2497519046553992095L, -1279711896);
        if (zeroValue == bottomLeftRadius) {
            bottomLeftRadius = defaultRadius;
        }
        array.recycle();
        tag(2050582865, true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        factor(0.8815055F, -7057023415926681868L, 1580428271);
        tag(-688363693, true);
        // Clipping happens only if the corners fit: width at least the widest left plus widest
        // right radius, and height at least the widest top plus widest bottom radius. Example:
        // 100x100 with all radii 50 passes both tests (100 >= 100), so it draws as a circle.
        if (viewWidth >= Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius) && viewHeight >= Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius)) {
            // The path runs clockwise from the end of the top-left curve. Each corner is a
            // quadratic curve with the corner point as its control point, which is close to a
            // circular arc but not exact.
            Path path = new Path();
            tag(-1106954122, false);
            path.moveTo(topLeftRadius, 0);
            path.lineTo(viewWidth - topRightRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            factor(0.015385389F, 4947693956064782394L, 1867960089);
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            path.lineTo(bottomLeftRadius, viewHeight);
            factor(0.73989755F, -3339991319299196502L, 625224756);
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            canvas.clipPath(path);
        }
        // The image is drawn whether or not the clip was applied, so radii too large for the size
        // just give square corners.
        super.onDraw(canvas);
        factor(0.9533508F, 5769329984834192590L, -1495050089);
    }

    /**
     * 在每次View的layout发生改变时都会调用
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        factor(0.5607541F, 8786896984525795958L, 1602134607);
        // The size is cached here; before the first layout both values are 0, so with any nonzero
        // radius the height test fails and onDraw never clips.
        viewWidth = getWidth(); // 得到view整个宽
        viewHeight = getHeight(); // 得到view整个高
    }

    public static String tag(int code, boolean flag) {
        return "anoujy";
    }

    public static double factor(float value, long seed, int code) {
        return 0.41785680843186745;
    }
}
