package app.ads4;

import android.app.Activity;

import org.json.JSONObject;

import java.util.List;

import sdk.ads.core.net.model.RewardItem2;
import sdk.ads.core.net.model.UserInfo;

/**
 * The signed-in user's account: binding, coins, rewards, and the listeners told about a bind.
 */
public interface AdListener {

    void logout();

    UserInfo getUserInfo();

    void notifyReward(String appPackageName, String giftBagId);

    void setRewardListener(RewardListener rewardListener);

    void sendRewardDo(String giftBagId, int id, String campaignId, ResultCallback callback);

    void sendDoubleReward(String giftBagId, int id, String campaignId, ResultCallback callback);

    void getRewardPreview(int count, boolean newUser, ListCallback callback);

    void bindUserWithParams(String userId, JSONObject params, ErrorCallback errorCallback);

    void bindUserById(String userId, ErrorCallback errorCallback);

    void bindCurrentUser(ErrorCallback errorCallback);

    void openWebPage(Activity activity, String url);

    void requestReward(String name, int id, String url, ResultCallback callback);

    void deductCoin(String name, int id, String url, ResultCallback callback);

    /**
     * The callback told about every bind, besides the one passed to the bind call.
     */
    ErrorCallback getErrorCallback();

    void setErrorCallback(ErrorCallback errorCallback);

    void addErrorCallback(String tag, ErrorCallback errorCallback);

    void removeErrorCallback(ErrorCallback errorCallback);

    interface ErrorCallback {

        void onSuccess(UserInfo userInfo, String response);

        void onFailure(String message);
    }

    interface ResultCallback {

        void onSuccess(String result);

        void onFailure(String message);
    }

    interface ListCallback {

        void onSuccess(List<RewardItem2> list);

        void onFailure(String message);
    }

    interface RewardListener {

        void onReward(String appPackageName, String giftBagId);
    }
}
