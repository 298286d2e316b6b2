/*
 * Shows a daily check-in popup: onCreate binds views, starts a looping broadcast of randomly
 * generated winners and observes the check-in config held by UserCenterManager. Each accepted
 * config is stored and passed to setupCheckinView, which renders the seven day tiles, the
 * red-packet and normal buttons, the countdown and an optional auto check-in. The normal button
 * posts a type-0 check-in and offers a doubling video whose success calls Charge/MultipleDo. The
 * red-packet path opens VideoRewardActivity, closes this screen, then plays a rewarded video and
 * posts a type-1 check-in carrying the ad code. One Handler holds the broadcast and auto check-in
 * runnables, and a static flag stops start from opening a second copy.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import lib.ui.kit.common.view.layout.round.RoundFrameLayout;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.reward.model.CheckinConfig;
import ixnovel.xicqottdoo8.upttioqyet2.dialog.RewardResultDialog;
import app.home.AppResources;
import app.http.HttpRequest;
import app.ad.core.loader.AdLoaderManager;

import app.context.ApiUrls;
import app.context.UserCenterManager;

import app.ad.listener.AdPopupInfo;
import app.ad.listener.AdViewSettings;
import app.ad.listener.VideoCallback;

import app.dialer.core.TimeFormatter;
import app.ads.DisplayUtil;
import app.ads.StatusBarUtil;
import app.util.AdCacheUtil;
import app.util.ToastUtils2;

import app.ads3.ApiHolder;
import app.ads3.AdHelper;
import app.ads3.RewardApi;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckInActivity extends AppCompatActivity {
    /**
     * Set in onCreate and cleared in onDestroy; start reads it so a second launch while this
     * screen is alive is ignored.
     */
    private static boolean isActivityShowing = false;
    /**
     * When false, the first config delivered to the observer is skipped, so the UI is driven only
     * by the value that arrives after the refresh requested in onCreate.
     */
    private boolean isLatestData = false;
    /**
     * Feed ad slot preloaded while reward videos play and passed as the ad code to the result
     * dialogs.
     */
    private final String multipleFeedId = "checkin_multiple_feed";
    private final String multipleRewardId = "checkin_multiple_reward";
    //广播Tv
    private TextView broadcastTv;
    //关闭按钮
    private ImageButton closeButton;
    //红包按钮
    private ImageButton redPacketButton;
    //普通签到按钮
    private Button normalButton;
    //签到信息
    private CheckinConfig checkinInfo;
    /**
     * Holds the seven day tiles in day order; index 0 is day 1, and renderDayStates relies on this
     * matching dayStateViews and dayLottieViews.
     */
    private ImageView[] dayBgViews;
    private TextView[] dayStateViews;
    private LottieAnimationView[] dayLottieViews;
    /**
     * Container that setupCheckinView fills with the "checkin_feed" ad.
     */
    private RoundFrameLayout adContainer;
    //红包Tv显示时间
    private int randomDelaySec = 0;
    //延时Handler
    private Handler handler = new Handler();
    //刷新红包Runnable
    private Runnable refreshRunnable;
    //自动签到Runnable
    private Runnable autoCheckinRunnable;
    //签到信息提示Tv
    private TextView checkinInfoTv;

    /**
     * Only one timer runs at a time; updateCountdown cancels the previous one before starting
     * another.
     */
    private CountDownTimer countDownTimer;
    /**
     * Ad and dialog calls fetch the activity through this reference, so async callbacks do not
     * hold the activity itself.
     */
    private WeakReference<Activity> activityRef;

    /**
     * Copied from the config in onCreheckinInfoChanged; it picks which button is the main action
     * and how the normal button is laid out.
     */
    private boolean displayRpBtn;

    /**
     * Static accessor used by the anonymous CountDownTimer to reach the countdown label on each
     * tick.
     */
    private static TextView getCheckinInfoTv(CheckInActivity checkInActivity) {
        return checkInActivity.checkinInfoTv;
    }  //激励视频方法

    /**
     * Plays the doubling video for a normal check-in; code is the key returned by that check-in
     * and is only sent to chargeMultiple when the video reports success.
     */
    private void showVideoAd(final String code, final String videoId, final String feedId) {
        AdViewSettings videoSet = new AdViewSettings().setTitle(videoId).setVisible(false);
        AdLoaderManager.loadRewardedVideo(activityRef.get(), videoSet, new VideoCallback() {
            @Override
            public void onVideoShow() {
                // Preloads the feed while the video is on screen so the result dialog that follows
                // can show it.
                AdCacheUtil.loadFeed(activityRef.get(), feedId);
            }

            @Override
            public void onResponse(boolean success, String message) {
                if (success) {
                    chargeMultiple(code, feedId);
                }
            }
        });
    }

    //红包签到激励视频，播放成功后带广告码签到
    private void showCheckinRewardVideo() {
        // The "checkin_RP_reward" slot is the same one openRewardDialog preloads two seconds
        // before this runs.
        AdViewSettings videoSet = new AdViewSettings().setTitle("checkin_RP_reward").setVisible(false);
        AdLoaderManager.loadRewardedVideo(activityRef.get(), videoSet, new VideoCallback() {
            @Override
            public void onVideoShow() {
                AdCacheUtil.loadFeed(activityRef.get(), multipleFeedId);
            }

            @Override
            public void onResponse(boolean success, String message) {
                if (success) {
                    // On success the callback's message is used as the ad code for the type-1
                    // check-in; a failed or closed video posts nothing.
                    requestCheckinWithAd(message);
                }
            }
        });
    }

    /**
     * Posts the doubling key to Charge/MultipleDo and shows the extra coins; adCode is only
     * forwarded to the dialog.
     */
    private void chargeMultiple(String code, String adCode) {

        JSONObject data = new JSONObject();
        try {
            data.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Error responses are ignored, so a failed doubling shows nothing to the user.
        ApiHolder.getRewardApi().postRequest(ApiUrls.getV2Url(), "Charge/MultipleDo", data, new RewardApi.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {
                    return;
                }
                int status = response.optInt("status");
                JSONObject model = response.optJSONObject("model");
                int add;
                if (model != null) {
                    add = model.optInt("coin");
                } else {
                    add = 0;
                }
                // A dialog appears only when status is 0, a model exists and it grants more than
                // zero coins; otherwise the response is dropped.
                if (status == 0 && model != null && add > 0) {
                    try {
                        JSONObject ext = response.optJSONObject("ext");
                        // coinDesc comes from the response's ext block, e.g. coin 12000 and cash
                        // 1.2 give "12000≈1.20元"; any exception from reading ext is caught and no
                        // dialog is shown.
                        RewardResultDialog.start(activityRef.get(), new AdPopupInfo().setTitle("获得奖励").setRewardCount(add).setAdCode(adCode)
                                .setCoinDesc(String.format("%d≈%.2f元", ext.getInt("coin"), ext.optDouble("cash"))).setNoCache(true));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onErrorResponse(String error) {

            }
        });
    }

    /**
     * Posts a red-packet check-in (checkinType 1); an empty ad code sends the bare request without
     * any ad fields.
     */
    private void requestCheckinWithAd(String adCode) {
        HttpRequest request = HttpRequest.postOf(ApiUrls.getV2Url(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(adCode)) {
            request.addParam("adcode", adCode);
            request.addParam("adtype", 4);
            // adtype 4 and the platform code looked up for type 4 go together with the ad code so
            // the server can match the rewarded-video view.
            request.addParam("tadc", AdHelper.getAdPlatformCode(4));
        }
        request.execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject != null) {
                    int coinCount = jsonObject.optInt("coin");
                    sendStatistics(coinCount, "签到成功");
                    Activity activity = activityRef.get();
                    // The balance shown comes from UserCenterManager, not from this response, so
                    // it reflects whatever that manager currently holds.
                    RewardResultDialog.start(activity, new AdPopupInfo().setRewardCount(coinCount).setAdCode(multipleFeedId).setCoinDesc(String.format("%d≈%.2f元", UserCenterManager.getInstance().getCoin(), UserCenterManager.getInstance().getCash())).setNoCache(true));
                } else {
                    ToastUtils2.showToast(getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            @Override
            public void onError2(String message) {
                ToastUtils2.showToast(getApplicationContext(), TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Status bar colours are set before super.onCreate and the layout, then views are bound
        // before anything touches them.
        StatusBarUtil.setStatusBarColor3(this, 0, 0);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        bindViews();
        // Starts the broadcast loop, which needs broadcastTv bound above and keeps rescheduling
        // itself on the shared handler.
        showRandomRedPacket();
        isActivityShowing = true;
        Intent intent = getIntent();
        if (intent != null) {
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }
        // Without fresh data from the launcher, a refresh is requested and the first observed
        // value is skipped (see onCheckinInfoChanged).
        if (!isLatestData) {
            UserCenterManager.getInstance().navigateForResult(null, 0);
        }
        UserCenterManager.getInstance().getRouteData().observe( this, checkin -> {
            onCheckinInfoChanged(checkin);
        });
    }

    /**
     * Lays out the normal check-in button for the current config; it is hidden when the config's
     * normal check-in flag is off.
     */
    private void updateNormalButton() {
        if (!checkinInfo.isIscheckin()) {//不显示普通签到
            normalButton.setVisibility(View.GONE);
            return;
        }
        // With the red-packet button shown, the normal button is a small text link (margin 2dp)
        // that only appears while a check-in is possible, e.g. "普通签到(50金币)" when the general
        // reward is 50.
        if (displayRpBtn) {
            if (!canCheckinNow()) {
                normalButton.setVisibility(View.GONE);
            } else {
                normalButton.setBackground(null);
                if (checkinInfo.getCheckinFromGeneral() > 0) {
                    normalButton.setText("普通签到(" + checkinInfo.getCheckinFromGeneral() + "金币)");
                } else {
                    normalButton.setText("普通签到");
                }
                normalButton.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                layoutParams.topMargin = DisplayUtil.dpToPx(this, (float) 2);
                normalButton.setLayoutParams(layoutParams);
            }
        } else {
            // Without the red-packet button, the normal button is the main action (margin 18dp,
            // image only) and pulses when a check-in is possible.
            if (!canCheckinNow()) {
                normalButton.setBackgroundResource(AppResources.drawable.sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(AppResources.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
            layoutParams.topMargin = DisplayUtil.dpToPx(this, (float) 18);
            normalButton.setLayoutParams(layoutParams);
            normalButton.setVisibility(View.VISIBLE);
            normalButton.setText(null);
        }
        // Set on every render; onNormalCheckinClick decides again whether the tap checks in or
        // just closes.
        QfqFunctionUtil.setClickEvent(normalButton, this::onNormalCheckinClick);
    }

    /**
     * Pulses a view forever: scale 1 to 1.1 around its centre and alpha 1 to 0.9, each 500 ms,
     * reversing; a null view is ignored.
     */
    public static void animScaleIn(View view) {
        //循环缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.1f, 1, 1.1f
                , Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
        scaleAnimation.setDuration(500); //设置播放时长
        scaleAnimation.setFillAfter(true); //是否保持动画结束之后的状态
        scaleAnimation.setRepeatMode(Animation.REVERSE); //效果是反复的重复模式
        scaleAnimation.setRepeatCount(Animation.INFINITE); // 无限循环
//循环透明度动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.9f);
        alphaAnimation.setDuration(500); //设置播放时长
        alphaAnimation.setRepeatCount(1); //设置重复次数
        alphaAnimation.setRepeatMode(Animation.REVERSE);//设置反方向执行
        // This INFINITE count replaces the count of 1 set two lines above.
        alphaAnimation.setRepeatCount(Animation.INFINITE); // 无限循环
        alphaAnimation.setFillAfter(true);
//动画集合
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(scaleAnimation);
        set.addAnimation(alphaAnimation);
        if (view != null) {
            view.startAnimation(set);
        }
    }

    /**
     * Receives each config from the observed route data; a null value is ignored and a closed
     * check-in finishes the screen.
     */
    private void onCheckinInfoChanged(CheckinConfig checkin) {
        if (!isLatestData) {
            isLatestData = true;
            return;
        }
        if (checkin == null) {
            return;
        }
        this.checkinInfo = checkin;
        if (!this.checkinInfo.isCheckinIsOpen()) {
            finish();
            return;
        }
        // displayRpBtn must be set before setupCheckinView because the button updaters branch on
        // it.
        this.displayRpBtn = this.checkinInfo.isDisplayRPBtn();
        setupCheckinView();
    }

    /**
     * 发送统计数据
     *
     * @param type 签到类型
     */
    private void sendStatistics(int goldCount, String type) {
        // Reads checkinInfo fields, so it relies on a stored config; each caller is reached only
        // after setupCheckinView has run. windows_type is "可签到" only when the countdown is 0.
        QfqStatistics qfqStatistic = QfqStatistics
                .create("checkinWindows")
                .params("checkin_times", this.checkinInfo.getCheckinTimes())
                .params("continuous_checkin_days", this.checkinInfo.getCheckinKeepDays())
                .params("account_coins", UserCenterManager.getInstance().getCoin())
                .params("windows_type", this.checkinInfo.getCheckinCountdown() == 0 ? "可签到" : "不可签到");
        // A zero coin count and an empty event type are left out of the event rather than sent as
        // blank values.
        if (goldCount != 0) {
            qfqStatistic.params("checkin_goldearned_number", goldCount);
        }
        if (!QfqStringUtil.isStringEmpty(type)) {
            qfqStatistic.params("checkin_event", type);
        }
        qfqStatistic.send();
    }

    /**
     * Looks up a TextView by id and sets its text; the id must exist in the current layout.
     */
    private TextView setTextById(@IdRes int viewId, CharSequence text) {
        TextView view = findViewById(viewId);
        view.setText(text);
        return view;
    }  private void bindCoinTexts() {
        // Coin labels are filled only when the list has exactly seven entries, indexed by day
        // minus one; any other size leaves the layout's own texts.
        if (this.checkinInfo.getCheckinCoinList() != null&&this.checkinInfo.getCheckinCoinList().size() == 7) {
            setTextById(AppResources.id.tv_day1_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
            setTextById(AppResources.id.tv_day2_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));
            setTextById(AppResources.id.tv_day4_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
            setTextById(AppResources.id.tv_day5_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
            setTextById(AppResources.id.tv_day6_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));
        }
    }

    /**
     * Builds the day arrays in day order so that one index addresses the background, label and
     * animation of the same day.
     */
    private void bindViews() {
        broadcastTv = findViewById(AppResources.id.broastTv);
        closeButton = findViewById(AppResources.id.iv_close);
        dayBgViews = new ImageView[]{
                findViewById(AppResources.id.iv_day1_bg),
                findViewById(AppResources.id.iv_day2_bg),
                findViewById(AppResources.id.iv_day3_bg),
                findViewById(AppResources.id.iv_day4_bg),
                findViewById(AppResources.id.iv_day5_bg),
                findViewById(AppResources.id.iv_day6_bg),
                findViewById(AppResources.id.iv_day7_bg),
        };
        dayLottieViews = new LottieAnimationView[]{
                findViewById(AppResources.id.lv_day1),
                findViewById(AppResources.id.lv_day2),
                findViewById(AppResources.id.lv_day3),
                findViewById(AppResources.id.lv_day4),
                findViewById(AppResources.id.lv_day5),
                findViewById(AppResources.id.lv_day6),
                findViewById(AppResources.id.lv_day7),
        };
        dayStateViews = new TextView[]{
                findViewById(AppResources.id.tv_day1_state),
                findViewById(AppResources.id.tv_day2_state),
                findViewById(AppResources.id.tv_day3_state),
                findViewById(AppResources.id.tv_day4_state),
                findViewById(AppResources.id.tv_day5_state),
                findViewById(AppResources.id.tv_day6_state),
                findViewById(AppResources.id.tv_day7_state),
        };
        checkinInfoTv = findViewById(AppResources.id.tv_check_in_info);
        // The countdown label starts hidden; updateCountdown shows it only while a check-in is not
        // yet possible.
        checkinInfoTv.setVisibility(View.GONE);
        redPacketButton = findViewById(AppResources.id.btn_red_packet);
        normalButton = findViewById(AppResources.id.btn_normal);
        adContainer = findViewById(AppResources.id.ad_container);
    }

    /**
     * Renders the whole popup from checkinInfo; it runs on each new config and again when the
     * countdown ends, so every step must tolerate being repeated.
     */
    private void setupCheckinView() {
        if (checkinInfo == null) {
            return;
        }
        AdLoaderManager.loadFeedAdWithBuilder(activityRef.get(), adContainer, "checkin_feed", null);
        // The close button is shown only when the config's close value is exactly 1.
        closeButton.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(this::onCloseClick);
        int checkinDays = checkinInfo.getCheckinKeepDays();
        updateDayViews(checkinDays);
        updateRedPacketButton();
        updateCountdown();
        updateNormalButton();
        // Any earlier auto check-in is removed first so repeated renders leave a single pending
        // run, which fires five seconds later unless a click cancels it.
        if (checkinInfo.isIsautocheckin()) {
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            autoCheckinRunnable = this::autoCheckin;
            handler.postDelayed(autoCheckinRunnable, 5000);
        }
        sendStatistics(0, "签到弹窗展示");
        AdCacheUtil.loadFeed(activityRef.get(), multipleFeedId);
    }


    /**
     * Fills the coin labels and then the per-day states; nothing happens before a config is
     * stored.
     */
    private void updateDayViews(int checkinDays) {
        if (checkinInfo == null) {
            return;
        }
        bindCoinTexts();
        renderDayStates(checkinDays);
    }

    /**
     * Only days up to checkinDays are touched, capped at seven. Example: checkinDays 3 with remain
     * 1 marks days 1 and 2 "已领取" and day 3 "可领1次" with its looping animation; with remain 0 day 3
     * is also "已领取".
     */
    private void renderDayStates(int checkinDays) {
        boolean needClockIn = checkinInfo.getCheckinRemain() == 0;
        int maxViewCount = checkinDays > dayStateViews.length ? dayStateViews.length : checkinDays;
        for (int day = 0; day < maxViewCount; day++) {
            int dayNumber = day + 1;
            boolean isSuperDay = dayNumber == 7;
            TextView dayStateTextView = dayStateViews[day];
            if (dayNumber == checkinDays && !needClockIn) {
                dayStateTextView.setBackgroundResource(isSuperDay ? AppResources.drawable.ten_green_big : AppResources.drawable.tian_green_bottom);
                dayStateTextView.setText("可领" + checkinInfo.getCheckinRemain() + "次");
                dayLottieViews[day].setVisibility(View.VISIBLE);
                dayLottieViews[day].playAnimation();
                dayLottieViews[day].setRepeatCount(-1);
            } else {
                ImageView day5BgImage = dayBgViews[day];
                // Day 3 and day 7 use their own gray tiles; the other past days share the dark
                // tile.
                day5BgImage.setBackgroundResource(dayNumber == 3 ? AppResources.drawable.five_gray : isSuperDay ? AppResources.drawable.ten_gray : AppResources.drawable.tian_dark);
                dayStateTextView.setBackgroundResource(isSuperDay ? AppResources.drawable.ten_gray_big : AppResources.drawable.tian_gray_bottom);
                dayStateTextView.setText("已领取");
            }
        }
    }

    /**
     * Runs from the five-second timer: it checks in via the red-packet path only when the
     * countdown is 0, otherwise it just records the event and leaves the screen open.
     */
    private void autoCheckin() {
        if (this.checkinInfo.getCheckinCountdown() == 0) {
            sendStatistics(0, "红包签到点击");
            requestCheckin();
        } else {
            sendStatistics(0, "赚取更多金币点击");
        }
    }

    /**
     * 红包签到：节流打开奖励页并关闭当前页面
     */
    private void requestCheckin() {
        // The throttle key keeps taps within 2000 ms from opening the reward page twice; finish
        // runs on every call either way.
        QfqFunctionUtil.throttle("doCheckInPacket", this::openRewardDialog, 2000);
        finish();
    }

    /**
     * Reads the config again from UserCenterManager instead of the field, and returns before any
     * ad work when none is available.
     */
    private void openRewardDialog() {
        final CheckinConfig checkinInfo = UserCenterManager.getInstance().getRouteData().getValue();
        if (checkinInfo == null) return;
        AdCacheUtil.loadVideo(activityRef.get(), "checkin_RP_reward");
        // A separate Handler is used because this screen finishes right after; the field handler
        // is cleared on close and destroy, which would drop this two-second delayed video.
        new Handler().postDelayed(this::showCheckinRewardVideo, 2000);
        String topReward = "最高1元";
        // The headline reward depends on the streak: 4 days gives "最高5元", 7 days "最高15元",
        // otherwise the coin at index keepDays, e.g. keepDays 2 with list [10,20,30,...] gives
        // "最高30金币"; a missing or zero entry keeps "最高1元".
        switch (checkinInfo.getCheckinKeepDays()) {
            case 4:
                topReward = "最高5元";
                break;
            case 7:
                topReward = "最高15元";
                break;
            default:
                if (checkinInfo.getCheckinCoinList() != null && checkinInfo.getCheckinCoinList().size() > checkinInfo.getCheckinKeepDays()) {
                    int topRewardCoin = checkinInfo.getCheckinCoinList().get(checkinInfo.getCheckinKeepDays());
                    if (topRewardCoin > 0) {
                        topReward = String.format("最高%d金币", topRewardCoin);
                    }
                }
                break;
        }
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", topReward);
        startActivity(intent);

    }

    /**
     * Shows why a check-in is not possible: "明日再来吧" when no check-ins remain today, or a live
     * countdown while some remain.
     */
    private void updateCountdown() {
        if (!canCheckinNow()) {
            checkinInfoTv.setVisibility(View.VISIBLE);
            if (checkinInfo.getCheckinRemain() == 0) {
                checkinInfoTv.setText("明日再来吧");
            } else {
                checkinInfoTv.setText("距离下次签到：" + (TimeFormatter.formatDuration(checkinInfo.getCheckinCountdown())));
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The config's countdown is in seconds and the timer in milliseconds, e.g. 90
                // becomes 90000 ms ticking every 1000 ms; at the end the countdown is set to 0 and
                // the popup re-rendered so the buttons become active.
                countDownTimer = (new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000) {
                    public void onFinish() {
                        checkinInfo.setCheckinCountdown(0);
                        setupCheckinView();
                    }
                    public void onTick(long millisUntilFinished) {
                        getCheckinInfoTv(CheckInActivity.this).setText("距离下次签到：" + (TimeFormatter.formatDuration((int) millisUntilFinished / 1000)));
                    }
                }).start();
            }
        } else {
            checkinInfoTv.setVisibility(View.GONE);
        }
    }

    /**
     * True only with a stored config, a countdown of 0 and at least one check-in left; e.g.
     * countdown 0 with remain 2 is true, remain 0 is false.
     */
    public boolean canCheckinNow() {
        return this.checkinInfo != null && this.checkinInfo.getCheckinCountdown() == 0 && this.checkinInfo.getCheckinRemain() > 0;
    }

    /**
     * When the normal button is the main action and no check-in is possible, a tap only closes the
     * screen.
     */
    private void onNormalCheckinClick() {
        if (!displayRpBtn) {
            if (!canCheckinNow()) {
                finish();
                return;
            }
        }
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        // Records that a normal check-in was tapped and preloads the doubling video before the
        // request so it is ready if the user asks to double.
        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);
        sendStatistics(0, "普通签到点击");
        AdCacheUtil.loadVideo(activityRef.get(), multipleRewardId);
        // checkinType 0 marks a normal check-in; the response's "mutiple" block supplies the
        // doubling factor and the key later sent to Charge/MultipleDo.
        HttpRequest.postOf(ApiUrls.getV2Url(), "Home/Checkin")
                .addParam("checkinType", 0)
                .execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data != null) {
                            int add = data.optInt("coin");
                            JSONObject multiple = data.optJSONObject("mutiple");
                            int mutipleCount = multiple.optInt("mutiple");
                            String key = multiple.optString("key");
                            sendStatistics(add, "签到成功");
                            Activity activity = activityRef.get();
                            RewardResultDialog.launch(activity, new AdPopupInfo().setTitle("获得奖励").setRewardCount(add).setAdCode(multipleFeedId)
                                    .setCoinDesc(String.format("%d≈%.2f元", UserCenterManager.getInstance().getCoin(), UserCenterManager.getInstance().getCash())).setTopButtonText("奖励翻倍").setMultipleCount(mutipleCount)
                                    .setTopButtonData("double").setUseTopClose(true).setNoCache(true), getClassTag(), extra -> {
                                        if ("double".equals(extra)) {
                                            showVideoAd(key, multipleRewardId, multipleFeedId);
                                            sendStatistics(add, "普通签到-翻倍奖励点击");
                                        }
                            });
                            // Stores false under "need_cache_checkin_feed" once a normal check-in
                            // has succeeded.
                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                        } else {
                            ToastUtils2.showToast(getApplicationContext(), "签到失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onFinish(boolean hasError) {
                        super.onFinish(hasError);
                        finish();
                    }

                    @Override
                    public void onError2(String message) {
                        ToastUtils2.showToast(getApplicationContext(), TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
                    }
                });
    }

    /**
     * Shows the red-packet button only when the config asks for it, pulsing it while a check-in is
     * possible; the click listener is set in both cases.
     */
    private void updateRedPacketButton() {
        if (displayRpBtn) {
            if (!canCheckinNow()) {
                redPacketButton.setBackgroundResource(AppResources.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(AppResources.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }
        redPacketButton.setOnClickListener(this::onRedPacketClick);
    }

    /**
     * Writes a random winner line and reschedules itself every 2 to 5 seconds on the shared
     * handler until that handler is cleared.
     */
    private void showRandomRedPacket() {
        Random r = new Random();
        int length = 6;
        String name = "";
        for (int i = 0; i < length; i++) {
            int asciiCode = (int) (Math.random() * 26 + 97);
            name += (char) asciiCode;
        }

        // nextInt(899) + 100 gives 100 to 998, always three digits, which keeps the highlighted
        // amount at a fixed position.
        int code = r.nextInt(899) + 100;
        int coin = r.nextInt(100);
        String cash;

        // coin is 0 to 99 and picks the amount by range, e.g. 10 gives "6", 50 gives "2.16" and 90
        // gives "1".
        if (coin <= 15) {
            cash = "6";
        } else if (coin <= 23.75) {
            cash = "5.25";
        } else if (coin <= 32.5) {
            cash = "4.12";
        } else if (coin <= 41.25) {
            cash = "3.88";
        } else if (coin <= 61.25) {
            cash = "2.16";
        } else if (coin <= 70) {
            cash = "2.24";
        } else if (coin <= 80) {
            cash = "1.88";
        } else {
            cash = "1";
        }
        String info = "趣友" + name + code + " 获得" + cash + "元红包";
        SpannableStringBuilder builder = new SpannableStringBuilder(info);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FFB821")); //通过CharacterStyle的子类可以对设置文本的字符属性，这里通过ForegroundColorSpan可以设置前景色
        // The amount starts at index 14: two leading characters, six letters, three digits and the
        // three characters of " 获得". For cash "2.16" the span covers 14 to 18.
        int sIndex = 14;
        int eIndex = 14 + cash.length();
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not coloured.
        builder.setSpan(redSpan, sIndex, eIndex, 33); //通过setSpan方法设置span
        broadcastTv.setText(builder);
        randomDelaySec = r.nextInt(4) + 2;
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        // The previous refresh is removed above so only one broadcast runnable is ever pending.
        handler.postDelayed(refreshRunnable = () -> showRandomRedPacket(), randomDelaySec * 1000);
    }

    /**
     * When no check-in is possible the tap closes the screen, so the else branch below is reached
     * only if the state changes between the two checks.
     */
    private void onRedPacketClick(View view) {
        if (!canCheckinNow()) {
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        if (canCheckinNow()) {
            sendStatistics(0, "红包签到点击");
            requestCheckin();
        } else {
            sendStatistics(0, "赚取更多金币点击");
            finish();
        }
    }

    private void onCloseClick(View view) {
        if (handler != null) {
            // Clears the broadcast refresh and the auto check-in before closing.
            handler.removeCallbacksAndMessages(null);
        }
        // Statistics are sent before finish while checkinInfo is still stored.
        sendStatistics(0, "关闭按钮点击");
        finish();
    }

    /**
     * Stops every pending runnable and the countdown so none of them touch views after
     * destruction, then releases the single-instance flag.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isActivityShowing = false;
    }

    /**
     * Marks the data as current so the new screen uses the first config it observes instead of
     * requesting a refresh.
     */
    public static void start(Activity activity, int requestCode) {
        if (isActivityShowing) return;
        Intent intent = new Intent(activity, CheckInActivity.class);
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void finish() {
        super.finish();
        // Zero transitions remove the exit animation, matching the no-animation flag used when the
        // screen is opened.
        overridePendingTransition(0, 0);
    }

    /**
     * Preloads the "checkin_feed" ad so setupCheckinView can fill adContainer from it when the
     * popup opens.
     */
    public static void openFeed(Activity activity) {
        AdCacheUtil.loadFeed(activity, "checkin_feed");
    }

    /**
     * Passes the runtime class's simple name to RewardResultDialog.launch along with the doubling
     * callback.
     */
    private String getClassTag() {
        return this.getClass().getSimpleName();
    }
}
