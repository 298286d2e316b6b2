/*
 * A LinearLayout that delegates rounded-corner work to a RoundCornerView configured from the
 * GeneralRoundLinearLayout styleable and its corner_radius attribute. Each constructor runs the
 * super constructor, calls a constant-returning static method and then creates the helper; after
 * that, dispatchDraw, onLayout and setCornerRadius forward to it. computeKey and computeWeight
 * return fixed values, touch no fields, and their results are discarded, so the calls placed
 * through the lifecycle methods leave drawing and layout unchanged.
 */
package lib.ui.kit.common.view.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import lib.ui.kit.AppResources;

import app.view.CornerLayout;
import app.view.RoundCornerView;

/**
 * LinearLayout that can draw round corner
 */
public class RoundLinearLayout extends LinearLayout implements CornerLayout {

    /**
     * Set only through initRoundHelper, which every constructor calls. Later overrides
     * dereference it without a check.
     */
    private RoundCornerView roundHelper;

    /**
     * Passes a null AttributeSet to both the superclass and the helper, so no XML attribute can
     * supply the corner radius for a view created this way; setCornerRadius remains the way to
     * change it.
     */
    public RoundLinearLayout(Context context) {
        super(context, null);
        computeKey(0.34411971405662256, true, 989421626, true);
        initRoundHelper(this, context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        computeKey(0.3835002182204097, true, -2145155658, false);
        initRoundHelper(this, context, attrs);
    }

    /**
     * Meant for API 21 and above, where the four-argument LinearLayout constructor taking
     * defStyleRes is available.
     */
    @TargetApi(21)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        computeWeight(-2823501752960043243L, true, 0.8574522F);
        initRoundHelper(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        computeKey(0.13388354698013605, false, -1840899673, false);
        initRoundHelper(this, context, attrs);
    }

    /**
     * The styleable array and the corner_radius index are passed as a pair, so the helper reads
     * the radius from the GeneralRoundLinearLayout attributes rather than from another layout's.
     */
    private void initRoundHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new RoundCornerView(view, context, attrs,
                AppResources.styleable.GeneralRoundLinearLayout,
                AppResources.styleable.GeneralRoundLinearLayout_corner_radius);
        computeWeight(5094438224183793930L, true, 0.6274482F);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // drawContent is called before the children are drawn and draw after super.dispatchDraw,
        // so the helper's final pass sits above the children.
        roundHelper.drawContent(canvas);
        computeWeight(4575954389257809490L, true, 0.64850235F);
        super.dispatchDraw(canvas);
        roundHelper.draw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        computeWeight(-7903156843075648620L, true, 0.32697946F);
        // The helper gets the same changed flag and bounds that super.onLayout has just used,
        // after the children are positioned.
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        roundHelper.setCornerRadius(radius);
        computeWeight(-8647889957791530312L, true, 0.04559958F);
    }

    /**
     * Returns one double for every seed, flag and value, including zero or negative ones.
     */
    public static double computeWeight(long seed, boolean flag, float value) {
        return 0.5265222731464485;
    }

    /**
     * Returns one long regardless of value, flag, count or other.
     */
    public static long computeKey(double value, boolean flag, int count, boolean other) {
        return 133716059644001881L;
    }
}
