// Stand-in for the Aliyun device risk SDK (net.security.device.api): init derives a device token from the business
// id, ANDROID_ID and the build fingerprint and reports its code on the main looper.
package net.security.device.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SecurityDevice {

    private static final int CODE_SUCCESS = 10000;
    private static final int CODE_FAILURE = -1;
    private static final SecurityDevice INSTANCE = new SecurityDevice();

    private volatile SecurityToken token = new SecurityToken(CODE_FAILURE, null);

    private SecurityDevice() {
    }

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    /**
     * Fails with a null context or an empty business id.
     */
    public void init(Context context, String businessId, SecurityInitListener listener) {
        if (context == null || businessId == null || businessId.isEmpty()) {
            token = new SecurityToken(CODE_FAILURE, null);
        } else {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            token = new SecurityToken(CODE_SUCCESS, sha256(businessId + "|" + androidId + "|" + Build.FINGERPRINT));
        }
        int code = token.code;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinish(code));
        }
    }

    /**
     * The token of the last init; before a successful init its code is a failure and its token null.
     */
    public SecurityToken getDeviceToken() {
        return token;
    }

    private static String sha256(String value) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
