/*
 * Eager singleton holding two pieces of server config: a popup on/off flag fed by a PullUpConfig
 * listener, and a coin table fetched from the video/config endpoint. fetchRoundCoins reuses the
 * table for up to an hour and otherwise refetches it, and in both cases hands computeCoinAmount's
 * result to the callback.
 */
package app.video;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.http.HttpRequest;

import app.context.ApiUrls;
import app.context.UserCenterManager;

import config.GetAppJsonConfig;
import config.PullUpConfig;

import app.callback.ResponseCallback;

public class VideoConfig {
    private static final VideoConfig instance = new VideoConfig();
    private boolean popupEnabled;
    /**
     * bigDraw and roundCoins come from the last video/config response; both are cleared on each
     * reply or error, and computeCoinAmount returns 0 unless both are set.
     */
    private int bigDraw;
    private List<Integer> roundCoins;
    /**
     * 上一次获取视频配置的时间戳
     **/
    private long lastFetchTime;

    private VideoConfig() {
        roundCoins = new ArrayList<>();
    }

    public static VideoConfig getInstance() {
        return instance;
    }

    public void load() {
        registerPopupListener(data -> parsePopupConfig(data));
        registerCoinListener(data -> {
        });
    }

    /**
     * A missing child object reads as false; for example {"AdshowPopup":{"onoff":true}} gives
     * true.
     */
    private boolean readOnOff(JSONObject root, String key) {
        JSONObject child = root.optJSONObject(key);
        if (child != null) {
            return child.optBoolean("onoff");
        }
        return false;
    }

    private void parsePopupConfig(JSONObject responseData) {
        if (responseData != null) {
            popupEnabled = readOnOff(responseData, "AdshowPopup");
        }
    }

    public boolean isPopupEnabled() {
        return popupEnabled;
    }

    public void registerPopupListener(ResponseCallback listener) {
        PullUpConfig.getInstance().addListener(listener);
    }

    public void registerCoinListener(ResponseCallback listener) {
        GetAppJsonConfig.getInstance().addListener(listener);
    }

    private int computeCoinAmount() {
        int amount = 0;
        if (bigDraw > 0 && !roundCoins.isEmpty()) {
            // The user's coins pick a bucket of width 10000 * bigDraw / size: with bigDraw 2 and
            // table [10,20,30,40] the width is 5000, so 12000 coins give index 2 (30), and 50000
            // give 10, which is clamped to the last entry (40).
            int rate = (int) (UserCenterManager.getInstance().getCoin() / (10000.0f * bigDraw / roundCoins.size()));
            if (rate >= roundCoins.size()) {
                rate = roundCoins.size() - 1;
            }
            int fixed = roundCoins.get(rate);
            amount = fixed;

            // Positive amounts get a random offset of up to 15% in either direction, truncated to
            // int: a base of 30 yields 25 to 34.
            if (fixed > 0) {
                // 随机正负15%偏移量
                amount = (int) (fixed + fixed * 0.15f * Math.random() * (Math.random() > 0.5 ? 1 : -1));
            }
        }

        return amount;
    }

    public void fetchRoundCoins(CoinsCallback callback) {
        if (callback == null) {
            return;
        }

        // The cached table is used only if it is non-empty, bigDraw is positive and the last fetch
        // ended under 3,600,000 ms ago; an empty table left by a failed fetch forces a new
        // request.
        if (!roundCoins.isEmpty() && bigDraw > 0 && System.currentTimeMillis() - lastFetchTime < 60 * 60 * 1000l) {
            // 一个小时更新一次配置
            callback.onCoinsReady(computeCoinAmount());
        } else {
            HttpRequest.getOf(ApiUrls.getTertiaryApiUrl(), "video/config")
                    .execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject json) {
                            super.onSuccess(json);
                            // Old values are cleared first, so a reply without roundhongbao leaves
                            // the amount at 0.
                            bigDraw = 0;
                            roundCoins.clear();
                            JSONObject roundhongbao = json != null ? json.optJSONObject("roundhongbao") : null;
                            if (roundhongbao != null) {
                                bigDraw = roundhongbao.optInt("bigdraw");
                                String roundStr = roundhongbao.optString("roundhongbaocoin", "");
                                if (!TextUtils.isEmpty(roundStr)) {
                                    // Pipe-separated entries are trimmed and only all-digit ones
                                    // are kept: "10| 20|x|-5" gives [10, 20].
                                    for (String amount : roundStr.split("\\|")) {
                                        amount = amount.trim();
                                        if (!TextUtils.isEmpty(amount) && TextUtils.isDigitsOnly(amount)) {
                                            roundCoins.add(Integer.valueOf(amount));
                                        }
                                    }
                                }
                            }
                            callback.onCoinsReady(computeCoinAmount());
                        }

                        @Override
                        public void onError2(String msg) {
                            super.onError2(msg);
                            bigDraw = 0;
                            roundCoins.clear();
                            callback.onCoinsReady(0);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            super.onFinish(success);
                            // Stamped on success and failure alike; the non-empty check in
                            // fetchRoundCoins keeps a failed fetch from being treated as cached.
                            lastFetchTime = System.currentTimeMillis();
                        }
                    });
        }
    }
}
