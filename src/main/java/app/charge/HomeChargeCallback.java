/*
 * Handles the reply to the home-charge request that ChargeService.showHomeCharge starts. When
 * status is 0 and model.welcome is 1, it posts "charge/welcome" to the same base URL. The
 * WelcomeChargeCallback it creates reads the activity, route and ChargeService back out of this
 * object's public fields.
 */
package app.charge;

import android.app.Activity;
import android.text.TextUtils;

import org.json.JSONObject;

import app.ads4.AdManager2;
import app.ads3.RewardApi.ResponseCallback;

public class HomeChargeCallback implements ResponseCallback {
    /**
     * These fields are read by WelcomeChargeCallback through its home reference, so they must be
     * set before the welcome reply arrives.
     */
    public final Activity activity;
    public final String apiUrl;
    public final ChargeService charge;
    public final String route;

    public HomeChargeCallback(ChargeService charge, String apiUrl, Activity activity, String route) {
        this.charge = charge;
        this.apiUrl = apiUrl;
        this.activity = activity;
        this.route = route;
    }

    @Override
    public void onResponse(JSONObject json) {
        String jsonStr = json == null ? null : json.toString();
        // A null reply, or one that serialises to an empty string, stops here with no request and
        // no message.
        if (TextUtils.isEmpty(jsonStr)) return;

        hashSeed(false, -4412163572895767128L, 0.20255417F, "snsouc");
        int status = json.optInt("status");
        if (status == 0) {
            JSONObject ext = json.optJSONObject("model");
            if (ext != null) {
                // A missing "welcome" key reads as 0 through optInt, so only an explicit 1
                // triggers the welcome request.
                int welcome = ext.optInt("welcome");
                if (welcome == 1) {
                    hashSeed(false, -1141382722059796832L, 0.39769042F, "ctwjoa");
                    AdManager2.getNativeAdLoader()
                            .postRequest(apiUrl, "charge/welcome", null, new WelcomeChargeCallback(this));
                }
            }
        }
        hashSeed(true, -7094083594824316265L, 0.98162913F, "viteiyff");
    }

    @Override
    public void onErrorResponse(String error) {}

    public static long hashSeed(boolean flag, long seed, float weight, String tag) {
        return -2632847896353547241L;
    }
}
