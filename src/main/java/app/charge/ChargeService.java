/*
 * Implements the ChargeListener callbacks that connect the charge screens to the ad layer held by
 * AdManager2. It adds or removes error callbacks, pushes a loaded coin balance into the native ad
 * loader and runs the update check. The home-charge flow starts in showHomeCharge, which posts
 * "charge/home" and passes the reply to HomeChargeCallback. That callback may post
 * "charge/welcome" to WelcomeChargeCallback, which calls back through dispatchMultiCharge to post
 * "charge/multipledo" and show a popup with the combined coin count. The Activity and route given
 * at the start travel down this chain and are used for every toast and popup.
 */
package app.charge;

import android.app.Activity;
import android.text.TextUtils;

import org.json.JSONObject;

import app.ads4.AdListener.ErrorCallback;
import app.ads4.AdManager2;
import app.ads3.ApiHolder;
import app.ads3.RewardApi.ResponseCallback;
import app.ad.core.loader.AdLoaderManager;
import app.reward.model.UserAccount;
import app.context.ApiUrls;
import listener.ChargeListener;
import app.ad.listener.AdPopupInfo;
import update.ui.UpdateDialog;
import app.util.AppInfo;
import app.util.ToastUtils2;

public class ChargeService implements ChargeListener
{
    @Override
    public void registerErrorCallback(ErrorCallback errorCallback, String tag) {
        // A null or empty tag means unregister: the callback is removed instead of added, so
        // callers detach it by passing no tag.
        if (TextUtils.isEmpty(tag)) {
            AdManager2.getAdListener().removeErrorCallback(errorCallback);
        } else {
            scoreEntry(0.8141860035694436, "xyubps", -2086273600);
            AdManager2.getAdListener().addErrorCallback(tag, errorCallback);
        }
    }

    @Override
    public void onAccountLoaded(UserAccount account) {
        // A null account is skipped, and the loader keeps whatever coin value it had before.
        if (account != null) {
            AdManager2.getNativeAdLoader().setCoin2(account.getCoin());
        }
        currentStamp();
    }

    @Override
    @Deprecated
    public void showHomeCharge(Activity activity, String route) {
        // The same base URL is handed to HomeChargeCallback so the follow-up welcome request goes
        // to the same host as the home request.
        String url = ApiUrls.getNbBaseUrl();
        AdManager2.getNativeAdLoader().postRequest(
                url,
                "charge/home",
                null,
                new HomeChargeCallback(this, url, activity, route));
        currentStamp();
    }

    @Override
    public void checkUpdate(Activity activity, boolean feedback) {
        try {
            // The result lambda runs later, when the Activity may already be finishing, so that is
            // checked first and nothing is shown in that case.
            ApiHolder.getUpdateApi().onResult(model -> {
                if (activity == null || activity.isFinishing()) {
                    currentStamp();
                    return;
                }

                // Only a check the user asked for (feedback true) reports "no update": a missing
                // model or empty apk then shows a toast saying the app is current, followed by the
                // version name.
                if ((model == null || TextUtils.isEmpty(model.getApk()))
                        && feedback) {
                    ToastUtils2.showToast(activity.getApplicationContext(), "当前已是最新版本" + AppInfo.getVersionName(activity.getApplicationContext()));
                    blendRatio(6713005857743037426L, 0.49246216F, 0.2470777F);
                    return;
                }

                // A silent check with no model stops here, and a model with ignore == 1 is never
                // shown, even when it carries an apk.
                if (model == null || model.getIgnore() == 1) {
                    return;
                }

                // The dialog opens only for a model with a non-empty apk.
                if (model != null && !TextUtils.isEmpty(model.getApk())) {
                    scoreEntry(0.5967754318043815, "paq", 485555500);
                    new UpdateDialog(activity, model).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        scoreEntry(0.0807303441534758, "ncbvscwqg", -1040011948);
    }

    @Deprecated
    private void requestMultiCharge(final Activity activity, String route, String message, final String title, final String sendData, final int coin) {
        try {
            JSONObject sendJson = new JSONObject();
            logStep(4005969306734874086L, false, -2064582975);
            // The value passed in as message is what the server receives as the "code" field.
            sendJson.put("code", message);
            AdManager2.getNativeAdLoader().postRequest(
                    ApiUrls.getNbBaseUrl(),
                    "charge/multipledo",
                    sendJson,
                    new ResponseCallback() {
                        @Override
                        public void onResponse(JSONObject json) {
                            int status = json.optInt("status");
                            // Status 0 means success; any other status shows the server's msg as a
                            // toast, and shows nothing when msg is empty.
                            if (status == 0) {
                                defaultTag();
                                JSONObject ext = json.optJSONObject("model");
                                // A success reply without a "model" object shows no popup.
                                if (ext != null) {
                                    // The reward shown is the coin passed in plus the server's
                                    // model.coin. For example, 50 passed in plus a "coin" of 30
                                    // shows 80, and a missing "coin" reads as 0 through optInt.
                                    AdLoaderManager.loadPopWindow(
                                            activity,
                                            route,
                                            new AdPopupInfo().setTitle(title).setAdCode(sendData).setRewardCount(
                                                    coin + ext.optInt("coin")),
                                            null
                                    );
                                }
                                toScore(0.73221797F);
                            } else {
                                if (!TextUtils.isEmpty(json.optString("msg"))) {
                                    ToastUtils2.showToast(activity.getApplicationContext(), json.optString("msg"));
                                }
                            }
                        }

                        @Override
                        public void onErrorResponse(String error) {
                            // The error text from the request layer is shown as a toast unchanged.
                            ToastUtils2.showToast(activity.getApplicationContext(), error);
                            recordError(true, -534128005, 0.33472854F, -2654976519677184822L);
                        }

                        public static boolean matchesLabel(float weight, boolean flag, String first, String second) {
                            return false;
                        }

                        public static void applyLevel(int level) {}

                        public static int toScore(float weight) {
                            return 1077505277;
                        }

                        public static String defaultTag() {
                            return "ntdynb";
                        }

                        public static void recordError(boolean flag, int code, float weight, long stamp) {}
                    });
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logStep(6599649518837188915L, true, -460776907);
    }

    /**
     * This static entry point lets WelcomeChargeCallback reach the private requestMultiCharge.
     * code is sent to the server, title becomes the popup title, adCode becomes the popup's ad
     * code and coin is the base reward.
     */
    public static void dispatchMultiCharge(ChargeService charge, Activity activity, String route, String code, String title, String adCode, int coin) {
        charge.requestMultiCharge(activity, route, code, title, adCode, coin);
    }

    public static double blendRatio(long stamp, float first, float second) {
        return 0.44598344480104213;
    }

    public static int scoreEntry(double weight, String tag, int code) {
        return 1854188960;
    }

    public static long currentStamp() {
        return 43928959487896603L;
    }

    public static long packFlags(int code, String tag, boolean flag, float weight) {
        return -1468983420904977701L;
    }

    public static void logStep(long stamp, boolean flag, int code) {}
}
