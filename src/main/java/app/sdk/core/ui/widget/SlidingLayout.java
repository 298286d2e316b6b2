/*
 * Lets an edge swipe drag the parent view sideways, then animates it fully open or back shut.
 * onInterceptTouchEvent captures a mostly horizontal move that began at a raw X of at most 800.
 * onTouchEvent then scrolls the parent by each finger step while the finger is right of its start,
 * and it tracks velocity as it goes. On release, a fast fling or a drag past half the width opens,
 * and anything else closes. computeScroll advances the Scroller animation and calls onSettled once
 * an opening run ends.
 */
package app.sdk.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

public class SlidingLayout extends RelativeLayout {


    /**
     * Gets one call when an opening animation finishes; closing animations do not trigger it.
     */
    public interface OnSlidingListener{
        void onSettled();
    }

    private OnSlidingListener slidingListener;

    /**
     * Set in onLayout to this view's parent, which is the view that actually gets scrolled.
     */
    private ViewGroup  contentView;   //content view
    private Scroller scroller;

    /**
     * Raw X limit, in pixels, for where a gesture may start; downs further right are ignored.
     */
    private final int edgeLimit  = 800;

    private int  lastX  = 0;
    private int downX = 0;
    private int downY = 0;

    private boolean isOpen = false;
    private boolean isMoving = false;

    private int viewWidth;


    private  int touchSlop;//系统认为的滑动距离的偏移值

    /**
     * Minimum absolute horizontal speed, in pixels per second, for a release to fling open.
     */
    private final int  snapVelocity  = 300;

    private VelocityTracker velocityTracker;  //速度追踪器
    private int  velocityX;
    private int maxFlingVelocity;
    private int  pointerId;

    public SlidingLayout(Context context) {
        this(context, null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        init(context);
    }

    public void setOnSlidingListener(OnSlidingListener listener){
        this.slidingListener = listener;
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);

        ViewConfiguration.get(context);
        maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
    }



    private void createVelocityTracker(MotionEvent motionEvent)
    {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(motionEvent);
    }


    private void releaseVelocityTracker() {
        if(velocityTracker!=null)
        {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }



    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN:
                downX = lastX = (int) ev.getRawX();   //获取x,y坐标
                downY = (int) ev.getRawY();

                break;
            case MotionEvent.ACTION_MOVE:

                // Needs horizontal travel beyond touchSlop and vertical travel under it, so
                // vertical scrolls still reach the children. Example: with touchSlop 16, a down at
                // (100, 500) and a move to (130, 505) give dx 30 > 16 and dy 5 < 16, so the
                // gesture is taken.
                if(downX<=edgeLimit && Math.abs((int)ev.getRawX()-downX)>touchSlop&& Math.abs((int)ev.getRawY()-downY)<touchSlop)
                {
                    return true;//拦截事件
                }
                break;


        }
        return super.onInterceptTouchEvent(ev);
    }



    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        //获取父控件
        if (changed) {
            contentView = (ViewGroup) this.getParent();
            viewWidth = this.getWidth();

            String widthText = "viewWidth:"+viewWidth;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {


        // downX is recorded in onInterceptTouchEvent's ACTION_DOWN, so the whole gesture is judged
        // by where it began.
        if(downX>edgeLimit)//不响应大于edgeLimit 的区域
        {
            return super.onTouchEvent(event);
        }

        createVelocityTracker(event);   //初始化 速度追踪器

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:

                pointerId = event.getPointerId(0); //将动作的指针保存下来 手势速度跟踪

                break;


            case MotionEvent.ACTION_MOVE:


                int moveX = (int) event.getRawX();
                // Positive when the finger moves left; scrolling the parent by it makes the
                // content follow the finger, and a rightward drag gives a negative scrollX.
                int deltaX = lastX - moveX;
                lastX = moveX;

                if (Math.abs(moveX - downX) > touchSlop && Math.abs((int)event.getRawY()-downY)<touchSlop) {
                    isMoving = true;
                }


                // The parent moves only for drags to the right of the starting point, and only
                // after the slop test has set isMoving.
                if (moveX - downX >= 0 && isMoving) {

                    //计算瞬时(1000ms)速度
                    velocityTracker.computeCurrentVelocity(1000,maxFlingVelocity);

                    this.contentView.scrollBy(deltaX,0);
                }


                break;
            case MotionEvent.ACTION_UP:


                isMoving = false;

                // Reads the velocity last computed during a move, as a magnitude, so its direction
                // is not considered.
                velocityX = (int) Math.abs(velocityTracker.getXVelocity(pointerId));

                if(velocityX>snapVelocity)
                {
                    flingOpen();
                }
                else {
                    // Example: with viewWidth 1080 and scrollX -600, -600 <= -540, so it settles
                    // open; otherwise it slides back to 0.
                    if (contentView.getScrollX() <=  -viewWidth / 2)
                    {
                        settleOpen();
                    } else {
                        settleClose();
                    }
                }

                releaseVelocityTracker();   //释放 速度追踪器
                break;
            case MotionEvent.ACTION_CANCEL:

                isMoving = false;
                settleClose();
                releaseVelocityTracker();
                break;
        }
        return true;
    }



    /**
     * 处理 平滑移动
     */
    @Override
    public void computeScroll() {
        super.computeScroll();

        // computeScrollOffset still returns true on the step where the animation finishes, so
        // onSettled fires once per completed opening run.
        if(this.scroller.computeScrollOffset())
        {
            this.contentView.scrollTo(this.scroller.getCurrX(), this.scroller.getCurrY());
            postInvalidate();   //重绘


            if(this.scroller.isFinished()&&this.slidingListener!=null&&isOpen)
            {
                this.slidingListener.onSettled();
            }
        }
    }


    private void settleOpen()   //平滑移动到屏幕右边
    {
        // Traced: viewWidth 1080 and scrollX -600 give delta -480; the scroll runs from -600 by
        // -479 to -1079 and lasts 480 ms, one millisecond per pixel of delta.
        int delta =  -(viewWidth+contentView.getScrollX());


        isOpen = true;

        if(scroller!=null)
        {
            scroller.startScroll(this.contentView.getScrollX(),0,delta+1,0,Math.abs(delta));

            postInvalidate();
        }


    }



    private void flingOpen() {//速度大于300时open == fling

        int delta =  -(viewWidth+contentView.getScrollX());

        if(scroller!=null)
        {
            // Same target as settleOpen, but with a fixed 200 ms duration.
            scroller.startScroll(this.contentView.getScrollX(),0,delta+1,0,200);
            postInvalidate();
        }

        isOpen = true;

    }



    private void settleClose() {
        // Returns scrollX to 0 at one millisecond per pixel; at scrollX 0 the duration is 0.
        int delta = -contentView.getScrollX();

        isOpen = false;

        if(scroller!=null)
        {
            scroller.startScroll(this.contentView.getScrollX(),0,delta,0,Math.abs(delta));
            postInvalidate();
        }

    }



}
