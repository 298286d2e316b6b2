/*
 * Default RewardApi backed by the AdSdkManager singleton and NetworkClient. The config getters and
 * setters read or write AdSdkManager's ad config model and SDK config ext, guarding against nulls
 * and falling back to 0, null, stored prefs or a no-op. The three request wrappers check
 * permission, forward to NetworkClient and reduce NetworkException to a message string.
 * openPopWindow tracks one pending pop window in popKey and targetUrl: it sets both, registers a
 * CallbackRegistry listener under popKey and launches RewardPopupActivity, and that listener later
 * delivers the result and clears both fields through reset.
 */
package app.ads3;

import android.app.Activity;
import android.content.Intent;

import bravatra.nxhcpag0.mfpyra1.ulexlujng1.cwafhpuq5.errors.NetworkException;
import com.app.sdk.feature.ui.pop.RewardPopupActivity;
import sdk.ads.core.net.model.AppConfig;
import app.sdk.ads.core.bridge.bean.AdInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.NetworkClient;

import app.ads.ConfigPrefs;
import app.ads.RequestSigner;
import app.ads.SystemUtils;
import app.ads2.AdSdkManager;
import app.ads5.CallbackRegistry;
import app.http2.Result;

/**
 * RewardApi 的默认实现
 */
public class PopWindowProvider implements RewardApi {
    //由 fromUrl 计算得到，用作弹窗结果回调的键
    private String popKey;
    //弹出广告的 fromUrl
    private String targetUrl;

    /**
     * Shared gate for sendRequest, postRequest and deleteRequest; when it is false they report an
     * error string instead of touching the network.
     */
    private boolean hasPermission() {
        return AdSdkManager.getInstance().isPermissionGranted();
    }

    /**
     * Reads the given instance's targetUrl, which is null before openPopWindow and again after a
     * result has been handled.
     */
    public static String getTargetUrl(PopWindowProvider th) {
        return th.targetUrl;
    }

    /**
     * 注册弹窗结果回调
     */
    private void fetchPopContent(ResultCallback callback) {
        // openPopWindow sets popKey just before calling this; without a key there is nothing to
        // register under.
        if (SystemUtils.isNullOrEmpty(popKey)) {
            return;
        }
        // Only results posted to the registry under popKey, the MD5 of fromUrl, reach this
        // listener.
        CallbackRegistry.getInstance().register(popKey, new CallbackRegistry.Callback() {
            @Override
            public void onCallback(String result) {
                // Empty results return without reset, so the registration and both fields stay in
                // place for a later non-empty result.
                if (SystemUtils.isNullOrEmpty(result)) {
                    return;
                }
                // Any status other than close or inherit also writes close to the finish entry,
                // e.g. "done" triggers notifyClose, while "close" goes straight to the caller.
                if (!result.equals("close") && !result.equals("inherit")) {
                    notifyClose();
                }
                // The caller gets targetUrl before reset clears it; swapping these two lines would
                // deliver a null fromUrl.
                callback.onResult(result, targetUrl);
                reset();
            }
        });
    }

    /**
     * 通知关闭广告弹出框
     */
    private void notifyClose() {
        // Reads popKey, so it must run before reset nulls it; otherwise string concatenation would
        // produce a key ending in "null".
        CallbackRegistry.getInstance().updateEntry("notification_popwindow_finish" + popKey, "close");
    }

    /**
     * 移除回调并重置popKey和targetUrl
     */
    private void reset() {
        // The null check means a second reset leaves the registry untouched.
        if (popKey != null) {
            // clean callback
            CallbackRegistry.getInstance().removeDelayed(popKey);
        }

        // Clearing both fields ends the pending pop; the next openPopWindow sets them again.
        popKey = null;
        targetUrl = null;
    }

    /**
     * 是否开启转盘
     *
     * @return true 开启 false 未开启
     */
    @Override
    public boolean hasTurns() {

        // A missing config model counts as 0, which then triggers the fallback below.
        int turn = AdSdkManager.getInstance().getAdConfigModel() != null ? AdSdkManager.getInstance().getAdConfigModel().getTurn() : 0;
        // A live value of 0 also falls back, so a stored nonzero qfq_turn wins over a live 0.
        if (turn == 0) {
            //使用本地保存的配置
            turn = ConfigPrefs.getInt(AdSdkManager.getInstance().getContext(), "qfq_turn", 0);
        }
        // Any nonzero value, negatives included, means the turntable is on.
        return turn != 0;
    }

    /**
     * 是否已有广告配置
     *
     * @return 配置不为空时返回 true
     */
    @Override
    public boolean hasConfig() {
        return AdSdkManager.getInstance().getAdConfigModel() != null;
    }

    /**
     * 获取模板配置
     *
     * @return template, 没有时返回 null
     */
    @Override
    public AppConfig getTemplate2() {
        // Both the model and its template are checked, so callers get null rather than an
        // exception.
        if (AdSdkManager.getInstance().getAdConfigModel() == null || AdSdkManager.getInstance().getAdConfigModel().getTemplate() == null) {
            return null;
        }
        return AdSdkManager.getInstance().getAdConfigModel().getTemplate();
    }

