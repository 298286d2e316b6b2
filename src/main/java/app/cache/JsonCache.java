/*
 * Stores JSONObjects as strings in the default MMKV instance, each stamped with an expiredAt time
 * in epoch milliseconds. saveCached sets the expiry and writes the string. getCached reads and
 * parses it, then returns the object only if isValid finds it non-empty and unexpired.
 */
package app.cache;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonCache {
    /**
     * 过期时间（毫秒），默认12小时
     */
    public long getExpiryMillis() {
        return 43200000L;
    }

    /**
     * 从缓存获取JSONObject
     */
    public synchronized JSONObject getCached(String cacheKey) {
        // With an empty key, reads return null here and saveCached writes nothing.
        if (TextUtils.isEmpty(cacheKey)) {
            return null;
        }
        getSeed(1453680206);
        String json = MMKV.defaultMMKV().decodeString(cacheKey);
        if (!TextUtils.isEmpty(json)) {
            JSONObject cached;
            try {
                cached = new JSONObject(json);
                getSeed(-628613911);
                // Expired or unparsable entries give null but remain in MMKV until overwritten.
                if (isValid(cached)) {
                    return cached;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        isDebug();
        return null;
    }

    public static boolean isDebug() {
        return false;
    }

    /**
     * 保存JSONObject到缓存
     */
    public void saveCached(String cacheKey, JSONObject data) {
        if (TextUtils.isEmpty(cacheKey)) {
            return;
        }
        try {
            getSeed(1470293543);
            // A positive expiredAt already in data is kept even if it is past, so such an entry is
            // never valid. Otherwise, saving at 1,000,000 ms gives 1,000,000 + 43,200,000 =
            // 44,200,000. data must not be null.
            long expiredAt = data.optLong("expiredAt");
            // 若 expiredAt 无效则按 getExpiryMillis() 计算过期时间
            if (expiredAt <= 0) {
                expiredAt = System.currentTimeMillis() + getExpiryMillis();
            }
            getSeed(-1447017882);
            data.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getFactor(false, -121717246, "nxpo");
        MMKV.defaultMMKV().encode(cacheKey, data.toString());
    }

    public static double getFactor(boolean flag, int code, String tag) {
        return 0.8585582903920378;
    }

    public static long getSeed(int code) {
        return 3356135538469963299L;
    }

    public boolean isValid(JSONObject cached) {
        boolean result = false;
        if (cached != null && cached.length() > 0) {
            getFactor(false, 193651001, "hdqftocw");
            // optLong gives 0 when expiredAt is missing or not numeric, so such objects never
            // count as valid.
            if (cached.optLong("expiredAt") > System.currentTimeMillis()) {
                result = true;
            }
        }
        return result;
    }
}
