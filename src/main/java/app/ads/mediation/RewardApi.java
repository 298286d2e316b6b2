/*
 * Implements the AdListener reward operations on top of the AdSdkManager singleton and
 * NetworkClient. Each public call checks that the SDK is ready, builds a small JSON body, sends it
 * under an API name, parses the JSON reply with Gson and answers one callback. Binding a user is
 * the step the rest depends on: a successful binduser reply is stored as the SDK config, which
 * getUserInfo, openWebPage and the coin updates later read, and logout clears it. Reward and coin
 * replies write the server's coin total back into that stored config. Bind outcomes also fan out
 * to a bound callback and any tagged callbacks.
 */
package app.ads.mediation;

import android.app.Activity;

import com.google.gson.Gson;

import bravatra.nxhcpag0.mfpyra1.ulexlujng1.cwafhpuq5.errors.NetworkException;
import sdk.ads.core.net.model.RewardInfoBean;
import sdk.ads.core.net.model.RewardPreviewBean;
import sdk.ads.core.net.model.UserInfoResponse;
import sdk.ads.core.net.model.UserInfo;
import sdk.ads.core.ad.bean.model.CoinChangeData;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdConstants;
import app.ads.PopupRouter;
import app.ads.SystemUtils;
import app.util.ToastUtils2;
import app.ads4.AdListener;
import app.ads4.AdManager2;
import app.http2.Result;
import app.network.NetworkClient;
import app.ads2.AdSdkManager;

public class RewardApi implements AdListener {

    private static final String notInitMessage = "sdk尚未初始化";
    private static final String parseErrorMessage = "参数解析出错";


    /**
     * Clearing the config makes getUserInfo return null and openWebPage refuse until the next
     * successful bind.
     */
    @Override
    public void logout() {
        AdSdkManager.getInstance().setSdkConfig(null);
    }

    @Override
    public UserInfo getUserInfo() {
        // Returns null when no user has been bound yet or after logout, and also when the stored
        // reply has no model part.
        if (AdSdkManager.getInstance().getSdkConfig() == null) {
            return null;
        }

        if (AdSdkManager.getInstance().getSdkConfig().getModel() == null) {
            return null;
        }

        return buildUserInfo(AdSdkManager.getInstance().getSdkConfig());

    }

    /**
     * A single listener: setRewardListener replaces it, and notifyReward does nothing while it is
     * null.
     */
    private RewardListener listener;

    /** Told about every bind, besides the callback passed to the bind call. */
    private ErrorCallback boundCallback;
    /**
     * Holds one callback per tag, so adding under an existing tag replaces the earlier callback.
     */
    private final Map<String, ErrorCallback> taggedCallbacks = new HashMap<>();

    @Override
    public ErrorCallback getErrorCallback() {
        return boundCallback;
    }

    @Override
    public void setErrorCallback(ErrorCallback errorCallback) {
        boundCallback = errorCallback;
    }

    @Override
    public void addErrorCallback(String tag, ErrorCallback errorCallback) {
        taggedCallbacks.put(tag, errorCallback);
    }

    @Override
    public void removeErrorCallback(ErrorCallback errorCallback) {
        // Removes by value, not by tag, and values().remove drops only the first matching entry,
        // so a callback stored under two tags stays under one of them.
        taggedCallbacks.values().remove(errorCallback);
    }

    private void notifyBound(UserInfo user, String response, String failure) {
        // Copies before iterating so that a callback which adds or removes callbacks during
        // notification does not disturb the loop. The bound callback runs first, then the tagged
        // ones in HashMap order, which is unspecified.
        java.util.List<ErrorCallback> callbacks = new ArrayList<>(taggedCallbacks.values());
        if (boundCallback != null) callbacks.add(0, boundCallback);
        for (ErrorCallback callback : callbacks) {
            // A null failure means success. For example, notifyBound(user, body, null) calls
            // onSuccess on every callback, while notifyBound(null, null, "请求错误") calls onFailure
            // with that text.
            if (failure == null) callback.onSuccess(user, response);
            else callback.onFailure(failure);
        }
    }

