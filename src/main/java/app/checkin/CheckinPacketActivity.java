/*
 * Shows the check-in lucky-bag screen, opens a rewarded video after 1.5 seconds or on tap, and,
 * when the video loads, posts the check-in to the server, reports statistics and shows a reward
 * popup. onCreate reads the check-in config from UserCenterManager and builds the headline amount.
 * openWithThrottle sends both the timer and the button into showRewardVideo, whose callback passes
 * the ad code id to requestCheckin. The shared handler holds the delayed auto-open, so it is
 * cleared when the video starts and when the activity is destroyed. The static isActive flag is
 * raised in onCreate and lowered once the video callback answers.
 */
package app.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import app.home.AppResources;
import app.ad.listener.AdPopupInfo;
import app.ad.listener.AdViewSettings;
import app.ad.listener.VideoCallback;
import app.ad.core.loader.AdLoaderManager;
import app.context.ApiUrls;
import app.context.UserCenterManager;
import app.http.HttpRequest;
import app.reward.model.CheckinConfig;
import app.ads3.AdHelper;
import app.util.AdCacheUtil;
import app.ads.StatusBarUtil;
import app.util.ToastUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到领取福袋
 */
public class CheckinPacketActivity extends AppCompatActivity {
    private Handler handler;
    /**
     * Static, so it is shared by every instance; it becomes true in onCreate and false in the
     * video onResponse callback, whether or not the video loaded.
     */
    public static boolean isActive = false;

    public CheckinPacketActivity() {
        tagName();
        this.handler = new Handler();
    }

    /**
     * Static bridge that lets the HTTP callback reach the private sendCheckinStats of the given
     * activity.
     */
    public static void reportCheckinResult(CheckinPacketActivity activity, int coinEarned, String event) {
        activity.sendCheckinStats(coinEarned, event);
    }

