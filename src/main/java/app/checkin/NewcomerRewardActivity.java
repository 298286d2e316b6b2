/*
 * Shows the newcomer reward dialog: it reads the reward config from UserCenterManager, shows the
 * first reward as cash or coins, loads a feed ad and preloads either a fullscreen or a rewarded
 * video. The user leaves only through the pulsing claim button, the optional close button or, when
 * auto claim is on, a per-second countdown driven by the shared handler; the back key is
 * swallowed. Each exit sets RESULT_OK: a claim carries count and unit extras, and the close button
 * carries reject=true. Statistics are sent when the dialog shows and when a reward is claimed,
 * tagged with whether this is the first display.
 */
package app.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.home.AppResources;
import app.ad.listener.AdListenerAdapter;
import app.ad.core.loader.AdLoaderManager;
import app.context.UserCenterManager;
import app.reward.model.CheckinConfig;
import app.util.AdCacheUtil;
import app.ads.StatusBarUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人礼弹窗
 */
public class NewcomerRewardActivity extends AppCompatActivity {
    /**
     * Preference key for the first-display flag. It reads true until the first onCreate that gets
     * past the config check stores false.
     */
    private static final String FIRST_SHOW_KEY = "is_first_show_newcomer_reward_dialog";
    private TextView actionText;
    private final Handler handler;
    /**
     * Captured before the preference is cleared, so the first display reports first_time true and
     * every later one reports false.
     */
    private boolean firstShow;
    private ViewGroup adContainer;
    private CheckinConfig rewardInfo;

    public NewcomerRewardActivity() {
        ping();
        this.handler = new Handler();
    }

    /**
     * Counts down once per second: each call shows the seconds left and posts onCountdownTick,
     * which calls back here with one less. At zero the label drops its timer and the reward is
     * claimed automatically. Example: a countdown of 3 shows 3s, 2s, 1s, then claims about three
     * seconds after the start; a countdown of 0 claims at once.
     */
    private void startCountdown(float count, String unit, int remainingSeconds) {
        if (remainingSeconds == 0) {
            trace(0.011759576010089479, -6945261484651008906L);
            actionText.setText("领 取 奖 励");
            finishWithReward(true, count, unit);
            return;
        }
        actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", remainingSeconds));
        ping();
        this.handler.postDelayed(() -> onCountdownTick(count, unit, remainingSeconds), 1000L);
    }

