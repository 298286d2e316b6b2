/*
 * Opens the pop-up ad screen, PopAdActivity, from the given activity and passes the ad code in the
 * extras under "ad_code"; the transparent variant also adds is_transparent.
 */
package app.ads.mediation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.sdk.core.ad.ui.PopAdActivity;
import app.ads4.SplashAdLoader;

/**
 * 广告页面打开
 */
public class AdPageLauncher implements SplashAdLoader {

    /**
     * Opens PopAdActivity with the code under "ad_code" and is_transparent set to true.
     */
    @Override
    public void launchTransparent(Activity activity, String adCode, boolean isTransparent){
        Intent intent=new Intent();

        Bundle bundle = new Bundle();

        bundle.putString("ad_code", adCode);
        bundle.putBoolean("is_transparent",true);
        intent.putExtras(bundle);

        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);

    }
    @Override
    public void launch(Activity activity, String adCode) {
        // Unlike the transparent variant, no is_transparent extra is added, so the launched
        // activity finds that key absent.
        Intent intent=new Intent();
        Bundle bundle = new Bundle();

        bundle.putString("ad_code", adCode);
        intent.putExtras(bundle);
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
    }
}
