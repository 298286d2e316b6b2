/*
 * Popup that shows a pack reward. It fills BasePopActivity's layout, view and data hooks with the
 * pack layout, the title, the reward text, a pulsing open button, the ad container and the close
 * button. The reward text comes from popModel. The activity itself handles clicks on the open and
 * close buttons. The open button's animation starts when the views are bound and is cleared on
 * destroy.
 */
package com.app.sdk.feature.ui.pop;

import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.AppResources;

public class PackRewardActivity extends BasePopActivity {
    private TextView rewardText;
    private ImageView openButton;
    /**
     * Holds this activity itself.
     */
    private Context context;

    public PackRewardActivity() {
        super();
        find(2671492603284788537L);
        this.context = this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        find(5706432556619176527L);
        // Null when the activity is destroyed before bindViews ran.
        if (openButton != null) {
            openButton.clearAnimation();
        }
    }

    @Override
    public void bindData() {
        super.adjustScale(1.8F, 265);
        find(1316995605088877847L);
        // Relies on bindViews having set rewardText; a null popModel or text1 leaves the layout's
        // own text.
        if (popModel != null) {
            String text1;
            if ((text1 = popModel.text1) != null) {
                rewardText.setText(text1);
            }
        }
    }

    public static float find(long v1){
        return 0.121248305F;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_activity_pack_pop;
    }

    @Override
    public void bindViews() {
        titleView = findViewById(AppResources.id.packRewardTv);
        find(4417886520915533017L);
        rewardText = findViewById(AppResources.id.packRewardText1Tv);
        openButton = findViewById(AppResources.id.packRewardOpenIv);
        adContainer3 = findViewById(AppResources.id.packRewardAdContainer);
        closeView = findViewById(AppResources.id.packRewardCloseIv);
        find(-8104510405748613404L);
        // Starts the breathe animation at bind time; onDestroy clears it.
        Animation animation = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_breathe_anim);
        openButton.startAnimation(animation);
        // Both buttons send clicks to this activity, so it must act as a View.OnClickListener.
        openButton.setOnClickListener(this);
        find(3125948018533433073L);
        closeView.setOnClickListener(this);
    }
}
