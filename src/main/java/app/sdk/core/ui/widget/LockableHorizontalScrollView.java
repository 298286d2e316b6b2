/*
 * While unlocked, this horizontal scroll view takes every touch sequence away from its children
 * and stops its ancestors from intercepting. After each layout pass it resets its scroll position
 * to a configured origin.
 */
package app.sdk.core.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.sdk.core.AppResources;

/**
 * 横向滚动栏
 */
public class LockableHorizontalScrollView extends HorizontalScrollView {
    public boolean scrollLocked;
    private int originX = 0;

    public LockableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = getContext().obtainStyledAttributes(attrs, AppResources.styleable.QfqHorizontalScrollView);
        // Only this constructor reads the origin_x dimension, in pixels; the other constructors
        // leave originX at 0.
        originX = (int) a.getDimension(AppResources.styleable.QfqHorizontalScrollView_origin_x, 0);
        a.recycle();
    }

    public LockableHorizontalScrollView(Context context) {
        super(context);
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When locked, nothing is intercepted, so touches go to the children first.
        if (scrollLocked) return false;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after every layout, so any relayout undoes the user's scroll and returns the view
        // to originX.
        scrollTo(originX, 0);
    }
}
