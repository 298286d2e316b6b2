/*
 * Shows a balance shared by every instance and opens YuanBaoWithdrawDialog when tapped. The
 * balance lives in a static MutableLiveData that the static setters update from any thread,
 * logging a statistics event each time. Each view observes it through its own LifecycleRegistry,
 * which attach, detach and window visibility drive, and refreshes its amount text while its window
 * is visible. A positive pending change shows a "+n" label animated two seconds later. The view's
 * position and size are copied into the static windowBounds whenever its size changes.
 */
package clib.core.common.ui.yuanbao.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;

import clib.core.common.R;
import clib.core.common.ui.yuanbao.YuanBaoWithdrawDialog;

import org.jetbrains.annotations.NotNull;

import app.util.AdCacheUtil;

import app.ads3.ApiHolder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 用户账户元宝提现入口view
 */
public class YuanBaoWithdrawView extends LinearLayout implements LifecycleOwner {

    private final String tag = YuanBaoWithdrawView.class.getSimpleName();
    private int yuanBaoAmount;//当前金额
    /**
     * Null until first set, which getCurrYuanBao reads as 0.
     */
    private static MutableLiveData<Integer> yuanBaoLiveData = new MutableLiveData<>();
    private volatile int withdrawType;
    private TextView changeText;
    //标记是否存在账号金额变化，需要处理金额变化动画
    private static int pendingChange;
    private Animation changeAnimation;
    /**
     * Order is x, y, width, height, overwritten by whichever instance last changed size.
     */
    public static float[] windowBounds = {0, 0, 0, 0};
    private LifecycleRegistry lifecycleRegistry;
    /**
     * Kept in a field so removeCallbacks can cancel the same Runnable that postDelayed queued.
     */
    private final Runnable playChangeRunnable = this::playChangeAnimation;

    public YuanBaoWithdrawView(@NonNull Context context) {
        this(context, null);
    }

