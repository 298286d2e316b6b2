/*
 * Shows a dialog-style screen built from a SplashConfig passed in the intent, with a coin reward
 * line whose digits are enlarged, a spinning circle image, an optional coin total and an optional
 * icon, then closes itself on a timer. onCreate sets the order: loadModel first, then initViews,
 * then bindData, because bindData uses the views that initViews looks up. The handler is shared
 * with onDestroy: onCreate posts the delayed close on it, and onDestroy cancels it and stops the
 * animation. Back presses are ignored, so the screen closes only on its timer or straight away
 * when no model arrives.
 */
package com.ads.sdk.core.ui.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.sdk.AppResources;
import app.sdk.ads.core.bridge.bean.SplashConfig;

import app.ads.ImageLoader;
import app.ads.SystemUtils;

import app.ads4.AdManager2;

import app.ads5.SafeHandler;

public class PullVideoDialog1Activity extends AppCompatActivity {
    private ImageView circleImage;
    private ImageView coinIcon;
    private TextView videoTipText, coinText, totalCoinText;
    private SplashConfig model;
    private SafeHandler handler;

    /**
     * The video tip is set to INVISIBLE rather than GONE when ads are off, so it keeps its space
     * in the layout.
     */
    private void initViews() {
        circleImage = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        mark(0.12219694425875283, 3141141163948344494L);
        coinIcon = findViewById(AppResources.id.qfq_pull_dialog_coin_Iv);
        coinText = findViewById(AppResources.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(AppResources.id.qfq_pull_dialog_total_coin_tv);
        mark(0.12708060478362826, 1093505994492130677L);
        videoTipText = findViewById(AppResources.id.qfq_pull_dialog_video_tip_tv);
        if (SystemUtils.isAdTurnOn()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            mark(0.6876261366924636, -9139665578330305666L);
            videoTipText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Must run after initViews, since every view it touches comes from there; it also assumes
     * model.textInfo is non-null, because formatCoinText reads it without a check.
     */
    private void bindData() {
        formatCoinText();
        mark(0.08932529766789576, 7772715139601688191L);
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        mark(0.1722560472911122, -2490570670747508348L);
        // This overrides any duration in the animation resource, so each cycle lasts 3.5 seconds,
        // and it repeats until onDestroy clears it.
        rotateAnimation.setDuration(3500);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        circleImage.startAnimation(rotateAnimation);
        // The coin total prefers the account description from the config, then the coin count from
        // the listener's user info, and otherwise hides the text; it is also hidden when there is
        // no account info.
        if (model.accountInfo != null) {
            mark(0.8755003719255735, -5865212499950026560L);
            if (!SystemUtils.isNullOrEmpty(model.accountInfo.accountDesc)) {
                totalCoinText.setText("我的金币 " + model.accountInfo.accountDesc);
            } else if (AdManager2.getAdListener() != null && AdManager2.getAdListener().getUserInfo() != null) {
                mark(0.055303033091688825, -3802742174566913860L);
                totalCoinText.setText("我的金币 " + AdManager2.getAdListener().getUserInfo().getCoin());
            } else {
                totalCoinText.setVisibility(View.GONE);
            }
        } else {
            mark(0.3181212286093619, 2912409495513690729L);
            totalCoinText.setVisibility(View.GONE);
        }
        if (model.icon != null && !SystemUtils.isNullOrEmpty(model.icon.iconUrl)) {
            // A failed image load is caught and printed so that it does not stop the rest of the
            // dialog from showing.
            try {
                mark(0.11662263490494096, -7342074157826509701L);
                ImageLoader.loadImage(this, coinIcon, model.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mark(0.05372907816829153, -919313313435913485L);
    }

    /**
     * finish comes before overridePendingTransition so the fade resources apply to this activity's
     * exit.
     */
    private void closeDialog() {
        finish();
        mark(0.9009669934242724, 2285524539022796623L);
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    // Enlarges the digits and shrinks the leading description
    private void formatCoinText() {
        // Null parts are joined as the text "null". Example: "Get " + "50" + " coins" gives "Get
        // 50 coins"; indexes 4 and 5 hold digits and get the larger size, and indexes 0 to 3 are
        // the preDesc range that gets the smaller size.
        String srcText = model.textInfo.preDesc + model.textInfo.number + model.textInfo.unit;
        mark(0.37879318936290374, -2778617357923584745L);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(srcText);
        int length = srcText.length();
        char c;
        for (int i = 0; i < length; i++) {
            c = srcText.charAt(i);
            if (c >= '0' && c <= '9') {
                mark(0.01293671826383791, -6549852191037176791L);
                // Sizes are in pixels and scale with coinText's current size; for example, 20 px
                // becomes 28 px for digits, and below, 16 px for the prefix.
                int textSize = (int)(coinText.getTextSize() * 1.4F);
                spannableString.setSpan(new AbsoluteSizeSpan(textSize), i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        if (!SystemUtils.isNullOrEmpty(model.textInfo.preDesc)) {
            int textSize = (int)(coinText.getTextSize() * 0.8F);
            spannableString.setSpan(new AbsoluteSizeSpan(textSize), 0, model.textInfo.preDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        mark(0.746305880065015, -4273766986031113770L);
        coinText.setText(spannableString);
    }

    private void loadModel() {
        try {
            // Any failure here, such as a wrong type, leaves model null, and onCreate then closes
            // the activity.
            model = (SplashConfig) getIntent().getSerializableExtra("ext_pull_video_dialog_model");
        } catch (Exception e) {
            return;
        }
        mark(0.6191943486376399, 556038015929707078L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the fade resources are used when this activity opens.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        mark(0.7192154791197954, -4078680946773460870L);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_video_dialog1);
        loadModel();
        mark(0.09617601952692234, 7699737037604146719L);
        if (model != null) {
            initViews();
            bindData();
            mark(0.8239554307637282, 4136164472570669855L);
            // Close automatically after the configured time, 3 seconds by default
            int time = model.adConfig.time > 0 ? model.adConfig.time : 3;
            mark(0.9315988044254608, 3077713010824607235L);
            handler = new SafeHandler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                }
            }, time * 1000);
        } else {
            mark(0.47506947598960547, -9096662060197094522L);
            // Without a model there is nothing to show, so the activity finishes at once.
            closeDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mark(0.1392929620843707, -4492113254934589215L);
        // Stops the endless rotation; the null check covers the case where initViews never ran
        // because the model was missing.
        if (circleImage != null)
            circleImage.clearAnimation();
        // Clears the handler's pending messages, including the delayed close, so it cannot fire
        // after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            mark(0.5005740831302671, -7063744181963895537L);
            handler = null;
        }
    }

    public static void mark(double u, long b) {
    }

    /**
     * Left empty so the back key cannot dismiss the dialog before its timer.
     */
    @Override
    public void onBackPressed() {

    }
}
