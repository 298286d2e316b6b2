package com.app.sdk.feature.ui.pop;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.reward.sdk.AppResources;
import app.sdk.core.ad.ui.base.BaseAdPopupActivity;
import app.sdk.ads.core.bridge.bean.AdInfo;
import sdk.ads.core.net.model.AdParams;
import app.sdk.core.ui.widget.RewardTextView;

import span.CoinImageSpan;

import app.ads.AdRouter;
import app.ads5.AdFactory;
import app.ads.SystemUtils;
import app.ads.RequestSigner;
import app.ads.DisplayUtil;
import app.ads.ImageLoader;

import app.ads4.AdProvider;
import app.ads4.AdManager2;

public class RewardPopupActivity extends BaseAdPopupActivity implements View.OnClickListener {

    private LinearLayout mainLayout;
    private TextView titleView;
    private RewardTextView rewardNumberView;
    private TextView rewardCoinText;
    private RelativeLayout adContainer4;
    private RelativeLayout topRelativeLayout;
    private TextView topButtonView;
    private TextView multipleView;
    private TextView extraButtonView;

    private Context context;
    private ObjectAnimator rotateAnimator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        context = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(AppResources.layout.qfq_activity_pop);
        readIntentModel();

        bindViews();
        registerFinishListener();
        bindData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (finished) {
            handleAction(closeAction);
        }
    }

    @Override
    public void showAd(final RelativeLayout container) {
        adView = AdFactory.buildVideoAd(adParams, adSlot, RewardPopupActivity.this);
        if (adView == null) {
            extraButtonView.setEnabled(true);
            return;
        }
        AdProvider.AdEventCallback callback = new AdProvider.AdEventCallback() {
            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onAdShow() {
                adShown = true;
                extraButtonView.setEnabled(true);
                showFallback();
            }

            @Override
            public void onError(int errorCode, String msg) {
                extraButtonView.setEnabled(true);
            }
        };
        adView.show(container,callback);
        loadAd();
        onAdRequested();
    }

    @Override
    public void showFallback() {
        int dp90 = DisplayUtil.dpToPx(this, 90);
        mainLayout.setPadding(0, dp90, 0, 0);
    }

    @Override
    public void releaseResources() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
    }

    @Override
    public void loadAd() {
        rotateAnimator.start();
    }

    @Override
    public void onAdRequested() {
    }

    private void bindViews() {
        mainLayout = findViewById(AppResources.id.mainLL);
        titleView = findViewById(AppResources.id.qfq_popwindow_title_tv);
        rewardNumberView = findViewById(AppResources.id.qfq_popwindow_desc_tv);
        rewardCoinText = findViewById(AppResources.id.qfq_popwindow_reward_tv);
        adContainer4 = findViewById(AppResources.id.qfq_popwindow_ad_container);
        adContainer = (RelativeLayout) findViewById(AppResources.id.qfq_popwindow_close_rl);
        adContainer.setVisibility(View.GONE);
        logoImage = (ImageView) findViewById(AppResources.id.qfq_popwindow_top_close_iv);
        fallbackImage = (ImageView) findViewById(AppResources.id.qfq_popwindow_close_iv);
        titleTv = (TextView) findViewById(AppResources.id.qfq_popwindow_count_tv);
        adBackground = (ImageView) findViewById(AppResources.id.qfq_popwindow_light_iv);
        closeButton = (ImageView) findViewById(AppResources.id.qfq_popwindow_top_icon_iv);
        topRelativeLayout = findViewById(AppResources.id.qfq_popwindow_top_rl);
        topButtonView = findViewById(AppResources.id.qfq_popwindow_top_tv);
        multipleView = findViewById(AppResources.id.qfq_popwindow_mult_tv);
        extraButtonView = findViewById(AppResources.id.qfq_popwindow_extra_tv);

        topRelativeLayout.setOnClickListener(this);
        logoImage.setOnClickListener(this);
        rotateAnimator = ObjectAnimator.ofFloat(adBackground, "rotation", 0, 359);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(5000);
    }

    private void bindData() {
        loadTopIcon();

        if (AdManager2.getAdListener() != null && AdManager2.getAdListener().getUserInfo() != null) {
            CoinImageSpan imageSpan = new CoinImageSpan(this, AppResources.mipmap.qfq_pop_scoin);
            SpannableString spannableString = new SpannableString("我的金币 " + AdManager2.getAdListener().getUserInfo().getCoin());
            spannableString.setSpan(imageSpan, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardCoinText.setText(spannableString);
        } else {
            rewardCoinText.setVisibility(View.GONE);
        }

        if (adConfig.extraButton != null && !SystemUtils.isNullOrEmpty(adConfig.extraButton.text)) {
            rewardCoinText.setVisibility(View.GONE);
            extraButtonView.setVisibility(View.VISIBLE);
            extraButtonView.setText(adConfig.extraButton.text);
            extraButtonView.setOnClickListener(this);
        } else {
            extraButtonView.setVisibility(View.GONE);
        }

        titleView.setText(adConfig.title);
        if (adConfig.hasReward == 1) {
            rewardNumberView.setDuration(1000);
            adConfig.rewardCount = adConfig.rewardCount.replaceAll(" ", "");
            if (!SystemUtils.isNullOrEmpty(adConfig.rewardCount)) {
                String desc = adConfig.rewardCount + " " + adConfig.rewardUnit;
                if (desc.startsWith("+")) {
                    String prefix = desc.subSequence(0, 1).toString();
                    rewardNumberView.setPrefixString(prefix);
                }
                int startIndex = (" " + adConfig.rewardUnit).length();
                int endIndex = desc.length();
                String postfixString = desc.subSequence(endIndex - startIndex, endIndex).toString();
                rewardNumberView.setPostfixString(postfixString);

                String digital = adConfig.rewardCount.startsWith("+") ?
                        adConfig.rewardCount.substring(1, adConfig.rewardCount.length()) :
                        adConfig.rewardCount;
                rewardNumberView.setNumberString(digital);
            }
        } else {
            rewardNumberView.setTextSize(30);
            rewardNumberView.setTextColor(Color.parseColor("#ffd329"));
            rewardNumberView.setText(adConfig.desc);
        }

        // 设置顶部按钮信息
        if (adConfig.topButtonInfo != null) {
            topRelativeLayout.setVisibility(View.VISIBLE);
            topButtonView.setText(adConfig.topButtonInfo.text);
            if (adConfig.topButtonInfo.multipleCount > 0) {
                multipleView.setVisibility(View.VISIBLE);
                multipleView.setText("X" + adConfig.topButtonInfo.multipleCount + "倍");
                showVideoIcon(topButtonView);
            } else {
                multipleView.setVisibility(View.GONE);
                if (adConfig.topButtonInfo.isVideo == 1) {
                    showVideoIcon(topButtonView);
                }
            }

            int height = DisplayUtil.dpToPx(this, 38);
            ViewGroup.LayoutParams layoutParams = topRelativeLayout.getLayoutParams();
            layoutParams.height = height;
            topRelativeLayout.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rewardNumberView.getLayoutParams();
            int dp15 = DisplayUtil.dpToPx(context, 15);
            params.setMargins(0, dp15, 0, 0);
            rewardNumberView.setLayoutParams(params);
            topRelativeLayout.setVisibility(View.GONE);
        }

        if (adConfig.bounceAdInfo != null) {
            if (adConfig.bounceAdInfo.noCode == 0) { // 有代码
                extraButtonView.setEnabled(false);
                PopDelayModel model = new PopDelayModel();
                model.delay = adConfig.bounceAdInfo.delay;
                adContainer4.setTag(model);
                showAd(adContainer4);
            } else {
                extraButtonView.setEnabled(true);
            }
            loadAd();
        }
    }

    private void loadTopIcon() {
        if (!SystemUtils.isNullOrEmpty(adConfig.iconUrl)) {
            try {
                ImageLoader.loadImage(this, closeButton, adConfig.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            closeButton.setImageDrawable(getDrawable(AppResources.mipmap.qfq_pop_bcoin));
        }
    }

    private void showVideoIcon(TextView view) {
        Drawable drawable = getResources().getDrawable(AppResources.drawable.qfq_pack_video_white_icon);
        drawable.setBounds(0, DisplayUtil.dpToPx(getBaseContext(), 1), DisplayUtil.dpToPx(getBaseContext(), 16),
                DisplayUtil.dpToPx(getBaseContext(), 16));
        view.setCompoundDrawables(drawable, null, null, null);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setCompoundDrawablePadding(DisplayUtil.dpToPx(getBaseContext(), 8));
    }

    private void readIntentModel() {
        Intent intent = getIntent();
        adConfig = (AdInfo) intent.getSerializableExtra("ext_popwindow_model");
        if (adConfig == null) {
            finish();
            return;
        }

        if (adConfig.fromUrl != null && !adConfig.fromUrl.equals("")) {
            sceneId = RequestSigner.md5Hex(adConfig.fromUrl);
        }

        int width = DisplayUtil.getScreenWidth(this) - DisplayUtil.dpToPx(this, 76);
        AdParams.Builder builder = new AdParams.Builder()
                .adCode(adConfig.adCode)
                .adViewAcceptedSize(width, 0)
                .actionId(adConfig.actionId);
        adParams = builder.taskId(adConfig.taskId).build();
        adSlot = AdRouter.getAdSlot(adParams.getAdCode(),0);
        if(adSlot==null||SystemUtils.isNullOrEmpty(adSlot.getAdId())){
            handleAction("inherit");
            return;
        }
        if(!SystemUtils.isNullOrEmpty(adSlot.getChannel()))
        retryCount = AdRouter.getOriginalityStyle(adConfig.adCode,adSlot.getChannel());

    }

    @Override
    public void onBackPressed() {
        if (adConfig.noIntercept == 1) {
            closePopup();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppResources.id.qfq_popwindow_top_rl) {
            handleAction(adConfig.topButtonInfo.data);
        } else if (id == AppResources.id.qfq_popwindow_close_rl
                || id == AppResources.id.qfq_popwindow_top_close_iv) {
            String data = null;
            if (adConfig.topCloseButton != null && !SystemUtils.isNullOrEmpty(adConfig.topCloseButton.data)) {
                data = adConfig.topCloseButton.data;
            } else if (adConfig.closeButton != null && !SystemUtils.isNullOrEmpty(adConfig.closeButton.data)) {
                data = adConfig.closeButton.data;
            }
            if (!SystemUtils.isNullOrEmpty(data)) {
                if (data.equals("inherit")) {
                    if (adClicked) {
                        handleAction("inherit");
                    } else {
                        if(retryCount==0){
                            handleAction("inherit");
                        }else if(!finished){
                            finished = true;
                            openAfterDelay(data);
                        }else{
                            handleAction("inherit");
                        }
                    }
                } else {
                    handleAction(data);
                }
            }
        } else if (id == AppResources.id.qfq_popwindow_extra_tv) {
            handleAction(adConfig.extraButton.data);
        }
    }

    /**
     * 广告未展示时延迟 500ms 执行动作，否则记录动作，待 onResume 时执行
     * @param url 动作
     */
    private void openAfterDelay(final String url) {
        if (!adShown) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    handleAction(url);
                }
            }, 500);
        } else {
            closeAction = url;
            try {
                int longClick = adContainer4.getMeasuredWidth() / 2 + (int) (Math.random());
                int shortClick = adContainer4.getMeasuredHeight() / 2 + (int) (Math.random());
                int[] location = new int[2];
                adContainer4.getLocationOnScreen(location);
            } catch (Exception e) {

            }
        }
    }
}
