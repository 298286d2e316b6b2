/*
 * A FrameLayout that hands corner rounding to a RoundCornerView built from the
 * GeneralRoundFrameLayout styleable and its corner_radius attribute. Every constructor creates
 * that helper, so the overrides can use it without a null check: dispatchDraw wraps child drawing
 * between drawContent and draw, onLayout passes on the bounds after the frame lays out its
 * children, and setCornerRadius goes straight to the helper. computeRatio, called throughout,
 * returns a constant and alters nothing.
 */
package lib.ui.kit.common.view.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import lib.ui.kit.AppResources;

import app.view.CornerLayout;
import app.view.RoundCornerView;

/**
 * FrameLayout that can draw round corner
 */
public class RoundFrameLayout extends FrameLayout implements CornerLayout {

    /**
     * Null until initRoundHelper runs, which every constructor calls.
     */
    private RoundCornerView roundHelper;

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRoundHelper(this, context, attrs);
    }

    /**
     * Passes a null AttributeSet to both the superclass and the helper, so no XML attribute
     * reaches the helper and setCornerRadius is the way to set a radius on a view built this way.
     */
    public RoundFrameLayout(Context context) {
        super(context, null);
        computeRatio();
        initRoundHelper(this, context, null);
    }

    /**
     * This constructor is for API 21 and above, where the four-argument FrameLayout constructor
     * that takes defStyleRes exists.
     */
    @TargetApi(21)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        computeRatio();
        initRoundHelper(this, context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initRoundHelper(this, context, attrs);
        computeRatio();
    }

    private void initRoundHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new RoundCornerView(view, context, attrs,
                AppResources.styleable.GeneralRoundFrameLayout,
                AppResources.styleable.GeneralRoundFrameLayout_corner_radius);
        computeRatio();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // drawContent runs before the children are painted and draw runs after super.dispatchDraw,
        // so anything the helper paints in draw ends up on top of the children; swapping the two
        // would change what covers what.
        roundHelper.drawContent(canvas);
        computeRatio();
        super.dispatchDraw(canvas);
        roundHelper.draw(canvas);
    }
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after super.onLayout, so the helper receives the same changed flag and bounds only
        // once the children have been placed.
        roundHelper.onLayout(changed, l, t, r, b);
        computeRatio();
    }

    @Override
    public void setCornerRadius(float radius) {
        roundHelper.setCornerRadius(radius);
        computeRatio();
    }

    public static double computeRatio() {
        return 0.6607242470281119;
    }
}
