/*
 * Shows a video ad from AdFactory in a container sized to the screen orientation, with a close
 * button that a countdown keeps disabled and then reveals. onCreate applies the translucent theme
 * when "is_transparent" is set, reads the "ad_code" extra, computes width and orientation,
 * resolves the slot and style through AdRouter, then wires the views and shows the ad. A 3 second
 * countdown starts right after show is called and is restarted when the ad reports it is shown; an
 * error only makes the close area visible. What a close tap does depends on adType and on the
 * adClicked, closeRequested and adShown flags set by the callbacks and earlier taps.
 */
package app.sdk.core.ad.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads5.AdFactory;
import app.ads.AdRouter;
import app.ads.DisplayUtil;
import app.ads.SystemUtils;
import app.ads4.AdProvider;

import app.sdk.core.R;
import sdk.ads.core.net.model.AdSlotInfo;
import sdk.ads.core.net.model.AdParams;

public class PopAdActivity extends AppCompatActivity {
    private Context context;
    private RelativeLayout rootLayout;
    private TextView countText;
    private ImageView closeImage;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    /**
     * Holds only the latest timer, so resetCountdown can cancel it before building a new one.
     */
    private CountDownTimer countDownTimer; //用来记录倒计时
    private int adWidth;
    /**
     * Stays 0 unless the slot has a channel; 0 makes a close tap finish at once.
     */
    private int adType;
    private String adCode;
    private AdParams adConfig;
    private AdProvider ad;
    private AdSlotInfo adInfo;
    private boolean transparent; //背景是否透明

    /**
     * Set on the first close tap when adType is nonzero and the ad was not clicked; a second tap
     * then finishes with the fade animations.
     */
    private boolean closeRequested; //标志位，true表示点击了关闭按钮
    private boolean adShown; //true为广告展示出来
    private boolean adClicked; //true为广告被点击
    /**
     * Overwritten by computeAdSize before the ad params are built.
     */
    private int orientation = AdParams.VIDEO_ORIENTATION_VERTICAL;

    public PopAdActivity() {
        adShown = false;
        adClicked = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        // The window takes its theme when it is made, so the translucent one is set first.
        if (getIntent().getBooleanExtra("is_transparent", false)) {
            setTheme(R.style.QFQFullTranslucentTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        context = this;
        isPortrait();
        loadAdInfo();
        initViews();
        setupAdView();
    }

    private void updateContainerWidth() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        layoutParams.width = adWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    private void loadAdInfo() {
        adCode = getIntent().getExtras().getString("ad_code");
        transparent = getIntent().getBooleanExtra("is_transparent", false);

        // An empty or null code finishes the activity before any size or slot is computed.
        if (SystemUtils.isNullOrEmpty(adCode)) {
            finish();
            return;
        }
        computeAdSize();
        adConfig = new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation).build();
        adInfo = AdRouter.getAdSlot(adConfig.getAdCode(), 0);
        // A slot with no ad id is treated like a missing slot.
        if (adInfo == null || SystemUtils.isNullOrEmpty(adInfo.getAdId())) {
            finish();
            return;
        }
        if (!SystemUtils.isNullOrEmpty(adInfo.getChannel())) {
            // A nonzero style from AdRouter turns on the two-step close handling in the close
            // listener.
            adType = AdRouter.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }

    private void computeAdSize() {
        if (isPortrait()) {
            // Portrait subtracts dpToPx(38 * 2) of margin: on a 1080 px screen where that returns
            // 228 the width is 852.
            adWidth = DisplayUtil.getScreenWidth(this) - DisplayUtil.dpToPx(this, 38 * 2);
            orientation = AdParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // Landscape takes half the screen width less dpToPx(47): with a 2340 px width and 141
            // from dpToPx, 1170 - 141 = 1029.
            adWidth = DisplayUtil.getScreenWidth(this) / 2 - DisplayUtil.dpToPx(this, 47);
            orientation = AdParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private boolean isPortrait() {
        // Anything other than ORIENTATION_PORTRAIT, including an undefined value, counts as
        // landscape.
        int currentOrientation = getResources().getConfiguration().orientation;
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            return true;
        }
        return false;
    }

    private void initViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        // Stays disabled until the countdown's last tick or onFinish.
        closeLayout.setEnabled(false);
        closeImage = findViewById(R.id.qfq_pop_ad_close_iv);
        countText = findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // adType 0 closes at once; otherwise a click on the ad lets the next tap close,
                // and without one the first tap only sets closeRequested and closes if the ad
                // never showed, while a second tap closes with the fade.
                if (PopAdActivity.this.adType == 0) {
                    finish();
                } else {
                    if (adClicked) {
                        finish();
                    } else {
                        if (!closeRequested) {
                            closeRequested = true;
                            finishUnlessAdShown();
                        } else {
                            finish(); //点击关闭按钮时关闭广告Activity
                            overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                        }
                    }
                }
            }
        });
        // Runs after rootLayout and closeLayout are found, since it changes both.
        applyTransparentTheme(transparent);
    }

    private void applyTransparentTheme(boolean isTransparent) {
        if (isTransparent) {
            // 如果是透明的transparent会返回true。
            rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void setupAdView() {
        showAd(adContainer);
        // The width from computeAdSize is applied to the container after show is called.
        updateContainerWidth();
    }

    public void showAd(RelativeLayout container) {
        ad = AdFactory.buildVideoAd(adConfig, adInfo, this);
        // A null provider finishes the activity without starting any countdown.
        if (ad == null) {
            finish();
            return;
        }
        ad.show(container, new AdProvider.AdEventCallback() {
            @Override
            public void onAdShow() {
                adShown = true;
                resetCountdown();
            }

            @Override
            public void onError(int code, String msg) {
                // The running countdown is not reset here, so the close button still unlocks on
                // its schedule.
                closeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }
        });
        // Runs right after show, before any callback, hiding the close area and starting the first
        // 4 second countdown.
        showCountdown();
    }

    private void showCountdown() {
        closeLayout.setVisibility(View.INVISIBLE);
        createCountDownTimer(3).start();
    }

    private CountDownTimer createCountDownTimer(int countdownSecond) {
        closeLayout.setEnabled(false);
        // A countdown of 3 gives (3 + 1) * 1000 = 4000 ms, the extra second covering the final
        // tick below 1000 ms that unlocks the button; zero or negative values also fall back to
        // 4000.
        long startTime = (countdownSecond > 0) ? (countdownSecond + 1) * 1000 : 4000; //总时间
        countDownTimer = new CountDownTimer(startTime, 1000) {   //1000毫秒一次的频率
            @Override
            public void onTick(long millisUntilFinished) {
                // Truncating division: 1500 ms left shows "1", and anything under 1000 falls to
                // the else branch.
                int remainSecond = (int) millisUntilFinished / 1000;
                if (remainSecond > 0) {
                    countText.setText("" + remainSecond);
                    closeImage.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);//可以点击关闭按钮了
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                // onFinish also makes the close area visible, which the ticks do not.
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    public void resetCountdown() {
        // Cancelling first keeps the old timer from ticking alongside the new one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The close area shows at once but stays disabled, since createCountDownTimer disables it,
        // until the new countdown ends.
        closeLayout.setVisibility(View.VISIBLE);
        createCountDownTimer(3).start();
    }

    private void finishUnlessAdShown() {
        // When the ad never showed, the first close tap finishes; once shown, the activity stays
        // open and a second tap is needed.
        if (!adShown) {
            finish();
        } else {
            try {
                int[] location = new int[2];
                adContainer.getLocationOnScreen(location);
            } catch (Exception e) {
            }
        }
    }
}
