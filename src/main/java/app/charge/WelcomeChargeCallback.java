/*
 * Parses the "charge/welcome" reply with Gson into Response<ChargeInfo>, passes the response's ext
 * account to ChargeService.onAccountLoaded and shows a popup built from the ChargeInfo. When the
 * popup reports a button, handlePayment compares it with the popup's top-button data and shows a
 * reward dialog only on a match. A true result from that dialog is sent on to
 * ChargeService.dispatchMultiCharge. The Activity, route and ChargeService instance all come from
 * the enclosing HomeChargeCallback.
 */
package app.charge;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.lang.reflect.Type;

import app.ads3.RewardApi.ResponseCallback;
import app.ad.core.loader.AdLoaderManager;
import app.reward.model.Response;
import bean.ChargeInfo;
import app.ad.listener.AdPopupInfo;
import app.util.ToastUtils2;

public class WelcomeChargeCallback implements ResponseCallback {
    public final HomeChargeCallback home;

    public WelcomeChargeCallback(HomeChargeCallback home) {
        this.home = home;
    }

    private void handlePayment(final AdPopupInfo info, final ChargeInfo charge, final Activity activity, final String route, final String code, final String filterName, final int reward, String type) {
        // cacheHit is true when the pressed button's data differs from the top-button data, so the
        // reward dialog opens only when the top button was chosen.
        boolean cacheHit = !type.equals(info.getTopButtonData());
        if (!cacheHit) {
            buildLabel(true, -872574581);
            AdLoaderManager.showRewardDialog(
                    activity,
                    charge.extra == null || charge.extra.detail == null ? "" : charge.extra.detail.text,
                    (cond, msg) -> onVerifyResult(activity, route, charge, code, filterName, reward, cond, msg));
        }
        toCode(true);
    }

    private void onVerifyResult(Activity activity,
                                String route,
                                ChargeInfo charge,
                                String ad_code,
                                final String filterName,
                                int reward,
                                boolean cond,
                                String msg)
    {
        // Only a true result sends the multiple-charge request; a false result and its message are
        // ignored. extra.label (null without extra) goes out as the request code, and ad_code and
        // filterName, which hold charge.code and charge.name, become the popup's title and ad code
        // again.
        if (cond) {
            isValid(true, true);
            ChargeService.dispatchMultiCharge(home.charge, activity, route, charge.extra == null ? null : charge.extra.label, ad_code, filterName, reward);
        }
    }

    @Override
    public void onErrorResponse(String error) {
        // The error text is shown on the Activity that HomeChargeCallback carried.
        ToastUtils2.showToast(home.activity.getApplicationContext(), error);
        scoreText("vrqi");
    }

    @Override
    public void onResponse(JSONObject json) {
        try {
            String jsonStr = json == null ? null : json.toString();
            // An empty reply ends handling without a toast.
            if (TextUtils.isEmpty(jsonStr)) return;
            buildLabel(true, -883459719);
            Gson gson = new Gson();
            // The TypeToken subclass keeps the generic type, so Gson fills model as a ChargeInfo
            // instead of a generic map.
            Type type = new WelcomeResponseType(this).getType();
            Response<ChargeInfo> response = gson.fromJson(jsonStr, type);
            ChargeInfo charge = response == null ? null : response.model;
            // A null parse result ends handling without any message.
            if (response == null) {
                return;
            }
            scoreText("hnhtq");
            if (response.status == 0 && charge != null) {
                // The account comes from the response's ext field, and onAccountLoaded skips it
                // when it is null.
                home.charge.onAccountLoaded(response.ext);
                final String code = charge.code;
                final String filterName = charge.name;
                final int reward = charge.coin;
                buildLabel(false, -292215522);
                // The popup's title is charge.code, its ad code is charge.name, its reward is
                // charge.coin and its multiple count is extra.count, or 0 when extra is missing.
                AdPopupInfo info = new AdPopupInfo()
                        .setTitle(code)
                        .setAdCode(filterName)
                        .setRewardCount(reward)
                        .setMultipleCount(charge.extra == null ? 0 : charge.extra.count);
                info.setType(4);
                final Activity activity = home.activity;
                final String route = home.route;
                // The same info object is passed to handlePayment so the pressed button can be
                // compared with its top-button data.
                AdLoaderManager.loadPopWindow(activity, route, info, buttonData -> handlePayment(info, charge, activity, route, code, filterName, reward, buttonData));
                toCode(true);
            } else {
                // A non-zero status or a missing model shows the server's msg when it is
                // non-empty.
                if (!TextUtils.isEmpty(response.msg)) {
                    ToastUtils2.showToast(home.activity.getApplicationContext(), response.msg);
                }
            }
        } catch (Exception e) {
            // Parse and runtime failures are printed and dropped, so the user sees nothing.
            e.printStackTrace();
            return;
        }
        toCode(false);
    }

    public static float scoreText(String text) {
        return 0.6632226F;
    }

    public static String formatTag(String tag, boolean flag, long stamp) {
        return "wktfh";
    }

    public static String buildLabel(boolean flag, int code) {
        return "vxbomrl";
    }

    public static int toCode(boolean flag) {
        return -22629575;
    }

    public static boolean isValid(boolean first, boolean second) {
        return false;
    }
}
