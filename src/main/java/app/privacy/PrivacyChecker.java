package app.privacy;

import android.content.Context;

import app.ads3.ApiHolder;
import sdk.ads.core.net.model.AppConfig;

/**
 * Whether the app config asks for an explicit privacy agreement (requirePrivacyAgreement "1")
 * before the user signs in with a third party.
 */
public class PrivacyChecker {

    public static boolean isPrivacyRequired(Context context) {
        AppConfig config = ApiHolder.getRewardApi().getTemplate2();
        return config != null && "1".equals(config.getRequirePrivacyAgreement());
    }
}
