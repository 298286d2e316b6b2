/*
 * Draws a one-time onboarding overlay over an activity's content view: a translucent dark layer
 * with a rounded hole cut around a given anchor's on-screen bounds. showIfNeeded checks a
 * persisted MMKV flag, waits for layout via post, measures the anchor, and uses a view tag so at
 * most one overlay is added. A touch that both starts and ends inside the hole is replayed as a
 * throttled shell "input tap" at the hole's center, run on a background thread. Any release
 * dismisses the overlay, which sets the flag so it is not shown again.
 */
package com.aldevan.callshow.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.tencent.mmkv.MMKV;

import app.ads3.AdHelper;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RingListGuideView extends FrameLayout {

    public static void showIfNeeded(Activity activity, View anchor) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (anchor == null) {
            return;
        }
        boolean showed = MMKV.defaultMMKV().decodeBool("is_ring_list_guide_show");
        if (showed) {
            return;
        }
        // Posting defers measurement until the anchor has been laid out; before that its visible
        // rect would be empty and the width check would skip the overlay.
        anchor.post(() -> {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // A zero width means the anchor is not visible, so nothing is added and the flag stays
            // unset, letting a later call try again.
            if (rect.width() == 0) {
                return;
            }
            RingListGuideView guide = new RingListGuideView(anchor.getContext());
            guide.setRect(rect);
            guide.setTag("jamw4");
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The tag lookup keeps repeated calls made before dismissal from stacking two
            // overlays.
            View exist = content.findViewWithTag("jamw4");
            if (exist instanceof RingListGuideView) {
                return;
            }
            content.addView(guide);
        });
    }

    private final Paint paint;
    private RectF targetRect;
    private float centerX;
    private float centerY;
    /**
     * Set on ACTION_DOWN inside the hole and cleared on every ACTION_UP, so a tap is replayed only
     * when the press also started in the hole.
     */
    private boolean pressed;

    public RingListGuideView(@NonNull Context context) {
        this(context, null);
    }

    public RingListGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingListGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pressed = false;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_show_ring_list_guide, this);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_skip), this::onSkipClick);

        View content = findViewById(R.id.rl_content);
        // 监听content区域的手指点击事件 向下传递，以便点击到对应区域时，起到点击事件触发
        content.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (targetRect != null
                                && event.getX() >= targetRect.left && event.getX() <= targetRect.right
                                && event.getY() >= targetRect.top && event.getY() <= targetRect.bottom) {
                            pressed = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (targetRect != null && pressed) {
                            if (event.getX() >= targetRect.left && event.getX() <= targetRect.right &&
                                    event.getY() >= targetRect.top) {
                                // Throttling under the key guideContent drops repeat replays
                                // within 800 ms.
                                if (event.getY() <= targetRect.bottom) {
                                    // 点击模拟提示框区域，才进行模拟点击，屏蔽其他点击
                                    QfqFunctionUtil.throttle("guideContent", this::performTap, 800L);
                                }
                            }
                        }
                        // Dismissal happens on every release, so a tap outside the hole also
                        // closes the guide and records it as shown.
                        dismiss();
                        pressed = false;
                        break;
                }
                // Consuming every event in the content area means the views beneath get touches
                // only through the replayed tap.
                return true;
            }

            private void performTap() {
                // centerX stays 0 until setRect runs, so no replay happens when no target was set.
                if (centerX > 0) {
                    Thread tapThread = new Thread(this::execInputTap);
                    tapThread.start();
                }
            }

            private void execInputTap() {
                try {
                    String[] command = {"input", "tap", String.valueOf(centerX), String.valueOf(centerY)};
                    // The command runs in a separate process and its result is not awaited; only a
                    // failure to start it is caught and logged.
                    new ProcessBuilder(command).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        // The top padding pushes the content below the cutout or status bar, and a 20 dp fallback
        // is used when that height comes back as 0.
        Activity activity = (Activity) context;
        if (activity != null) {
            int topMargin;
            if (AdHelper.hasCutout(activity)) {
                topMargin = AdHelper.getCutoutHeight(activity) + 10;
            } else {
                topMargin = AdHelper.getStatusBarHeight(activity);
            }
            if (topMargin == 0) {
                topMargin = QfqDensityUtil.dip2px(activity, 20);
            }
            content.setPadding(0, topMargin, 0, 0);
        }
    }

    private void onSkipClick() {
        dismiss();
    }

    private void dismiss() {
        try {
            Context context = getContext();
            // The flag is written before removal, so the guide counts as shown even if removal
            // throws.
            MMKV.defaultMMKV().encode("is_ring_list_guide_show", true);
            if (context instanceof Activity) {
                ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
                content.removeView(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {//绘制子view之前调用
        if (targetRect != null) {
            // Drawing into an offscreen layer lets CLEAR cut a transparent hole in the dim color
            // only, not in the window beneath.
            int sc = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);
            // 绘制半透明层
            canvas.drawColor(Color.parseColor("#99000000"));
            // 挖空透明区域（实际设置paint的混合模式来抠图）
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // 绘制一个圆角矩形，从半透明层中抠出一块来

            int radius = QfqDensityUtil.dip2px(getContext(), 8);
            canvas.drawRoundRect(targetRect, radius, radius, paint);
            // 清空混合模式
            paint.setXfermode(null);
            // 把刚才保存的图层恢复到画布
            canvas.restoreToCount(sc);
        }
        // Children are drawn after the mask, so the skip button and content stay visible above the
        // dim layer.
        super.dispatchDraw(canvas);
    }

    public void setRect(Rect rect) {

        // Each side grows by 5 px and the passed Rect itself is changed: a 100×40 anchor at
        // (20,300) becomes a hole from (15,295) to (125,345), with center (70,320).
        rect.left = rect.left - 5;
        rect.right = rect.right + 5;
        rect.top = rect.top - 5;
        rect.bottom = rect.bottom + 5;
        // 把矩形的位置，大小，信息保存起来
        targetRect = new RectF(rect);
        // 记录下中央点的位置
        centerX = targetRect.left + (targetRect.right - targetRect.left) / 2;
        centerY = targetRect.top + (targetRect.bottom - targetRect.top) / 2;
    }
}