    /**
     * Closing passes zero animations, so the screen disappears without a transition.
     */
    @Override
    public void finish() {
        super.finish();
        note(0.5515775F, 0.511568340484352, -839899333, false);
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor3(this, Color.TRANSPARENT, 0);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_check_in_packet);
        tagName();
        isActive = true;
        // Without check-in config there is nothing to show, so the screen closes at once and the
        // rest of setup is skipped.
        CheckinConfig routeData = UserCenterManager.getInstance().getRouteData().getValue();
        if (routeData == null) {
            finish();
            tagName();
            return;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        int ik = routeData.getCheckinKeepDays();
        tagName();
        // end is the exclusive end index of the enlarged amount; the span always starts at 2, just
        // after the two-character 最高 prefix. Example: 最高5元 keeps end 3 and enlarges 5, and 最高15元
        // uses end 4 and enlarges 15.
        int end = 3;
        if (ik == 4) {
            ssb.append("最高5元");
        } else if (ik == 7) {
            ssb.append("最高15元");
            end = 4;
        }else {
            tagName();
            // For other streak lengths the amount comes from the coin list. It is used only when
            // the list holds exactly seven entries and is indexed by the streak day count. An
            // index past the list throws and falls back to 最高1元, where the default end of 3
            // enlarges the 1. Example: nn = "300" gives 最高300金币 and end 5, which enlarges 300.
            if (routeData.getCheckinCoinList() != null && routeData.getCheckinCoinList().size() == 7) {
                try {
                    String nn = routeData.getCheckinCoinList().get(ik).toString();
                    ssb.append("最高"+nn+"金币");
                    end = 2+nn.length();
                } catch (Exception e) {
                    note(0.014229F, 0.03639430133929955, -1549680213, false);
                    ssb.append("最高1元");
                }
            } else {
                ssb.append("最高1元");
            }
        }
        note(0.45185548F, 0.7658175017004323, 2140305735, true);
        // 金额部分放大为正常字号的 1.8 倍
        ssb.setSpan(new RelativeSizeSpan(1.8f), 2, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvContent = findViewById(AppResources.id.tv_content);
        tvContent.setText(ssb);
        tagName();
        View ivOpen = findViewById(AppResources.id.iv_open);
        ivOpen.setOnClickListener(this::onOpenClicked);

        // Opens the video automatically after 1.5 seconds, using the same throttled path as the
        // button.
        handler.postDelayed(this::openWithThrottle, 1500);

        // Preloads the checkin_RP_reward video slot only when it is not already cached, ahead of
        // showRewardVideo asking for it.
        if (!AdCacheUtil.isVideoReady(this, "checkin_RP_reward")) {
            AdCacheUtil.loadVideo(this, "checkin_RP_reward");
        }
        note(0.037291467F, 0.43604642538505856, -1786710942, true);
    }

    private void onOpenClicked(View view) {
        openWithThrottle();
    }

    /**
     * 点击限流，确保两秒内只能调用一次
     */
    private void openWithThrottle() {
        QfqFunctionUtil.throttle(findViewById(AppResources.id.iv_open), this::showRewardVideo, 2000);
        tagName();
    }

    @Override
    public void onDestroy() {
        // Drops the pending auto-open, so it cannot start a video after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        tagName();
    }

    private void showRewardVideo() {
        // Cancels the pending 1.5-second auto-open, so after a manual tap the timer cannot fire a
        // second video request.
        handler.removeCallbacksAndMessages(null);
        // Requests the video under the checkin_RP_reward title, the same slot that onCreate
        // preloads.
        AdLoaderManager.loadRewardedVideo(this, new AdViewSettings().setTitle("checkin_RP_reward").setVisible(false), new VideoCallback() {

            @Override
            public void onVideoShow() {
                // 没有信息流广告缓存时预加载一次
                if (!AdCacheUtil.isFeedReady(CheckinPacketActivity.this, "checkin_multiple_feed")) {
                    measure(0.8197954468415488, 5126183433854727223L);
                    AdCacheUtil.loadFeed(CheckinPacketActivity.this, "checkin_multiple_feed");
                }
            }

            @Override
            public void onResponse(boolean isLoad, String codeId) {
                // A loaded video passes its code id on to the check-in request. A failed load
                // closes the screen without checking in.
                if (isLoad) {
                    onRewardVideoResult(CheckinPacketActivity.this, codeId);
                } else {
                    weight(-1266709800);
                    CheckinPacketActivity.this.finish();
                }
                isActive = false;
            }

            public static float weight(int value) {
                return 0.42668307F;
            }

            public static int measure(double value, long seed) {
                return 778135027;
            }

            public static long stampOf(float value, String text) {
                return -2486849379517993516L;
            }
        });
    }

    /**
     * Static bridge from the anonymous video callback to the private requestCheckin.
     */
    public static void onRewardVideoResult(CheckinPacketActivity activity, String codeId) {
        activity.requestCheckin(codeId);
    }

    private void requestCheckin(String codeId) {
        String codeIdText = "codeId:" + codeId;
        tagName();
        // Posts checkinType 1 to Home/Checkin on the v2 base URL. The ad fields (adcode, adtype 4
        // and the platform code for type 4) are added only when a code id is present, so an empty
        // or null id sends a plain check-in.
        HttpRequest request = HttpRequest.postOf(ApiUrls.getV2Url(), "Home/Checkin").addParam("checkinType", 1);
        if (!TextUtils.isEmpty(codeId)) {
            request.addParam("adcode", codeId);
            request.addParam("adtype", 4);
            note(0.19354868F, 0.7782927300572784, -1496192363, false);
            request.addParam("tadc", AdHelper.getAdPlatformCode(4));
        }
        request.execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                // A null body counts as failure and only shows the retry toast. Otherwise the coin
                // field is reported and shown in a popup; it is 0 when absent, which also leaves
                // the coin statistic out. The popup description pairs the user's coin balance with
                // its cash value, e.g. coin 12000 and cash 1.2 give 12000≈1.20元.
                if (data != null) {
                    flag(true);
                    int realMoney = data.optInt("coin");
                    reportCheckinResult(CheckinPacketActivity.this, realMoney, "签到成功");
                    AdPopupInfo popupInfo = new AdPopupInfo().setTitle("获得奖励");
                    mark(1236601049);
                    popupInfo = popupInfo.setRewardCount(realMoney).setAdCode("checkin_multiple_feed")
                            .setCoinDesc(String.format("%d≈%.2f元", UserCenterManager.getInstance().getCoin(), UserCenterManager.getInstance().getCash()))
                            .setVisible(true);
                    mark(704280379);
                    AdLoaderManager.loadPopWindow(CheckinPacketActivity.this, "", popupInfo.setNoCache(true), null);
                } else {
                    ToastUtils2.showToast(CheckinPacketActivity.this.getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            @Override
            public void onError2(String error) {
                // An empty error message falls back to the generic retry text.
                ToastUtils2.showToast(CheckinPacketActivity.this.getApplicationContext(), TextUtils.isEmpty(error) ? "签到失败，请稍后再试" : error);
                flag(true);
            }

            @Override
            public void onFinish(boolean isCache) {
                // The screen is closed from the request's finish callback rather than from
                // onSuccess or onError2.
                super.onFinish(isCache);
                CheckinPacketActivity.this.finish();
            }

            public static int mark(int value) {
                return -1265602123;
            }

            public static boolean flag(boolean value) {
                return true;
            }

            public static String label(float value) {
                return "rlye";
            }

            public static long stamp(long value) {
                return -6283652905978209778L;
            }
        });
        tagName();
    }

    /**
     * 发送签到结果
     *
     * @param coinEarned 金币数量
     */
    private void sendCheckinStats(int coinEarned, String event) {
        // Events go to the checkinWindows statistics stream. A zero coin count or an empty event
        // name is left out of the parameters rather than sent.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        note(0.101212144F, 0.10679195827021137, 458975550, false);
        if (coinEarned != 0) {
            statistics.params("checkin_goldearned_number", coinEarned);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            tagName();
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    public static void note(float value, double weight, int seed, boolean flag) {}

    public static String tagName() {
        return "mvdwkhv";
    }

}