    @Override
    public void notifyReward(String appPackageName, String giftBagId) {
        if (listener != null) listener.onReward(appPackageName, giftBagId);
    }

    @Override
    public void sendRewardDo(String giftBagId, int id, String campaignId, ResultCallback callback) {
        // When the ready flag is false, the callback fails at once and no request is sent.
        if (!AdSdkManager.getInstance().getSdkReady().get()) {
            callback.onFailure("sdk尚未初始化");

            return;
        }


        // Shares the request path with sendDoubleReward, which differs only in sending
        // RewardDoubleDo as the API name.
        sendRewardDoRequest(giftBagId, id, campaignId, "RewardDo", callback);
    }

    @Override
    public void setRewardListener(RewardListener rewardListener) {
        listener = rewardListener;
    }

    @Override
    public void getRewardPreview(int count, boolean newUser, ListCallback callback) {
        if (!AdSdkManager.getInstance().getSdkReady().get()) {
            callback.onFailure("sdk尚未初始化");

            return;
        }

        // The body is {"count": count, "necessary": newUser}.
        JSONObject json = new JSONObject();
        try {
            json.put("count", count);
            json.put("necessary", newUser);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure("参数解析出错");
            return;
        }

        NetworkClient.getInstance().request(null, "RewardPreview", json, new Result.SuccessListener<JSONObject>(){
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject != null) {
                    RewardPreviewBean bean = new Gson().fromJson(jsonObject.toString(), RewardPreviewBean.class);
                    if (bean != null) {
                        // A missing model, a null list or an empty list all end as onSuccess with
                        // a new empty list rather than as a failure.
                        if (bean.getModel() != null && bean.getModel().getRewardList() != null && bean.getModel().getRewardList().size() > 0) {
                            callback.onSuccess(bean.getModel().getRewardList());
                            return;
                        }
                    }

                    callback.onSuccess(new ArrayList<>());
                }
            }
        }, new Result.ErrorListener() {
            @Override
            public void onError(NetworkException e) {
                // Network errors are reduced to a fixed message, and the NetworkException detail
                // is not passed on.
                callback.onFailure("请求错误");
            }
        });
    }

    @Override
    public void sendDoubleReward(String gitfBagId, int id, String campaignId, ResultCallback callback) {

        if (!AdSdkManager.getInstance().getSdkReady().get()) {
            callback.onFailure("sdk尚未初始化");

            return;
        }


        sendRewardDoRequest(gitfBagId, id, campaignId, "RewardDoubleDo", callback);
    }


    private void sendRewardDoRequest(String gitfBagId, int id, String campaignId, String apiType, ResultCallback callback) {
        JSONObject json = new JSONObject();
        try {
            // The three arguments go out under the keys id, coin and title, in argument order.
            json.put("id", gitfBagId);
            json.put("coin", id);
            json.put("title", campaignId);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(parseErrorMessage);
            return;
        }


        NetworkClient.getInstance().request(null, apiType, json, new Result.SuccessListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                RewardInfoBean rewardInfoBean;
                if (jsonObject != null) {
                    rewardInfoBean = new Gson().fromJson(jsonObject.toString(), RewardInfoBean.class);

                    if (rewardInfoBean != null) {

                        // Only a positive model coin counts as success. A zero coin or a missing
                        // model fails with the server's msg text.
                        if(rewardInfoBean.getModel() != null && rewardInfoBean.getModel().getCoin() > 0) {
                            // The ext coin is the server's total and overwrites the stored
                            // config's coin, so later getUserInfo calls see it. Without an ext or
                            // a bound config, the stored total is left unchanged.
                            if (rewardInfoBean.getExt() != null && AdSdkManager.getInstance().getSdkConfig() != null) {
                                AdSdkManager.getInstance().getSdkConfig().getExt().setCoin(rewardInfoBean.getExt().getCoin());
                            }
                            // Reports this reward's coin amount as a string; for example, a model
                            // coin of 50 gives "50".
                            callback.onSuccess(rewardInfoBean.getModel().getCoin() + "");

                        } else {
                            callback.onFailure(rewardInfoBean.getMsg());
                        }

                       return;
                    }

                }

                // Reached when the reply is null or Gson yields null.
                callback.onFailure("数据解析出错");
            }
        }, new Result.ErrorListener() {
            @Override
            public void onError(NetworkException e) {
                callback.onFailure("请求错误");
            }
        });
    }

    @Override
    public void bindUserWithParams(String s, JSONObject jsonObject, ErrorCallback errorCallback) {
        // Mutates the caller's JSONObject. A non-empty s is written into it as "id", replacing any
        // id already there; an empty s keeps the caller's own id.
        if (jsonObject != null) {
            try {
                if (!SystemUtils.isNullOrEmpty(s)) {
                    jsonObject.put("id", s);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                errorCallback.onFailure("参数出错");
                return;
            }

            bindUser(jsonObject, errorCallback);
        } else {
            errorCallback.onFailure("params为空");
        }
    }

    @Override
    public void bindUserById(String userId, ErrorCallback errorCallback) {
        // Fails before any request when SystemUtils.isNullOrEmpty reports the id as null or empty.
        if (SystemUtils.isNullOrEmpty(userId)) {
            errorCallback.onFailure("userId为空");
            return;
        }

        JSONObject json = new JSONObject();
        try {
            json.put("id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
            errorCallback.onFailure("参数出错");
            return;
        }

        bindUser(json, errorCallback);

    }

    @Override
    public void bindCurrentUser(ErrorCallback errorCallback) {
        // Sends only the device identifiers that bindUser adds, with no user id.
        bindUser(null, errorCallback);
    }

    private void bindUser(JSONObject jsonObject, final ErrorCallback errorCallback) {

        if (!AdSdkManager.getInstance().getSdkReady().get()) {
            errorCallback.onFailure("SDK初始化失败");
            return;
        }

        // Lets bindCurrentUser pass null and still get a body that the device identifiers can be
        // added to.
        if (jsonObject == null) jsonObject = new JSONObject();

        try {
            //设置deviceId
            String androidId = SystemUtils.getAndroidId(AdSdkManager.getInstance().getContext());
            String mac = SystemUtils.getMacAddress(AdSdkManager.getInstance().getContext());

            // Each identifier is added only when non-empty, so the body may go out with neither.
            if (!SystemUtils.isNullOrEmpty(androidId)) {
                jsonObject.put("androidId", androidId);
            }

            if (!SystemUtils.isNullOrEmpty(mac)) {
                jsonObject.put("mac", mac);
            }
        } catch (JSONException e) {
            // A JSONException here is only logged, and the bind request is still sent with
            // whatever was added.
            e.printStackTrace();
        }

        NetworkClient.getInstance().request(null, "binduser", jsonObject, new Result.SuccessListener<JSONObject>(){
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    //返回的response为JOSNObject对象
                    UserInfoResponse model = new Gson().fromJson(response.toString(), UserInfoResponse.class);
                    // Success needs a non-null model and status 0; any other status falls through
                    // to the failure path below.
                    if (model != null && model.getModel() != null && model.getStatus() == 0) {
                        // Storing the reply must come before the callbacks, since they may call
                        // getUserInfo, which reads it.
                        AdSdkManager.getInstance().setSdkConfig(model);
                        // Each convertUser call builds a separate UserInfo, so the direct and
                        // notified callbacks get different objects. If the callback passed in is
                        // also the bound callback, it is called twice.
                        errorCallback.onSuccess(convertUser(RewardApi.this, model), response.toString());
                        notifyBound(convertUser(RewardApi.this, model), response.toString(), null);

                        //每次绑定用户后尝试去预加载
                        if (AdManager2.getPreloader().isTodayShown()) return;
                        // As with isTodayShown, a true result stops here, so scheduleCheck runs
                        // only when both checks return false.
                        if (AdManager2.getPreloader().isRiskDevice(true)) return;
                        AdManager2.getPreloader().scheduleCheck();

                        return;
                    }
                }

                errorCallback.onFailure("数据返回出错");
                notifyBound(null, null, "数据返回出错");
            }
        }, new Result.ErrorListener() {
            @Override
            public void onError(NetworkException e) {
                errorCallback.onFailure("请求错误");
                notifyBound(null, null, "请求错误");
            }
        });
    }

    private void sendCoinRequest(String name, int id, String url, String apiType, ResultCallback callback) {

        JSONObject json = new JSONObject();
        try {
            // Here name, id and url go out under the keys state, coin and title.
            json.put("state", name);
            json.put("coin", id);
            json.put("title", url);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(parseErrorMessage);
            return;
        }

        NetworkClient.getInstance().request(null, apiType, json, new Result.SuccessListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                CoinChangeData coinChangeDate;
                if (jsonObject != null) {
                    coinChangeDate = new Gson().fromJson(jsonObject.toString(), CoinChangeData.class);

                    if (coinChangeDate != null) {
                        // Unlike the reward path, success depends on status 0 and on ext and model
                        // both being present, not on a positive coin, so a zero change still
                        // succeeds.
                        if (coinChangeDate.getStatus() == 0 && coinChangeDate.getExt() != null && coinChangeDate.getModel() != null) {
                            if (AdSdkManager.getInstance().getSdkConfig() != null) {
                                AdSdkManager.getInstance().getSdkConfig().getExt().setCoin(coinChangeDate.getExt().getCoin());
                            }
                            callback.onSuccess(coinChangeDate.getModel().getCoin()+"");

                            return;
                        }
                    }
                }
                callback.onFailure("数据解析出错");

            }
        }, new Result.ErrorListener() {
            @Override
            public void onError(NetworkException e) {
                callback.onFailure("请求错误");
            }
        });
    }

    @Override
    public void openWebPage(Activity act, String url) {
        // Checks only that a user is bound, not that the SDK is ready. With no bound user, a toast
        // is shown instead of opening the page.
        if (AdSdkManager.getInstance().getSdkConfig() == null) {
            ToastUtils2.showToast(act, "用户尚未登录");
            return;
        }

        PopupRouter.openGameWebPage(act, url);
    }

    @Override
    public void requestReward(String name, int id, String url, ResultCallback callback) {
        if (!AdSdkManager.getInstance().getSdkReady().get()) {
            callback.onFailure("sdk尚未初始化");
            return;
        }


        // requestReward and deductCoin differ only in the API name, reward or deduct.
        sendCoinRequest(name, id, url, "reward", callback);
    }

    @Override
    public void deductCoin(String name, int id, String url, ResultCallback callback) {
        if (!AdSdkManager.getInstance().getSdkReady().get()) {
            callback.onFailure("sdk尚未初始化");
            return;
        }


        sendCoinRequest(name, id, url, "deduct", callback);
    }

    /**
     * A static entry point that delegates to the instance method; bindUser's anonymous listener
     * calls it with RewardApi.this.
     */
    public static UserInfo convertUser(RewardApi api, UserInfoResponse model) {
        return api.buildUserInfo(model);
    }

    private UserInfo buildUserInfo(UserInfoResponse model) {
        // Returns null while the SDK is not ready, even when a config is stored.
        if (!AdSdkManager.getInstance().getSdkReady().get()) return null;

        UserInfo user = new UserInfo();
        user.setCoin(model.getExt().getCoin());
        user.setId(model.getModel().getId());
        user.setNewMember(model.getModel().isNewMember());

        // A fresh formatter per call avoids sharing SimpleDateFormat, which is not thread-safe. It
        // parses in the default time zone, and text that does not begin in this layout throws
        // ParseException, leaving the registration time unset.
        DateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            user.setRegistTime(sf.parse(model.getModel().getTime()));
        } catch (ParseException e) {
            //时间格式不符时不设置注册时间
        }

        return user;
    }

    //开关开启时返回备用常量, 否则返回默认常量
    private String selectMode() {
        String mode = AdConstants.DEFAULT_MODE;
        // A null adConfig counts as switched off and yields DEFAULT_MODE.
        return AdSdkManager.getInstance().adConfig != null && AdSdkManager.getInstance().adConfig.isEnabled() ? AdConstants.ALTERNATE_MODE : mode;
    }
}