    public YuanBaoWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YuanBaoWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public YuanBaoWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The registry starts in INITIALIZED, which onAttachedToWindow tells apart from a registry
        // left DESTROYED by a detach.
        lifecycleRegistry = new LifecycleRegistry(this);
        initView();
    }

    public static int getCurrYuanBao() {
        return yuanBaoLiveData.getValue() == null ? 0 : yuanBaoLiveData.getValue();
    }

    private void playChangeAnimation() {
        changeText.startAnimation(changeAnimation);
    }

    private void initView() {
        //如果不展示元宝功能则直接返回
        if (!ApiHolder.getRewardApi().hasTurns()) return;

        LayoutInflater.from(getContext()).inflate(R.layout.view_yuan_bao_withdraw, this);

        QfqFunctionUtil.setClickEvent(this, () -> {
            openWithdrawDialog();
        });

        changeText = findViewById(R.id.tv_yuanbao_change);

        // Stays hidden until setWithdrawState receives a nonzero withdraw type.
        setVisibility(INVISIBLE);
        //允许绘制超出view范围
        setClipChildren(false);
    }

    private void openWithdrawDialog() {
        Intent intent = new Intent(getContext(), YuanBaoWithdrawDialog.class);
        // Both values are the ones last seen by this view's observer or set by setWithdrawState.
        intent.putExtra("yuanBaoWithdraw", withdrawType);
        intent.putExtra("yuanBaoAmount", yuanBaoAmount);
        getContext().startActivity(intent);
    }

    /**
     * 初始化更新用户账户金额
     */
    public static void setYuanBaoAccount(int num, int checkInNum) {
        // LiveData allows setValue only on the main thread; postValue delivers later, so
        // getCurrYuanBao can still return the old value right after a background call.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            yuanBaoLiveData.setValue(num);
        } else {
            yuanBaoLiveData.postValue(num);
        }

        // checkInNum is reported but not stored: num 100 and checkInNum 20 store 100 and log a
        // total of 120.
        QfqStatistics.create("yuanbao_account")
                .params("yuanbao_account_num", checkInNum)
                .params("yuanbao_account_total", num + checkInNum)
                .send();
    }

    public static TextView getChangeText(YuanBaoWithdrawView viewWithDraw) {
        return viewWithDraw.changeText;
    }

    /**
     * 更新用户账户金额
     *
     * @param changeNum 用户账户金额变化量（正：增加，负：扣减）
     */
    public static void addYuanBaoChange(int changeNum) {
        // The base is the current LiveData value, e.g. 50 plus a change of 10 stores 60.
        int num = getCurrYuanBao() + changeNum;
        // A negative change is kept here but never animated, because onYuanBaoChanged only acts on
        // values above 0.
        pendingChange = changeNum;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            yuanBaoLiveData.setValue(num);
        } else {
            yuanBaoLiveData.postValue(num);
        }

        QfqStatistics.create("yuanbao_account")
                .params("yuanbao_account_num", changeNum)
                .params("yuanbao_account_total", num)
                .send();
    }

    private void saveWindowBounds() {
        windowBounds[0] = getX();
        windowBounds[1] = getY();
        windowBounds[2] = getWidth();
        windowBounds[3] = getHeight();

        String.format("onFinishInflate2: [x:%f, y:%f, w:%d h:%d]",
                getX(), getY(), getWidth(), getHeight());
    }

    @NonNull
    @NotNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reaching DESTROYED on detach makes LiveData drop this owner's observer, so a reattached
        // view needs a fresh registry and a new observe call; on the first attach the state is
        // INITIALIZED and the observer from onFinishInflate is still in place.
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(this);
            yuanBaoLiveData.observe(this, this::onYuanBaoChanged);
        }
        // CREATED is below STARTED, so the observer stays inactive until onWindowVisibilityChanged
        // reports VISIBLE.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Moving to DESTROYED makes LiveData remove every observer registered with this owner.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        yuanBaoLiveData.removeObserver(this::onYuanBaoChanged);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        //监听金额变化，更新ui
        yuanBaoLiveData.observe(this, this::onYuanBaoChanged);

        //load 元宝可见广告
        if (getContext() instanceof Activity) {
            AdCacheUtil.loadFeed(((Activity) this.getContext()), "yuanbao_feed");
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        saveWindowBounds();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // START comes before RESUME because the registry moves through states in order; reaching
        // STARTED activates the observer, which then receives the latest value.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    private void onYuanBaoChanged(Integer integer) {
        new StringBuilder().append("onFinishInflate yuanbao observe:").append(integer == null ? "" : integer.toString())
                .toString();
        // Null when initView returned early without inflating the layout.
        if (changeText == null) return;
        if (integer != null) {
            yuanBaoAmount = integer;
            ((TextView) findViewById(R.id.tv_yuanbao)).setText(String.valueOf(yuanBaoAmount));
        }
        //账户金额有增加，显示变化动画后自动隐藏
        if (pendingChange > 0) {
            // Kept hidden until the listener's onAnimationStart shows it, so the new text does not
            // appear before the delay.
            changeText.setVisibility(INVISIBLE);
            changeText.setText("+" + pendingChange);
            pendingChange = 0;

            // Loaded and given its listener once per view, then reused for later changes.
            if (changeAnimation == null) {
                changeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.yuanbao_change_anim);
                changeAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        getChangeText(YuanBaoWithdrawView.this).setVisibility(INVISIBLE);
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                        getChangeText(YuanBaoWithdrawView.this).setVisibility(VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
            //清除旧动画，延迟播放变化动画
            changeText.clearAnimation();
            changeText.removeCallbacks(playChangeRunnable);
            // Cancelling the queued run first means several changes within two seconds animate
            // only once, showing the newest text.
            changeText.postDelayed(playChangeRunnable, 2000);
        }
    }

    public void setWithdrawState(int amount, int withdraw) {
        if (withdraw == 0) {
            this.setVisibility(INVISIBLE);
            return;
        }

        // Compared with the amount from the last observed update; an unchanged pair skips the
        // redundant LiveData update.
        if (this.withdrawType == withdraw && amount == yuanBaoAmount) {
            return;
        }

        if (getVisibility() != VISIBLE) setVisibility(VISIBLE);
        withdrawType = withdraw;
        // Uses setValue, so this method must run on the main thread.
        yuanBaoLiveData.setValue(amount);
    }
}
