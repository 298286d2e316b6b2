/*
 * A single shared instance keeps the user's account response and the profile-screen menu in
 * LiveData, and passes check-in feed calls to a CheckinFeedManager it creates. fetchUserData sends
 * two requests. One reply replaces the model part of the cached Response. The other replaces its
 * ext part through updateWalletInfo, which also pushes coin and cash to the native ad loader. Menu
 * edits read the current list, insert into it and republish it through updateMenu. That method
 * uses setValue on the main thread and postValue elsewhere. loadMenu builds the default list, and
 * the add methods skip keys that are already present.
 */
package app.context;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.reward.model.CheckinConfig;
import app.reward.model.Response;
import app.reward.model.UserAccount;
import app.reward.model.TaskResult;
import app.home.AppResources;

import app.util.AppInfo;

import app.ads3.RewardApi;
import app.ads3.ApiHolder;
import app.ads3.AdHelper;

import app.ads4.AdManager2;

import vch.qqf.common.utils.QfqStringUtil;

public class UserCenterManager {
    /**
     * Created eagerly when the class loads; the constructor is private, so getInstance is the only
     * way in.
     */
    private static final UserCenterManager instance = new UserCenterManager();
    /**
     * Receives the activity, navigation and release calls, and supplies the check-in LiveData.
     */
    private final CheckinFeedManager router;

    /**
     * Holds one Response object that both fetch replies and updateWalletInfo edit in place: model
     * comes from the list request and ext from the wallet request.
     */
    private final MutableLiveData<Response<TaskResult>> userInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<MenuItem>> menuLiveData = new MutableLiveData<>();
    /**
     * Public and writable by any caller; isLoggedIn reads it.
     */
    public MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();
    private UserProfile pageListener;
    private ItemClickListener listener;

    public static UserCenterManager getInstance() {
        return instance;
    }

    private UserCenterManager() {
        router = new CheckinFeedManager();
    }

    /**
     * Returns true for a null or empty key, so the add methods drop such items. Otherwise it
     * returns true only when an item with an equal key is already listed, and false when the list
     * is missing or empty.
     */
    private boolean containsItem(String menuKey) {
        if (TextUtils.isEmpty(menuKey)) return true;

        List<MenuItem> items = menuLiveData.getValue();
        if (items == null || items.isEmpty()) {
            return false;
        }

        for (MenuItem item : items) {
            if (menuKey.equals(item.key)) {
                return true;
            }
        }
        return false;
    }

    public void attachActivity(Activity hostActivity) {
        router.showCachedFeed(hostActivity);
    }

    public LiveData<CheckinConfig> getRouteData() {
        return router.checkinData;
    }

    /**
     * A missing anchor, or the null that appendItem passes, leaves insertIndex at the end.
     * Example: [feedback, privacy] with anchor "feedback" gives index 1, so the result is
     * [feedback, item, privacy].
     */
    public void addItemAfter(String anchorKey, MenuItem item) {
        if (containsItem(item.key)) return;

        // The list taken from LiveData is changed in place and then republished, so observers
        // receive the same list instance with the new item.
        List<MenuItem> currentItems = menuLiveData.getValue();
        if (currentItems == null) currentItems = new ArrayList<>();

        int insertIndex = currentItems.size();
        for (int i = 0; i < currentItems.size(); i++) {
            if (currentItems.get(i).key.equals(anchorKey)) {
                insertIndex = i + 1;
                break;
            }
        }
        currentItems.add(insertIndex, item);
        updateMenu(currentItems);
    }

    public void fetchUserData() {
        RewardApi api = ApiHolder.getRewardApi();
        // 获取提现列表
        api.deleteRequest(null, "withdrawlist", null, new RewardApi.ResponseCallback() {
            @Override
            public void onResponse(JSONObject data) {

                if (data == null) {
                    return;
                }
                Response<TaskResult> resData = (Response<TaskResult>) QfqStringUtil.fromJson(data.toString(), new TypeToken<Response<TaskResult>>() {
                }.getType());
                // The cached Response, or a fresh one when none is cached, gets only its model
                // replaced, keeping any ext already stored from the wallet reply.
                if (resData != null && resData.model != null) {
                    Response<TaskResult> baseVal = getCurrentUserInfo();
                    baseVal.model = resData.model;
                    getUserInfoLiveData(UserCenterManager.this).setValue(baseVal);
                }
            }

            @Override
            public void onErrorResponse(String msg) {

            }
        });
        // 获取钱包信息
        api.deleteRequest(null, "blank", null, new RewardApi.ResponseCallback() {
            @Override
            public void onResponse(JSONObject data) {
                // Only the reply's "ext" object is parsed into a UserAccount; a reply without it
                // leaves the wallet unchanged.
                if (data == null || !data.has("ext")) {
                    return;
                }
                org.json.JSONObject jsonObject = data.optJSONObject("ext");
                if (jsonObject == null) {
                    return;
                }
                UserAccount userAccount = QfqStringUtil.fromJson(jsonObject.toString(), UserAccount.class);
                updateWalletInfo(userAccount);
            }

            @Override
            public void onErrorResponse(String msg) {

            }
        });
    }

    /**
     * Static accessor returning the raw MutableLiveData; the list callback above publishes through
     * it.
     */
    public static MutableLiveData getUserInfoLiveData(UserCenterManager UserCenterManager) {
        return UserCenterManager.userInfoLiveData;
    }