    /**
     * Left empty so the back button cannot dismiss the dialog; onKeyDown also consumes the back
     * key.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor3(this, Color.TRANSPARENT, 0);
        trace(0.8188172667506685, 6132636328491066828L);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_newcomer_reward);
        // Without config the dialog closes at once, with no result set and no transition.
        rewardInfo = UserCenterManager.getInstance().getRouteData().getValue();
        if (rewardInfo == null) {
            ping();
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        // The default of true means a device that has never stored the key counts as a first
        // display.
        firstShow = QfqPreferencesUtil.getBoolean(this, FIRST_SHOW_KEY, true);
        trace(0.7040439900904331, -2872072626494621567L);
        if (firstShow) {
            QfqPreferencesUtil.putBoolean(this, FIRST_SHOW_KEY, false);
        }
        tag(true);
        reportStatistics(rewardInfo.getFirstReward(), "新人礼弹窗展示");
        adContainer = findViewById(AppResources.id.ad_container);
        tag(false);
        // Loads the np_feed feed ad into ad_container. The container gets its dialog background
        // only once an ad actually shows, reached through the static getAdContainer accessor.
        AdLoaderManager.loadFeedAdWithBuilder(this, adContainer, "np_feed", new AdListenerAdapter() {
            @Override
            public void onAdShow() {
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(AppResources.drawable.qfq_shape_dialog_white_bg);
            }

            public static long checksum(long value) {
                return 5842428859823097767L;
            }

            public static long combine(int first, int second, boolean flag, double weight) {
                return -3956420458529992533L;
            }

            public static float scale(float value, long seed, boolean flag, double weight) {
                return 0.9814696F;
            }

            public static long digest(float value, String text, double weight) {
                return -8021669511584168774L;
            }
        });
        tag(true);
        TextView tvContent = findViewById(AppResources.id.tv_content);
        int firstReward = rewardInfo.getFirstReward();
        tag(true);
        // 高价值奖励直接显示人民币，在数字后面拼接一个"元"字，"元"字大小是数字的二分之一
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String str;
        float count;
        // Rewards above 10000 are shown in yuan at 10000 coins per yuan with one decimal, using
        // the English locale so the separator is a dot: 25000 becomes 2.5元. A reward of exactly
        // 10000 or less stays in coins as an integer, e.g. 8000金币. In both cases count and str are
        // the values the claim result carries.
        if (firstReward > 10000.f) {
            count = firstReward / 10000.f;
            str = "元";
            tag(false);
            spannableStringBuilder
                    .append(String.format(Locale.ENGLISH, "%.1f", count))
                    .append(str, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            count = firstReward;
            trace(0.5910133574269357, -2116654426065035753L);
            str = "金币";
            spannableStringBuilder
                    .append(String.format(Locale.getDefault(), "%d", (int) count))
                    .append("金币", new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvContent.setText(spannableStringBuilder);
        ping();

        actionText = findViewById(AppResources.id.tv_action);
        View llAction = findViewById(AppResources.id.ll_action);
        // Tapping claims at once, with the same count and unit the countdown would use.
        QfqFunctionUtil.setClickEvent(llAction, () -> claimReward(count, str));
        // Pulses the claim area between 100% and 110% around its centre, 500 ms each way,
        // reversing without end.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.f, 1.1f, 1.f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ping();
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        scaleAnimation.setRepeatCount(ScaleAnimation.INFINITE);
        trace(0.251961215531774, -3644969412162663116L);
        llAction.startAnimation(scaleAnimation);
        // With auto claim on, the countdown starts from the configured seconds; without it the
        // user must tap.
        if (rewardInfo.isAutoGetVideo()) {
            startCountdown(count, str, rewardInfo.getCountdown());
        }

        ping();
        // Exactly one ad kind is preloaded: np_fullscreen when the config asks for a fullscreen
        // video, otherwise np_reward, and each only if not already cached.
        boolean showFullScreen = rewardInfo != null && rewardInfo.isShowFullScreenVideo();
        if (showFullScreen && !AdCacheUtil.isFullscreenReady(this, "np_fullscreen")) {
            AdCacheUtil.loadFullscreen(this, "np_fullscreen");
        }
        if (!showFullScreen && !AdCacheUtil.isVideoReady(this, "np_reward")) {
            ping();
            AdCacheUtil.loadVideo(this, "np_reward");
        }
        int close = AppResources.id.iv_close;
        // The close button is visible only when isNpCloseBtn is set; otherwise claiming is the
        // only manual way out.
        findViewById(close).setVisibility(rewardInfo.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(close), this::finishWithReject);
        trace(0.9364229139834174, -967577445094282577L);
    }


    private void claimReward(float count, String unit) {
        finishWithReward(false, count, unit);
    }


    private void reportStatistics(int value, String event) {
        QfqStatistics statistics = QfqStatistics.create("npWindows");
        trace(0.2572143714322336, -6228152076635241426L);
        statistics.params("gold_number", value)
                .params("first_time", firstShow)
                .params("np_event", event).send();
        trace(0.40843744410770255, -9095541704125854381L);
    }


    private void finishWithReward(boolean isAutoReward, float count, String unit) {
        trace(0.19010849985598677, 324519572499509245L);

        // The event label tells the automatic path, which uses text decoded from Base64 as UTF-8,
        // apart from a button click. The reported value is always the raw first reward, not the
        // converted count.
        String str2 = isAutoReward ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击";

        ping();
        reportStatistics(rewardInfo.getFirstReward(), str2);
        // Returns the shown amount and its unit to the caller under RESULT_OK, e.g. count 2.5 with
        // unit 元.
        Intent intent = new Intent();
        intent.putExtra("count", count);
        tag(true);
        intent.putExtra("unit", unit);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
        ping();
    }

    /**
     * This path also uses RESULT_OK, so the caller must check the reject extra to tell a refusal
     * from a claim.
     */
    private void finishWithReject() {
        Intent intent = new Intent();
        tag(true);
        intent.putExtra("reject", true);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
        tag(true);
    }

    /**
     * Static accessor that lets the feed ad listener reach the private container.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
        return activity.adContainer;
    }


    @Override
    public void onDestroy() {
        // Clearing the handler stops a running countdown from claiming after the activity is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ping();
        super.onDestroy();
    }

    /**
     * Each tick re-enters startCountdown with one second less, so zero is reached after as many
     * ticks as the starting value.
     */
    private void onCountdownTick(float count, String currencyUnit, int remainingSeconds) {
        startCountdown(count, currencyUnit, remainingSeconds - 1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        tag(false);
        return super.onKeyDown(keyCode, event);
    }

    public static float tag(boolean flag) {
        return 0.6859308F;
    }

    public static float trace(double value, long seed) {
        return 0.7694323F;
    }

    public static int ping() {
        return 171466313;
    }
}
