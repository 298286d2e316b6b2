/*
 * Holds the state of one ad request: the request parameters, a report template, a weakly held
 * activity, an optional reward-ad session from AdSessionManager, and the slot source. reportEvent
 * and reportAdEvent turn ad callbacks into reports built from reportBuilder, which must be
 * assigned before anything is reported. scheduleTimeout shows the reward session's loading
 * indicator and hides it ten seconds later on a main-thread handler that every session shares.
 * getOrCreateId hands out a lazily made id that stays fixed for the session.
 */
package app.ads.mediation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import sdk.ads.core.net.model.ReportBuilder;
import sdk.ads.core.net.model.AdSlotInfo;
import sdk.ads.core.net.model.AdParams;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import app.ads.AdRouter;
import app.ads.SystemUtils;
import app.ads3.SensorsAnalytics;
import session.AdSessionManager;

/**
 * 单个广告会话，封装一次广告请求的状态。
 */
public class AdSession {

    public AdParams adRequest;
    /**
     * Public and assigned from outside; until it is set, reportAdEvent returns without reporting,
     * and elapsedSeconds must not be called.
     */
    public ReportBuilder reportBuilder;
    /**
     * Held weakly so the session does not keep the activity alive; getActivity can return null
     * once it is collected.
     */
    private WeakReference<Activity> activityRef;
    public AdSessionManager.AdSession rewardAd;

    private AdSlotInfo source;

    /**
     * Static, so every session shares one handler on the main looper; it is created on the first
     * scheduleTimeout call.
     */
    private static Handler mainHandler;

    /**
     * Made on demand by getOrCreateId and reused from then on.
     */
    private String sessionId;
    /** placement标记 */
    private String placementId;

    public AdSession(AdParams adRequest, AdSlotInfo source, Activity activity, boolean createRewardAdSession) {
        this.adRequest = adRequest;
        activityRef = new WeakReference<>(activity);
        this.source = source;

        if (createRewardAdSession && rewardAd == null) {
            // rewardAd has no initializer, so the flag alone decides whether a reward session is
            // created.
            rewardAd = AdSessionManager.getInstance().createSession(activityRef.get());
        }
    }

    public AdSession(AdParams adRequest, AdSlotInfo source,String placementId, Activity activity, boolean createRewardAdSession) {
        this(adRequest, source, activity, createRewardAdSession);
        this.placementId = placementId;
    }

    public Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    /**
     * The difference is cast to int before dividing, so whole seconds are truncated, e.g. begin
     * 1000 and now 4500 gives 3500 / 1000 = 3; a begin time of 0 or less gives 0.
     */
    private int elapsedSeconds() {
        return reportBuilder.getBeginTime() > 0L
                ? (int) (SystemClock.uptimeMillis() - reportBuilder.getBeginTime()) / 1000 : 0;
    }

    public AdSlotInfo getSource() {
        return this.source;
    }

    /**
     * Does nothing when the constructor was not asked to create a reward session.
     */
    public void scheduleTimeout() {
        if (rewardAd != null) {
            rewardAd.showLoading();

            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            // The posted task keeps this session alive for 10 s. Setting rewardAd to null before
            // then stops hideLoading() from being called.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (rewardAd != null) {
                        rewardAd.hideLoading();
                    }
                }
            }, 10000L);
        }
    }

    public void reportEvent(String type, String event, String extra) {
        reportAdEvent(type, event, extra, null);
    }

    /**
     * Each report is built on reportBuilder.clone() rather than on reportBuilder itself. Click
     * events send paramValue "true" plus an analytics event; "onAdShow" puts subEvent into
     * requestId; other events send extra as paramValue, except "OnAdRequest", which is not
     * reported.
     */
    public void reportAdEvent(String type, String event, String extra, String subEvent) {
        if (reportBuilder == null) {
            return;
        }
        // 点击广告
        if (!SystemUtils.isNullOrEmpty(event) && (event.equals("onAdVideoBarClick") || event.equals("onAdClicked"))) {
            reportBuilder.clone().actionId(adRequest.getActionId()).taskId(adRequest.getTaskId())
                    .className(type).methodName(event).paramValue("true").loadSecond(elapsedSeconds())
                    .source(source.getSource()).report();
            // Any exception from building or tracking the analytics event is swallowed, so the
            // report already sent stands and the caller goes on.
            try {
                JSONObject data = new JSONObject();
                data.put("request_id", reportBuilder.getRequestId());
                data.put("ad_platform", reportBuilder.getPlatform());
                data.put("ad_id", reportBuilder.getCodeId());
                data.put("ad_type", SystemUtils.getAdTypeLabel(reportBuilder.getType()));
                data.put("ad_code", adRequest.getAdCode());
                data.put("ad_bidding_ecpm",reportBuilder.getEcpm());
                data.put("source",source.getSource());

                SensorsAnalytics.trackEvent2("adOriginalClick", data);
            } catch (Exception e) {
            }
            // 展示广告
        } else if (!SystemUtils.isNullOrEmpty(event) && event.equals("onAdShow")) {
            reportBuilder.clone().actionId(adRequest.getActionId()).taskId(adRequest.getTaskId())
                    .className(type).methodName(event).requestId(subEvent).loadSecond(elapsedSeconds())
                    .source(source.getSource()).report();
        } else if (!event.equals("OnAdRequest")) { // 请求事件不上报
            reportBuilder.clone().actionId(adRequest.getActionId()).taskId(adRequest.getTaskId())
                    .className(type).methodName(event).paramValue(extra).loadSecond(elapsedSeconds())
                    .source(source.getSource()).report();
        }
    }


    /**
     * A non-empty extra is returned as is and not stored. Otherwise the first call makes prefix +
     * "_" + a random UUID, and later calls return that same id whatever prefix they pass, e.g.
     * ("rv", null) then ("fs", "") both give "rv_<uuid>".
     */
    public String getOrCreateId(String prefix, String extra) {
        if (!TextUtils.isEmpty(extra)){
            return extra;
        }
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = prefix + "_" + UUID.randomUUID().toString();
        }
        return sessionId;
    }

    public String getPlacementId() {
        return placementId;
    }

    /** 实际上报由 {@link AdRouter#increaseVideoCount} 处理 */
    public void notifyCode(String source, int value) {
        AdRouter.increaseVideoCount(value);
    }
}
