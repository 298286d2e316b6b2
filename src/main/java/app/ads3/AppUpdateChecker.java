/*
 * Runs an update check through the shared RewardApi's deleteRequest with tag "appupdate", parses
 * the JSON reply into an AppConfigBean and passes its model to the UpdateCallback.
 */
package app.ads3;

import app.sdk.ad.lib.bean.update.AppConfigBean;

import org.json.JSONObject;

import app.ads2.AdSdkManager;

public class AppUpdateChecker implements AdCallback {
    @Override
    public void onResult(final UpdateCallback callback) {
        // Without permission it returns at once, so the callback is never called.
        if (!AdSdkManager.getInstance().isPermissionGranted()) {
            return;
        }
        ApiHolder.getRewardApi().deleteRequest(null, "appupdate", null, new RewardApi.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                AppConfigBean model = new AppConfigBean();
                model.jsonObjToJavaBean(response);
                if (callback != null)
                    callback.onUpdateResult(model.getModel());
            }

            @Override
            public void onErrorResponse(String errMsg) {

            }
        });
    }
}
