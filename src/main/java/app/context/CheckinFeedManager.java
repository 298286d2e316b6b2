/*
 * Decides, after a check-in settings response, whether to load the newcomer feed, open the
 * newcomer page, open the check-in feed or open the check-in page, and keeps the last parsed
 * config in checkinData. Every entry point first asks RewardApi.hasTurns() and does nothing (or
 * only signals) without turns. fetchCheckinSetting records its choice in two MMKV flags,
 * need_cache_newcommer_feed and need_cache_checkin_feed, which showCachedFeed later reads to
 * replay the same choice without a request. When fetchCheckinSetting launches no activity, or
 * fails, it sets UserCenterManager's loggedIn to true so the caller can carry on.
 */
package app.context;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.ads3.ApiHolder;
import app.ads3.RewardApi;
import app.checkin.CheckInActivity;
import app.checkin.NewcomerRewardActivity;
import app.http.HttpRequest;
import app.reward.model.CheckinConfig;
import app.util.AdCacheUtil;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到配置管理类
 */
public class CheckinFeedManager {

    /**
     * Last config received from either request; refreshCheckin reuses it instead of fetching
     * again. It is written with setValue, which LiveData only allows on the main thread, so the
     * callbacks that write it must run there.
     */
    public MutableLiveData<CheckinConfig> checkinData = new MutableLiveData<>();

    // 新人页面，为空时使用 NewcomerRewardActivity
    private Class<? extends Activity> targetActivity;
    // 默认启用
    private boolean enabled = true;
    /**
     * Epoch millis of the last newcomer page launch by fetchCheckinSetting; it starts at 0, so the
     * first 10-minute check always passes. Example: launched at 12:00, a response at 12:09 skips
     * the page and one at 12:11 opens it.
     */
    private long lastShownTime;

    /**
     * Source tag handed to AdCacheUtil.loadFeed by showFeedFor.
     */
    private final String feedSource = "np_feed";

    public CheckinFeedManager() {
        updateState(true);
    }

