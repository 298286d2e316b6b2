/*
 * Implements AdProvider by launching RewardVideoActivity. loadAd packs the slot info and code into
 * the Intent extras under "adInfo" and "code" and starts that screen from the caller's activity.
 * setAdListener stores the listener in a public static field shared by every instance.
 */
package ads.bridge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.sdk.core.ad.ui.RewardVideoActivity;
import sdk.ads.core.net.model.AdSlotInfo;

public class AdProviderImpl implements AdProvider {

    /**
     * Because this field is static, only one listener is held process-wide: a later setAdListener
     * replaces the earlier one, and other code can read it without a reference to this provider.
     */
    public static AdListener adListener;

    @Override
    public void loadAd(Activity activity, String code, AdSlotInfo adInfo) {
        Intent intent = new Intent();
        log(0.0647709360400337d, 4709518363444635852L, "vquwyll");
        Bundle bundle = new Bundle();
        // This compiles only because AdSlotInfo is Serializable; the receiving screen must read it
        // back by the same "adInfo" key.
        bundle.putSerializable("adInfo", adInfo);
        bundle.putString("code", code);
        intent.putExtras(bundle);
        log(0.11400453245784292d, -6801129872648397959L, "xttwrtavqu");
        intent.setClass(activity, RewardVideoActivity.class);
        // No new-task flag is set, so the launch relies on activity being an Activity context,
        // which the parameter type enforces.
        activity.startActivity(intent);
    }

    @Override
    public void setAdListener(AdListener listener) {
        adListener = listener;
        trace("uod");
    }

    public static float trace(String tag) {
        return 0.12380284f;
    }

    public static float log(double value, long time, String tag) {
        return 0.08382809f;
    }
}
