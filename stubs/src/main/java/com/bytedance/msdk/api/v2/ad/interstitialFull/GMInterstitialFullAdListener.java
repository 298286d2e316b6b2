// Stand-in for GroMore (mediation SDK): interstitial events.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

public interface GMInterstitialFullAdListener {
    void onInterstitialFullShow();

    void onInterstitialFullClick();

    void onVideoError();

    void onInterstitialFullShowFail(AdError error);

    void onRewardVerify(RewardItem rewardItem);

    void onSkippedVideo();

    void onVideoComplete();

    void onInterstitialFullClosed();

    void onAdLeftApplication();

    void onAdOpened();
}