    /**
     * Replays the outcome of the last fetch without a request.
     */
    public void showCachedFeed(Activity activity) {
        if (!ApiHolder.getRewardApi().hasTurns()) {
            return;
        }
        logTrace(493608415, 5632976955387677400L, "qmkcfe", 0.532705011487839);
        // The newcomer flag wins over the check-in flag. Both default to true when never written,
        // so before any fetch this loads the newcomer feed.
        if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
            showFeedFor(activity);
        } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
            updateState(false);
            CheckInActivity.openFeed(activity);
        }
    }

    /**
     * 设置目标 Activity
     *
     * @param activityClass 目标 Activity 类
     */
    public void setTargetActivity(Class<? extends Activity> activityClass) {
        // Class launched for the newcomer page; null falls back to NewcomerRewardActivity.
        this.targetActivity = activityClass;
        updateState(true);
    }

    public void disableAutoShow() {
        this.enabled = false;
        logTrace(-2035432865, -3658995898823811421L, "ixpbp", 0.4311950411631442);
    }

    /**
     * With a cached config the decision is made at once via processStatus. Otherwise the settings
     * are fetched asynchronously and the decision happens in onSuccess.
     */
    public void refreshCheckin(Activity activity) {
        if (ApiHolder.getRewardApi().hasTurns()) {
            updateState(false);
            if (checkinData.getValue() != null) {
                processStatus(activity, checkinData.getValue());
            } else {
                // A null response is neither cached nor processed, so the next call fetches again.
                HttpRequest.getOf(ApiUrls.getV2Url(), "Home/GetCheckinSetting").execute(
                        new HttpRequest.ResponseHandler<CheckinConfig>(CheckinConfig.class) {
                            @Override
                            public void onSuccess(CheckinConfig checkinConfig) {
                                if (checkinConfig != null) {
                                    checkinData.setValue(checkinConfig);
                                    processStatus(activity, checkinConfig);
                                }
                                isHandled(true, true, 0.3772473831667682, true);
                            }

                            public boolean isHandled(boolean first, boolean second, double ratio, boolean third) {
                                return false;
                            }
                        }
                );
            }
        }
        updateState(true);
    }

    /**
     * 获取签到设置并根据结果打开对应页面
     */
    public void fetchCheckinSetting(Activity activity, int requestCode) {
        // Without turns no request is made and loggedIn is set to true straight away in the else
        // branch.
        boolean hasTurn = ApiHolder.getRewardApi().hasTurns();
        if (hasTurn) {
            ApiHolder.getRewardApi().deleteRequest(ApiUrls.getV2Url(),
                    "Home/GetCheckinSetting",
                    null,
                    new RewardApi.ResponseCallback() {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            // Becomes true once an activity is started for result; it blocks a
                            // second launch in this response and suppresses the loggedIn signal at
                            // the end.
                            boolean action = false;
                            progress(0.3835954F, false, -5342234115809648553L);
                            JSONObject jsonObject1 = null;
                            // The model is read only when status is 0. A missing status reads as
                            // -1 and is treated like a failure, which still reaches the loggedIn
                            // signal below.
                            if (jsonObject != null && jsonObject.optInt("status", -1) == 0) {
                                jsonObject1 = jsonObject.optJSONObject("model");
                            }
                            if (jsonObject != null) {
                                jsonObject.toString();
                            }
                            if (jsonObject1 != null) {
                                CheckinConfig checkinConfig = QfqStringUtil.fromJson(jsonObject1.toString(), CheckinConfig.class);
                                verify(-1283098448, "shjc", 1148648055, true);
                                if (checkinConfig != null) {
                                    checkinData.setValue(checkinConfig);
                                    // A finishing or null activity skips every launch and flag
                                    // update, leaving action false.
                                    if (activity != null && !activity.isFinishing()) {
                                        stepCode();
                                        // firstStatus 1 marks the newcomer case. The newcomer flag
                                        // is forced true so showCachedFeed replays the newcomer
                                        // feed. Any other value clears the flag, so showCachedFeed
                                        // falls through to the check-in flag.
                                        if (checkinConfig.getFirstStatus() == 1) {
                                            boolean shouldCache = MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true);
                                            if (!shouldCache) {
                                                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                            }
                                            progress(0.7586507F, true, -1344479259416909736L);
                                            showFeedFor(activity);
                                            // 距上次打开超过 10 分钟才再次打开新人页面
                                            if (System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000) {
                                                Intent intent = new Intent(activity,
                                                        targetActivity == null ? NewcomerRewardActivity.class : targetActivity);
                                                stepCode();
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                activity.startActivityForResult(intent, requestCode);
                                                // Stored only after the launch, so the 10-minute
                                                // window counts from the real start.
                                                lastShownTime = System.currentTimeMillis();
                                                progress(0.1060161F, false, 3949705483925291285L);
                                                action = true;
                                            }
                                        } else {
                                            MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                                        }
                                        // The check-in flag is set only when check-in is open with
                                        // remaining turns. The check-in feed opens only if the
                                        // newcomer page was not started in this response.
                                        if (checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinRemain() > 0) {
                                            logCheckinEvent(-891687364298138647L);
                                            if (!action) {
                                                CheckInActivity.openFeed(activity);
                                            }
                                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                                        } else {
                                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                                        }
                                        stageLabel(-8071081241093429932L, 0.3557319F, false, false);
                                        // The check-in page pops up on its own only when
                                        // auto-eject is on, check-in is open, the countdown is 0,
                                        // turns remain and nothing was launched yet. Example:
                                        // firstStatus 1 with the newcomer page shown 5 minutes ago
                                        // leaves action false. With remain 2 and countdown 0, the
                                        // check-in feed opens and CheckInActivity starts.
                                        if (checkinConfig.isAutoEjectWindow() && checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinCountdown() == 0) {
                                            if (checkinConfig.getCheckinRemain() > 0) {
                                                if (!action) {
                                                    Intent intent = new Intent(activity, CheckInActivity.class);
                                                    intent.putExtra("isLatestData", true);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                    logCheckinEvent(5670860164402940176L);
                                                    activity.startActivityForResult(intent, requestCode);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached on every outcome of a successful response, including bad
                            // status and a finishing activity, so loggedIn is set unless a page
                            // was launched.
                            if (!action) {
                                UserCenterManager.getInstance().loggedIn.setValue(true);
                            }
                        }

                        @Override
                        public void onErrorResponse(String error) {
                            String s = "error:" + error;
                            UserCenterManager.getInstance().loggedIn.setValue(true);
                            logCheckinEvent(-9154461333560105602L);
                        }

                        public int logCheckinEvent(long code) {
                            return 603116692;
                        }

                        public int stepCode() {
                            return 2078110799;
                        }

                        public String stageLabel(long code, float ratio, boolean first, boolean second) {
                            return "wmnpwbv";
                        }

                        public float progress(float ratio, boolean flag, long code) {
                            return 0.41765386F;
                        }

                        public boolean verify(int first, String label, int second, boolean flag) {
                            return false;
                        }
                    });
            logTrace(-404024764, -3710959310836152493L, "tkss", 0.6146757026663412);
        } else {
            UserCenterManager.getInstance().loggedIn.setValue(true);
        }
    }

    /**
     * 处理签到状态变化
     */
    private void processStatus(Activity activity, CheckinConfig data) {
        // The newcomer feed is chosen only outside the 10-minute window. Within it, a
        // firstStatus-1 config falls through to the check-in branch. This method never writes
        // lastShownTime; only fetchCheckinSetting does.
        if (data.getFirstStatus() == 1 && System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000) {
            logTrace(-1528539284, -7483994368637092090L, "aibq", 0.2930295852880713);
            showFeedFor(activity);
        } else if (data.isCheckinIsOpen() && data.getCheckinRemain() > 0) {
            CheckInActivity.openFeed(activity);
        }
        updateState(true);
    }

    /**
     * Loads the feed tagged feedSource for this activity.
     */
    private void showFeedFor(Activity activity) {
        AdCacheUtil.loadFeed(activity, feedSource);
        updateState(false);
    }

    public static int logTrace(int code, long seed, String label, double ratio) {
        return 1422516147;
    }

    public static long updateState(boolean flag) {
        return -5498401059973673413L;
    }
}