    /**
     * 打开弹出广告
     *
     * @param popInfo 弹出广告模型字符串
     */
    @Override
    public void openPopWindow(Activity activity, String popInfo, ResultCallback callback) {
        // Only JSONException is caught; a malformed popInfo reaches callback.onError with the
        // parser's message.
        try {
            JSONObject object = new JSONObject(popInfo);
            final AdInfo model = new AdInfo();
            model.jsonToObject(object);
            // The check happens before any field is written, so a rejected model leaves the
            // current pending pop's state untouched.
            if (SystemUtils.isNullOrEmpty(model.fromUrl)) {
                callback.onError("from url 不能为空");
                return;
            }
            // Both fields must be set before fetchPopContent, which registers nothing while popKey
            // is empty.
            targetUrl = model.fromUrl;
            popKey = RequestSigner.md5Hex(model.fromUrl);
            fetchPopContent(callback);
            Intent intent = new Intent();
            // The whole parsed AdInfo travels to RewardPopupActivity under ext_popwindow_model, so
            // AdInfo must be Serializable or Parcelable for this putExtra overload.
            intent.putExtra("ext_popwindow_model", model);
            intent.setClass(activity, RewardPopupActivity.class);
            // The listener is registered before the activity starts, so a result posted as soon as
            // the popup opens is not missed.
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onError(e.getMessage());
        }
    }

    /**
     * 获取转盘金额,默认 0
     *
     * @return 金额
     */
    @Override
    public double getBonusCash2() {
        // Returns 0 when either the SDK config or its ext is missing, matching the documented
        // default.
        if (AdSdkManager.getInstance().getSdkConfig() == null || AdSdkManager.getInstance().getSdkConfig().getExt() == null) {
            return 0;
        }
        return AdSdkManager.getInstance().getSdkConfig().getExt().getBonusCash();
    }

    /**
     * 回传转盘金额
     *
     * @param bonusCash 金额
     */
    @Override
    public void setBonusCash2(double bonusCash) {
        // When config or ext is missing the value is dropped, not kept for later.
        if (AdSdkManager.getInstance().getSdkConfig() != null && AdSdkManager.getInstance().getSdkConfig().getExt() != null) {
            AdSdkManager.getInstance().getSdkConfig().getExt().setBonusCash(bonusCash);
        }
    }

    /**
     * 加载服务方数据
     */
    @Override
    public void loadConfig(final JsBridge.JsCallback callback) {
        // Request type 4 is forwarded as is; the response body is ignored and only success or
        // failure reaches the JS callback.
        NetworkClient.getInstance().request(4, new Result.SuccessListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // A null callback is allowed here, unlike in the request wrappers below.
                if (callback != null)
                    callback.success();
            }
        }, new Result.ErrorListener() {
            @Override
            public void onError(NetworkException e) {
                if (callback != null)
                    callback.onFailure();
            }
        });
    }

    /**
     * 发送请求
     *
     * @param api      接口地址
     * @param tag      请求tag
     * @param callback 回调方法
     */
    @Override
    public void sendRequest(String api, String tag, JSONObject params, final ResponseCallback callback) {
        // Both branches call callback without a null check, so callers of the request wrappers
        // must pass one.
        if (!hasPermission()) {
            callback.onErrorResponse("尚未执行权限申请");
            return;
        }
        NetworkClient.getInstance().sendRequest(api, tag, params, new Result.SuccessListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onResponse(response);
            }
        }, new Result.ErrorListener() {
            @Override
            public void onError(NetworkException e) {
                // getMessage may be null, so onErrorResponse can receive null.
                callback.onErrorResponse(e.getMessage());
            }
        });
    }

    /**
     * post请求
     */
    @Override
    public void postRequest(String api, String tag, JSONObject params, final ResponseCallback callback) {
        if (!hasPermission()) {
            callback.onErrorResponse("尚未执行权限申请");
            return;
        }
        NetworkClient.getInstance().postRequest(api, tag, params, new Result.SuccessListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onResponse(response);
            }
        }, new Result.ErrorListener() {
            @Override
            public void onError(NetworkException e) {
                callback.onErrorResponse(e.getMessage());
            }
        });
    }

    /**
     * 回传当前金币
     *
     * @param coin 金币
     */
    @Override
    public void setCoin2(int coin) {
        // Like setBonusCash2, this does nothing when config or ext is missing.
        if (AdSdkManager.getInstance().getSdkConfig() != null && AdSdkManager.getInstance().getSdkConfig().getExt() != null) {
            AdSdkManager.getInstance().getSdkConfig().getExt().setCoin(coin);
        }
    }

    /**
     * 可见状态回调方法
     *
     * @param visible 是否可见
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
    }

    /**
     * 弹出广告回调
     *
     * @param success 是否触发成功
     */
    @Override
    public void onPopShown(boolean success) {

    }

    /**
     * DELETE请求
     *
     * @param api      接口地址
     * @param tag      请求tag
     * @param callback 回调方法
     */
    @Override
    public void deleteRequest(String api, String tag, JSONObject params, final ResponseCallback callback) {
        // AppUpdateChecker calls this with null api and params, which are passed unchanged to
        // NetworkClient.
        if (!hasPermission()) {
            callback.onErrorResponse("尚未执行权限申请");
            return;
        }
        NetworkClient.getInstance().deleteRequest(api, tag, params, new Result.SuccessListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onResponse(response);
            }
        }, new Result.ErrorListener() {
            @Override
            public void onError(NetworkException e) {
                callback.onErrorResponse(e.getMessage());
            }
        });
    }
}