    /**
     * Works like addItemAfter, except the item takes the anchor's own index. For example,
     * [feedback, privacy] with anchor "privacy" gives [feedback, item, privacy]; a missing anchor
     * appends.
     */
    public void addItemBefore(String anchorKey, MenuItem item) {
        if (containsItem(item.key)) return;

        List<MenuItem> currentItems = menuLiveData.getValue();
        if (currentItems == null) currentItems = new ArrayList<>();

        int insertIndex = currentItems.size();
        for (int i = 0; i < currentItems.size(); i++) {
            if (currentItems.get(i).key.equals(anchorKey)) {
                insertIndex = i;
                break;
            }
        }
        currentItems.add(insertIndex, item);
        updateMenu(currentItems);
    }

    public void navigateTo(Class<? extends Activity> targetClazz) {
        router.setTargetActivity(targetClazz);
    }

    public void appendItem(MenuItem item) {
        addItemAfter(null, item);
    }

    public void prependItem(MenuItem item) {
        // Skips duplicates and empty keys like the other add methods, then always inserts at index
        // 0.
        if (containsItem(item.key)) return;

        List<MenuItem> currentItems = menuLiveData.getValue();
        if (currentItems == null) currentItems = new ArrayList<>();
        currentItems.add(0, item);
        updateMenu(currentItems);
    }

    public Response<TaskResult> getCurrentUserInfo() {
        Response<TaskResult> userInfo = userInfoLiveData.getValue();
        // Never returns null. With nothing cached, callers get a new empty Response that is stored
        // only if they later publish it.
        return userInfo != null ? userInfo : new Response<>();
    }

    public boolean isLoggedIn() {
        // A null value, before anything is set, counts as logged out.
        return loggedIn.getValue() != null && loggedIn.getValue();
    }


    public void updateMenu(List<MenuItem> menuList) {
        // Null or empty lists are ignored, so the menu cannot be cleared through this method.
        if (menuList == null || menuList.isEmpty()) return;

        // setValue applies at once on the main thread. postValue from other threads sets the value
        // later on the main thread, so an immediate getValue may still return the old list.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            menuLiveData.setValue(menuList);
        } else {
            menuLiveData.postValue(menuList);
        }
    }

    public void detachActivity(Activity hostActivity) {
        router.refreshCheckin(hostActivity);
    }

    public void release() {
        router.disableAutoShow();
    }

    public ItemClickListener getListener() {
        return listener;
    }

    public UserProfile getPageListener() {
        return pageListener;
    }

    public void observeUserInfo(LifecycleOwner owner, Observer<? super Response<TaskResult>> observer) {
        userInfoLiveData.observe(owner, observer);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public LiveData<List<MenuItem>> getMenuItems() {
        return menuLiveData;
    }

    public void loadMenu(Context mContext) {
        List<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem("联系客服", "feedback", AppResources.drawable.user_coin_feedback, ""));
        // The profile and withdrawal entries are included only when hasTurns reports true.
        if (ApiHolder.getRewardApi().hasTurns()) {
            menuItems.add(new MenuItem("个人资料", "person", AppResources.drawable.user_coin_person, ""));
            menuItems.add(new MenuItem("提现明细", "withdraw", AppResources.drawable.user_coin_withdraw, ""));
        }
        menuItems.add(new MenuItem("隐私权限管理", "permission", AppResources.drawable.user_permission, ""));
        menuItems.add(new MenuItem("隐私政策", "privacy", AppResources.drawable.user_coin_privacy, ""));
        menuItems.add(new MenuItem("用户协议", "agreement", AppResources.drawable.user_coin_agreement, ""));
        // The subtitle is the app's version name prefixed with "V"; every other entry here passes
        // an empty subtitle.
        menuItems.add(new MenuItem("当前版本", "version", AppResources.drawable.user_coin_version, "V" + AppInfo.getVersionName(mContext.getApplicationContext())));
        updateMenu(menuItems);
    }

    public double getCash() {
        Response<TaskResult> baseVal = getCurrentUserInfo();
        UserAccount userAccount = baseVal.ext;
        // 0.0 until a wallet reply has filled ext.
        return userAccount != null ? userAccount.getCash() : 0.0D;
    }

    public LiveData<Response<TaskResult>> getUserInfoData() {
        return userInfoLiveData;
    }

    public int getCoin() {
        Response<TaskResult> baseVal = getCurrentUserInfo();
        UserAccount userAccount = baseVal.ext;
        // 0 until a wallet reply has filled ext.
        return userAccount != null ? userAccount.getCoin() : 0;
    }


    public String getSessionToken() {
        return AdHelper.getToken();
    }

    public void updateWalletInfo(UserAccount account) {
        // A null account is ignored, leaving both the cached info and the ad loader unchanged.
        if (account == null) return;

        Response<TaskResult> baseVal = getCurrentUserInfo();
        // ext is set on the cached object itself before republishing, so observers get the same
        // Response carrying the new wallet.
        baseVal.ext = account;

        if (Looper.myLooper() == Looper.getMainLooper()) {
            userInfoLiveData.setValue(baseVal);
        } else {
            userInfoLiveData.postValue(baseVal);
        }
        // Coin and cash are also pushed to the native ad loader after the LiveData update.
        AdManager2.getNativeAdLoader().setCoin2(account.getCoin());
        AdManager2.getNativeAdLoader().setBonusCash2(account.getCash());
    }

    public void navigateForResult(Activity activity, int requestCode) {
        router.fetchCheckinSetting(activity, requestCode);
    }

    /**
     * Click callback stored by setListener and returned by getListener; this class never invokes
     * it itself.
     */
    public interface ItemClickListener {

        boolean onItemClick(int i, MenuItem menuItem);
    }

    public void setPageListener(UserProfile pageListener) {
        this.pageListener = pageListener;
    }
}
