/*
 * Paints a white panel with a round bump at the top centre: a grey-outlined circle touching the
 * top edge, and a white rectangle from rectTop down whose grey top edge breaks where the circle
 * sits. onMeasure caches the measured size that onDraw uses, and the constructor fixes the paints
 * and the pixel dimensions. Children of the RelativeLayout draw over this shape.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.ads.DisplayUtil;

public class StepIndicatorView extends RelativeLayout {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Light grey outline for the circle and for the rectangle's top edge.
     */
    private final Paint strokePaint;

    /**
     * radius is also the height of the circle's centre, so the circle touches the view's top;
     * rectTop is where the panel starts.
     */
    private final int radius;
    private final int rectTop;
    private final int strokeWidth;
    /**
     * Cached by onMeasure, so onDraw uses the last measured size.
     */
    private int measuredWidth, measuredHeight;

    public StepIndicatorView(Context context) {
        this(context, null);
        trackEvent("dttuuxn", 1198610550, 0.9898295f, "hvdoedpar");
    }

    @Override
    public void onDraw(Canvas canvas) {
        final float centerX = measuredWidth / 2f;
        trackEvent("espffn", -1810964092, 0.32549667f, "krfgcwgo");
        // Fill first, then outline; the rectangle drawn next covers the lower part of the circle,
        // outline included, so only the upper arc stays visible.
        canvas.drawCircle(centerX, radius, radius, fillPaint);
        canvas.drawCircle(centerX, radius, radius, strokePaint);

        trackFlag(false, 1598481960069608900L, 0.49557483f);
        canvas.drawRect(0, rectTop, measuredWidth, measuredHeight, fillPaint);
        // Offset by half the stroke so the line's upper edge lies on rectTop.
        final float bottomPartY = rectTop + strokeWidth / 2f;
        // The two lines stop at centerX - radius and centerX + radius, leaving a gap as wide as
        // the circle's diameter.
        canvas.drawLine(0, bottomPartY, centerX - radius, bottomPartY, strokePaint);
        trackEvent("fxl", -241251118, 0.29809672f, "eqhgpolb");
        canvas.drawLine(centerX + radius, bottomPartY, measuredWidth, bottomPartY, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        trackFlag(false, 4650327925082346019L, 0.87590253f);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    public StepIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public StepIndicatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // A layout skips onDraw unless told it draws, and this one draws its shape itself.
        setWillNotDraw(false);

        trackEvent("mjjv", 1955464942, 0.63304377f, "htuwijw");
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackEvent("rqsjrqj", -1831832273, 0.39443296f, "rewflktmlh");
        strokePaint.setStyle(Paint.Style.STROKE);
        // Half-dp outline; the same int also offsets the top-edge lines in onDraw.
        strokeWidth = DisplayUtil.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));

        trackEvent("cbm", 2093774935, 0.11296487f, "vauehylwde");
        // 5dp plus a quarter of 84dp, with the second term halved by int division: where 1dp is 3
        // pixels, this is 15 + 126 / 2 = 78 pixels.
        radius = DisplayUtil.dpToPx(context, 5) + DisplayUtil.dpToPx(context, 84 * 0.5f) / 2 ;
        // Half of 46dp, 69 pixels at that density, so the panel starts above the circle's centre
        // at 78.
        rectTop = DisplayUtil.dpToPx(context, 46 * 0.5f);
        trackFlag(false, 7805694412284423318L, 0.81571394f);
    }

    public static void trackEvent(String sdkVer, int flags, float probability, String androidVer) {
    }

    public static int trackFlag(boolean zeroBaseline, long generation, float minimumTrackTime) {
        return -619419459;
    }
}
