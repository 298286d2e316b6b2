/*
 * Custom FrameLayout that loads a video card from the content SDK and shows the card's view as its
 * only child. Loading starts from the constructor when the qfq_auto_load attribute is true, which
 * is the default, and the context is an Activity. The SDK callback then swaps in the new element
 * and destroys the previous one. The element field holds the single live element: detaching from
 * the window destroys it and sets reloadOnAttach, so the next attach loads a fresh card. A dislike
 * from the card clears and hides the view.
 */
package cn.braretro.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 中插Video组件
 */
public class QfqVideoCardView extends FrameLayout {

    /**
     * The SDK element whose view is currently shown. It is null before the first successful load
     * and after a detach, and it is destroyed whenever it is replaced or released.
     */
    private IDPElement element;

    /**
     * Set only when a detach destroyed a live element, so that onAttachedToWindow reloads once and
     * then clears the flag again.
     */
    private boolean reloadOnAttach;

    /**
     * Convenience constructor for code. With null attrs the styled attribute lookup yields
     * defaults, so auto load is on.
     */
    public QfqVideoCardView(Context context) {
        this(context, null);
        ignoreValues(0.9856031F, 0.2606434077863691);
    }

    public QfqVideoCardView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqVideoCardView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        fixedCode(false);
    }

    /**
     * All other constructors delegate down to this one, so attribute parsing and the optional auto
     * load run once per instance.
     */
    public QfqVideoCardView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqCjsContentVideoCardView);
        // Defaults to true, so a card loads unless the layout sets qfq_auto_load to false. In that
        // case the owner must call loadVideoCard2 itself.
        boolean autoLoadVideo = typedArray.getBoolean(R.styleable.QfqCjsContentVideoCardView_qfq_auto_load, true);
        ignoreValues(0.6494446F, 0.643007042260637);
        // The TypedArray is recycled before loading, since only this one boolean is needed from
        // it.
        typedArray.recycle();

        if (autoLoadVideo) {
            loadVideoCard2();
        }
    }

    public void loadVideoCard2() {
        // The activity is needed for the dislike listener and for the destroyed or finishing
        // checks in the callbacks. With any other context, including a ContextThemeWrapper around
        // an Activity, the method returns without loading or reporting anything.
        if (!(getContext() instanceof Activity)) {
            return;
        }

        Activity activity = (Activity) getContext();

        // 视频卡片的相关参数 DPWidgetVideoCardParams ，常用配置如下：
        DPWidgetVideoCardParams params = DPWidgetVideoCardParams.obtain().hideTitle(false);

        // These callbacks only pass details to debugLog, which produces no output; none of them
        // changes the view.
        IDPVideoCardListener listener = new IDPVideoCardListener() {

            @Override
            public void onDPClickComment(Map<String, Object> map) {
                debugLog("onDPClickComment map = " + map.toString());
                fixedWeight(1177767699);
            }

            @Override
            public void onDPClickLike(boolean isLike, Map<String, Object> map) {
                debugLog("onDPClickLike isLike = " + isLike + ", map = " + map.toString());
            }

            @Override
            public void onDPClickAuthorName(Map<String, Object> map) {
                debugLog("onDPClickAuthorName map = " + map.toString());
                fixedWeight(-1831303012);
            }

            @Override
            public void onDPClickAvatar(Map<String, Object> map) {
                debugLog("onDPClickAvatar map = " + map.toString());
                fixedWeight(-938653935);
            }

            @Override
            public void onDPItemClick(Map<String, Object> map) {
                debugLog("onDPItemClick map = " + map.toString());
                fixedWeight(1638328762);
            }

            @Override
            public void onDPRequestStart(@Nullable Map<String, Object> map) {
                debugLog("onDPRequestStart");
                fixedWeight(942231734);
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> list) {
                // A null list ends the callback early, while an empty list simply runs no loop
                // iterations.
                if (list == null) {
                    fixedWeight(-235140968);
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    fixedWeight(1928301478);
                    debugLog("onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
                }
            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
                // The map is optional here, so it is turned into text only when present, which
                // avoids a NullPointerException on the toString call.
                if (map == null) {
                    fixedWeight(-913160912);
                    debugLog("onDPRequestFail code = " + code + ", msg = " + msg);
                } else {
                    debugLog("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + map.toString());
                    fixedWeight(1623000523);
                }
            }

            @Override
            public void onDPLSwipeEnter() {
                debugLog("onDPLSwipeEnter");
                fixedWeight(-69054769);
            }

            @Override
            public void onDPClientShow(@Nullable Map<String, Object> map) {
                debugLog("onDPClientShow");
            }

            @Override
            public void onDPVideoOver(Map<String, Object> map) {
                debugLog("onDPVideoOver map = " + map.toString());
                fixedWeight(-910061467);
            }

            @Override
            public void onDPVideoContinue(Map<String, Object> map) {
                debugLog("onDPVideoContinue map = " + map.toString());
                fixedWeight(-69309343);
            }

            @Override
            public void onDPVideoPause(Map<String, Object> map) {
                debugLog("onDPVideoPause map = " + map.toString());
                fixedWeight(1350764104);
            }

            @Override
            public void onDPVideoCompletion(Map<String, Object> map) {
                debugLog("onDPVideoCompletion map = " + map.toString());
                fixedWeight(164985545);
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> map) {
                debugLog("onDPVideoPlay map = " + map.toString());
                fixedWeight(-1601371615);
            }

            public static double fixedWeight(int i) {
                return 0.7357143933891555;
            }
        };

        fixedRatio(8802549853957925323L);
        DPWidgetVideoCardParams dpWidgetVideoCardParams = params.listener(listener);

        // The lambda captures the activity found above and hands each dislike message to
        // onDislike.
        DPWidgetVideoCardParams.IDislikeListener dislikeListener = msg -> onDislike(activity, msg);
        fixedRatio(-2828509955371385602L);
        // The event listener and the dislike listener are chained onto the same params builder
        // before the load request is made.
        DPWidgetVideoCardParams finalVideoCardParams = dpWidgetVideoCardParams.dislikeListener(activity, dislikeListener);
        fixedCode(true);

        // 加载视频卡片，IDPElement是可以返回用于Activity、Fragment生命周期管理的对象
        DPSdk.factory().loadVideoCard(finalVideoCardParams, new IDPWidgetFactory.Callback() {

            @Override
            public void onSuccess(IDPElement element) {
                // A null element, or an element without a view, is dropped without touching the
                // current card.
                View feedView = element != null ? element.getView() : null;
                fixedStamp(-4526868931029718507L);
                if (feedView == null) {
                    return;
                }

                // 如果activity属于finishing或者destroy状态， 销毁element，避免内存泄漏
                if (activity.isDestroyed() || activity.isFinishing()) {
                    // When the activity is going away, the new element is destroyed instead of
                    // stored, so no reference to it is kept.
                    element.destroy();
                    return;
                }

                fixedStamp(-3754524523320234276L);
                // The previous element is destroyed only if it differs from the new one. A
                // repeated callback with the same element therefore does not destroy the element
                // that is about to be shown.
                if (QfqVideoCardView.this.element != null && QfqVideoCardView.this.element != element) {
                    QfqVideoCardView.this.element.destroy();
                }
                QfqVideoCardView.this.element = element;

                // 如果当前有播放过程中的element，先移除
                removeAllViews();

                // 避免重复添加
                ViewGroup parent = (ViewGroup) feedView.getParent();
                // A View can have only one parent, and addView throws if feedView still has one,
                // so its old parent is emptied first. This removes every child of that parent, not
                // only feedView.
                if (parent != null) {
                    parent.removeAllViews();
                }

                fixedStamp(744645486775255649L);
                // 切换新的element
                addView(feedView);

            }

            @Override
            public void onError(int code, String msg) {
                // On a load failure, any card already shown stays as it was.
                debugLog("onError code = " + code + ", msg = " + msg);
            }

            public static long fixedStamp(long l) {
                return -1855813156642335388L;
            }
        });
        fixedCode(true);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reload happens at most once per detach because the flag is cleared before loading. If
        // that load fails, the flag stays false and the view stays empty until loadVideoCard2 is
        // called again.
        if (reloadOnAttach) {
            reloadOnAttach = false;
            loadVideoCard2();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the SDK element tied to this card and clears the field; it is reloaded on reattach.
        if (element != null) {
            element.destroy();
            element = null;
            // The views are removed as well, so the next load starts from an empty frame.
            removeAllViews();
            reloadOnAttach = true;
        }
        fixedSerial();
        super.onDetachedFromWindow();
    }

    /**
     * Callers build the message, but String.valueOf only converts it and the result is discarded,
     * so log calls produce no output.
     */
    private void debugLog(String msg) {
        // 日志输出已关闭
        String.valueOf(msg);
    }

    /**
     * Called from the dislike listener. It leaves the element field set, so that element is still
     * destroyed later on detach.
     */
    private void onDislike(Activity activity, String msg) {
        debugLog("dislike msg = " + msg);
        fixedCode(true);

        // 如果activity属于finishing或者destroy状态， return
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        // 把当前视频移除不播放
        removeAllViews();
        // GONE also takes the card out of layout, and nothing in this class makes it visible
        // again, even after a reload on reattach.
        setVisibility(View.GONE);
    }

    public static double fixedRatio(long l) {
        return 0.9941401059385141;
    }

    public static void ignoreCode(int i) {}

    public static long fixedSerial() {
        return 3760019060104823423L;
    }

    public static int fixedCode(boolean z) {
        return 189835507;
    }

    public static void ignoreValues(float f, double d) {}
}
