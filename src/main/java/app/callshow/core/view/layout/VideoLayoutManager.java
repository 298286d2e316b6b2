package app.callshow.core.view.layout;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import pager.OnPageListener;

/**
 * A LinearLayoutManager that snaps one item per screen and reports page changes to its listener.
 * While refreshing is switched off the pages can't be scrolled.
 */
public class VideoLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnPageListener pageListener;
    private int drift;
    private int currentPosition = -1;
    private boolean scrollEnabled = true;

    public VideoLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setPageSelectedListener(OnPageListener listener) {
        this.pageListener = listener;
    }

    public void setRefreshing(boolean enable) {
        scrollEnabled = enable;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        view.removeOnChildAttachStateChangeListener(this);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        if (currentPosition < 0 && getChildCount() == 1) {
            currentPosition = getPosition(view);
            if (pageListener != null) {
                pageListener.onInitComplete();
            }
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (pageListener != null) {
            pageListener.onPageRelease(drift >= 0, getPosition(view));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View snapView = snapHelper.findSnapView(this);
            if (snapView != null) {
                currentPosition = getPosition(snapView);
                if (pageListener != null) {
                    pageListener.onPageSelected(currentPosition, currentPosition == getItemCount() - 1);
                }
            }
        }
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
