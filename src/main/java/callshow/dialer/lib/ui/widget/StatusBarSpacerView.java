/*
 * A spacer view whose height always equals the status bar height and whose width comes from the
 * parent's width spec. It reserves room for the status bar in a layout.
 */
package callshow.dialer.lib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarSpacerView extends View {

    /**
     * Read once per instance in the constructor, so later changes to the status bar height are not
     * picked up.
     */
    private int statusBarHeight;

    public StatusBarSpacerView(Context context) {
        super(context);
        statusBarFloatSink(0.25444627F);
        statusBarHeight = BarUtils.getStatusBarHeight();
    }

    public StatusBarSpacerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        statusBarMarker();
        statusBarHeight = BarUtils.getStatusBarHeight();
    }

    public StatusBarSpacerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        statusBarFloatSink(0.3558811F);
        statusBarHeight = BarUtils.getStatusBarHeight();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the spec's size whatever its mode and ignores heightMeasureSpec entirely.
        // setMeasuredDimension must be called here because super.onMeasure is not.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, statusBarHeight);
        statusBarFloatSink(0.2530172F);
    }

    public static void statusBarFloatSink(float value) {}

    public static int statusBarCombine(long first, long second, int flags) {
        return 1362571300;
    }

    public static int statusBarMarker() {
        return -1124180426;
    }
}
