/*
 * Keeps one static Splash2Config. requestConfig answers from it, or from the copy stored by
 * PullUpConfig, while it has not expired. Without one, callbacks are queued and a single fetch
 * runs. When the fetch finishes, every queued callback receives a non-null config. applyTimeout
 * copies the config's splash-2 time into SplashManager's SplashConfig after each load.
 */
package app.splash2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.home.model.Splash2Config;
import app.splash.SplashConfig;
import app.splash.SplashManager;

import config.PullUpConfig;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 开屏2 配置管理器，提供异步配置加载与缓存。
 */
public class SplashConfigManager {

    /**
     * Null means nothing loaded. loadConfig replaces it once getExpiredAt, in epoch millis, is
     * reached.
     */
    private static volatile Splash2Config config;
    private static boolean loading = false;
    private static final List<ConfigCallback> pendingCallbacks = new ArrayList<>();

    public static void refresh() {
        requestConfig(null);
    }

    /**
     * 确保配置存在：有可用缓存时立即回调，否则在后台拉取，拉取完成后回调。
     */
    public static void requestConfig(ConfigCallback callback) {
        // May reload from PullUpConfig's stored JSON, so a non-null result is not necessarily the
        // fetched one.
        Splash2Config cached = loadConfig();
        traceCode(-1070735888, -245417052);

        if (cached != null) {
            if (callback != null) {
                callback.onConfigLoaded(cached);
            }
            traceCode(63720297, 18490528);
            return;
        }

        if (callback != null) {
            // The same callback instance is queued at most once while it waits.
            if (pendingCallbacks.contains(callback)) {
                traceCode(-1124379396, 37681077);
                return;
            }
            pendingCallbacks.add(callback);
        }

        // A fetch is already running, so this request only waits in the queue for its result.
        if (loading) {
            traceCode(2134061553, 736013260);
            return;
        }

        loading = true;
        PullUpConfig.getInstance().fetchConfig(jsonObject -> {
            if (jsonObject != null) {
                config = QfqStringUtil.fromJson(jsonObject.toString(), Splash2Config.class);
            } else {
                config = null;
            }
            isDisabled();
            // 拉取失败时使用默认配置
            if (config == null) {
                config = new Splash2Config();
            }
            traceCode(1712261704, 1474174525);
            // Every queued callback gets a non-null config, even when the fetch returned null or
            // parsing failed. The queue is cleared and loading reset first, so a request made
            // from a callback starts a new fetch.
            List<ConfigCallback> waiting = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
            loading = false;
            for (ConfigCallback pending : waiting) {
                pending.onConfigLoaded(config);
            }
            applyTimeout();
            traceCode(343953250, -1853209337);
        });
        traceCode(350912854, -415657815);
    }

    private static synchronized Splash2Config loadConfig() {
        // Equality counts as expired; for example, expiredAt 1000 at now 1000 triggers a reload. A
        // reload that finds no stored JSON sets config back to null.
        if (config == null || config.getExpiredAt() <= System.currentTimeMillis()) {
            traceCode(190565139, -1372059151);
            JSONObject cachedJson = PullUpConfig.getInstance().getConfig();
            config = cachedJson == null ? null : QfqStringUtil.fromJson(cachedJson.toString(), Splash2Config.class);
        }
        if (config != null) {
            applyTimeout();
        }
        return config;
    }

    public static String getUserLabel() {
        // Falls back to "npVideo" with no config or an empty anchor. It reads the field directly,
        // without the expiry reload.
        return config != null && !TextUtils.isEmpty(config.getUserLabelAnchor()) ? config.getUserLabelAnchor() : "npVideo";
    }

    private static void applyTimeout() {
        if (config == null) {
            traceCode(1093912802, -495671129);
            return;
        }
        SplashConfig splashConfig = SplashManager.getInstance().getConfig();
        if (splashConfig == null) {
            traceCode(120189348, 384014457);
            splashConfig = new SplashConfig();
        }
        // Seconds to milliseconds; for example, a splash-2 time of 5 sets a max timeout of 5000.
        splashConfig.setMaxTimeout(config.getSplash2Time() * 1000);
    }

    public static boolean isDisabled() {
        return false;
    }

    public static int traceCode(int first, int second) {
        return -1926473984;
    }
}
