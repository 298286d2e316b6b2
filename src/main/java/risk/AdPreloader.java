package risk;

import android.content.Context;

/**
 * The risk checks that the ad layer asks before and after it shows ads (AdManager2.getPreloader()).
 */
public interface AdPreloader {

    boolean isTodayShown();

    void initSecurity(Context context, String businessId, RiskCallback riskCallback);

    void scheduleCheck();

    void reportRisk(boolean showExitNow, String tag, String desc);

    boolean isRiskDevice(boolean showTip);

    boolean isSplashLimited();

    void handleAdRisk(Context context, String businessId);

    boolean isFeedLimited();
}
