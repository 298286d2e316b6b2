/*
 * Runs an Alipay account authorization and binds the resulting auth code through the backend.
 * showSplashAd fetches the Alipay platform app id for a third-party app id and caches it in
 * aliPayId. loadSplashAd stores the listener and, if the id is cached, opens Alipay's
 * OpenAuthTask; otherwise it marks authPending and fetches the id first, and the fetch callback
 * re-enters loadSplashAd. initSdk must run first, because both network paths return silently,
 * without notifying the listener, while sdkInfo or its network loader is null.
 */
package app.alipay;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.sdk.app.OpenAuthTask;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.callback.SplashAdLoader;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

public class AlipayAuthHandler implements SplashAdLoader {
    private final String logTag = AlipayAuthHandler.class.getSimpleName();

    /**
     * Supplies the network loader and the debug flag that picks the base URL.
     */
    private QfqSdkInfo sdkInfo;
    // Set while an authorization is waiting for the Alipay app id to be fetched
    private boolean authPending;
    /**
     * Once non-empty, loadSplashAd goes straight to OpenAuthTask and showSplashAd makes no
     * request.
     */
    private String aliPayId;
    /**
     * Replaced on every loadSplashAd call, so only the most recent caller receives results.
     */
    private SplashAdListener authCallback;

    /**
     * The listener receives true with an empty message when the response status is 0; otherwise
     * false with "status：msg", e.g. status 3 with msg "x" gives "3：x".
     */
    private void bindAlipay(Activity activity, String code) {
        if (this.sdkInfo == null) {
            return;
        } else if (this.sdkInfo.getQfqNetworkLoader() == null) {
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/BindAlipay", params, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onErrorResponse(String msg) {
                notifyFailure(activity, "绑定支付宝失败！", true);
            }

            @Override
            public void onResponse(JSONObject data) {
                try {
                    if (data != null) {
                        if (AlipayAuthHandler.this.authCallback != null) {
                            int status = data.optInt("status");
                            if (status == 0) {
                                AlipayAuthHandler.this.authCallback.onAdResult(true, "");
                            } else {
                                AlipayAuthHandler.this.authCallback.onAdResult(false, "" + status + "：" + data.optString("msg"));
                            }
                        }
                    } else {
                        // A null body is routed to the error path so the listener still hears a
                        // failure.
                        this.onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception thrown by the listener itself also lands here and produces a
                    // second, failing result.
                    this.onErrorResponse(e.getMessage());
                }
            }
        });
    }

    private String getBaseUrl() {
        return (this.sdkInfo != null && this.sdkInfo.isDebug()) ? "http://api.test.example/" : "https://api.example/";
    }

    @Override
    public void loadSplashAd(Activity activity, String thirdAppId, int module, SplashAdListener listener) {
        // Stored before branching so the id-fetch callback can hand it back to this method.
        this.authCallback = listener;
        if (TextUtils.isEmpty(this.aliPayId)) {
            // Tells showSplashAd's callback to resume this authorization once the id arrives; the
            // re-entry then takes the else branch.
            this.authPending = true;
            showSplashAd(activity, thirdAppId, module);
        } else {
            Map<String, String> extraInfo = new HashMap();
            extraInfo.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + this.aliPayId + "&scope=auth_user&state=init");
            String thirdPartyId = "qfq_alipay_" + thirdAppId;
            OpenAuthTask task = new OpenAuthTask(activity);
            // The authorization result arrives asynchronously and is passed on to onAuthResult
            // together with the activity.
            task.execute(thirdPartyId, OpenAuthTask.BizType.AccountAuth, extraInfo, (resultCode, memo, bundle) -> {
                onAuthResult(activity, resultCode, memo, bundle);
            }, false);
        }
    }

    private void onAuthResult(Activity activity, int resultCode, String memo, Bundle bundle) {
        String resultInfo = String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, memo, bundleToString(bundle));
        // Only the 9000 branch reads auth_code and continues to the bind request; 4001 gets its
        // own failure message and every other code a generic one.
        if (resultCode == 9000) {
            String code = bundle.getString("auth_code");
            bindAlipay(activity, code);
        } else if (resultCode == 4001) {
            notifyFailure(activity, "未安装支付宝", true);
        } else {
            notifyFailure(activity, "支付宝授权失败！", true);
        }
    }

    /**
     * Renders each entry as "key=>value" on its own line, e.g. {a: 1} gives "a=>1\n"; a null
     * bundle gives "null".
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return  "null";
        }

        StringBuilder builder = new StringBuilder();
        for (String key : bundle.keySet()) {
            builder.append(key);
            builder.append("=>");
            builder.append(bundle.get(key));
            builder.append("\n");
        }
        return builder.toString();
    }

    /**
     * Nothing is reported when showToast is false or no listener is set.
     */
    private void notifyFailure(Activity activity, String msg, boolean showToast) {
        if (showToast && this.authCallback != null) {
            this.authCallback.onAdResult(false, msg);
        }
    }

    @Override
    public void showSplashAd(Activity activity, String thirdAppId, int module) {
        if (this.sdkInfo == null) {
            return;
        } else if (this.sdkInfo.getQfqNetworkLoader() == null) {
            return;
        }

        // With a cached id this method does nothing.
        if (TextUtils.isEmpty(aliPayId)) {
            JSONObject params = new JSONObject();
            try {
                params.put("_appid", thirdAppId);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            this.sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", params, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onErrorResponse(String msg) {
                    // The listener hears about the failure only when an authorization is waiting;
                    // a plain prefetch fails silently.
                    notifyFailure(activity, "获取支付宝平台应用id失败", authPending);
                    authPending = false;
                }

                @Override
                public void onResponse(JSONObject data) {
                    try {
                        if (data != null && data.optInt("status") == 0) {
                            JSONObject model = data.optJSONObject("model");
                            aliPayId = model.optString("aliPayId");
                            if (!TextUtils.isEmpty(aliPayId)) {
                                if (authPending) {
                                    // authPending is still true during this call, but the id is
                                    // now set, so loadSplashAd starts OpenAuthTask instead of
                                    // fetching again.
                                    loadSplashAd(activity, thirdAppId, module, authCallback);
                                }
                            } else {
                                notifyFailure(activity, "支付宝平台应用id为空", authPending);
                            }
                        } else {
                            this.onErrorResponse("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        this.onErrorResponse(e.getMessage());
                    } finally {
                        // Cleared in every outcome so that a later standalone fetch does not start
                        // an authorization.
                        authPending = false;
                    }
                }
            });
        }
    }

    @Override
    public void initSdk(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

}
