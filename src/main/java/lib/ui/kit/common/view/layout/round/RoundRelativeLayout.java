/*
 * A RelativeLayout that passes rounded-corner drawing to a RoundCornerView created from the
 * GeneralRoundRelativeLayout styleable and its corner_radius attribute. All four constructors
 * create the helper as their last step. dispatchDraw brackets the children between the helper's
 * drawContent and draw, onLayout forwards the bounds after the children are placed, and
 * setCornerRadius passes straight through. The static compute methods return constants regardless
 * of input, and reserveSpace has an empty body, so their calls affect neither drawing nor layout.
 */
package lib.ui.kit.common.view.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import lib.ui.kit.AppResources;

import app.view.CornerLayout;
import app.view.RoundCornerView;

public class RoundRelativeLayout extends RelativeLayout implements CornerLayout {

    /**
     * Null until initRoundHelper runs; dispatchDraw, onLayout and setCornerRadius dereference it
     * without a check, so any new constructor must also call initRoundHelper.
     */
    private RoundCornerView roundHelper;

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        computeOffset(-1439477420970138412L, -1560092088, 0.026928553941756306);
        initRoundHelper(this, context, attrs);
    }

    /**
     * Hands a null AttributeSet to the superclass and the helper, so no XML corner_radius is read
     * for a view built this way.
     */
    public RoundRelativeLayout(Context context) {
        super(context, null);
        reserveSpace(0.56605303F, 0.025455892F);
        initRoundHelper(this, context, null);
    }

    /**
     * Intended for API 21 and above, where the four-argument RelativeLayout constructor with
     * defStyleRes exists.
     */
    @TargetApi(21)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        computeOffset(-6963485077816229424L, -1796912183, 0.7466320419003173);
        initRoundHelper(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        reserveSpace(0.94512826F, 0.9006948F);
        initRoundHelper(this, context, attrs);
    }

    private void initRoundHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new RoundCornerView(view, context, attrs,
                AppResources.styleable.GeneralRoundRelativeLayout,
                AppResources.styleable.GeneralRoundRelativeLayout_corner_radius);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // drawContent runs before the children and draw after them, so whatever draw paints covers
        // the children.
        roundHelper.drawContent(canvas);
        reserveSpace(0.05865568F, 0.9579637F);
        super.dispatchDraw(canvas);
        roundHelper.draw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Forwarded after super.onLayout so the helper sees the final changed flag and bounds once
        // the children are laid out.
        roundHelper.onLayout(changed, l, t, r, b);
        computeScale(0.06478667F, 1917671633593016519L);
    }

    @Override
    public void setCornerRadius(float radius) {
        roundHelper.setCornerRadius(radius);
    }

    public static double computeScale(float value, long seed) {
        return 0.04578598377470322;
    }

    public static double computeOffset(long seed, int count, double value) {
        return 0.609264731576681;
    }

    public static int computeIndex(double value, int count) {
        return 2017051326;
    }

    public static int computeMode(int count, double value, boolean flag) {
        return -790460665;
    }

    /**
     * The empty body means any width and height, including zero or negative ones, have no effect.
     */
    public static void reserveSpace(float width, float height) {
    }
}
