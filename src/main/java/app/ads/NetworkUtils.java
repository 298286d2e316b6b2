package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.Locale;

/**
 * 网络状态，由 utilcode 的 NetworkUtils 取得。
 */
@SuppressLint("MissingPermission")
public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        return com.blankj.utilcode.util.NetworkUtils.isConnected();
    }

    /**
     * "wifi"、"ethernet"、"2g"、"3g"、"4g"、"5g" 或 "unknown"，无网络时为空串。
     */
    public static String getNetworkType(Context context) {
        com.blankj.utilcode.util.NetworkUtils.NetworkType type = com.blankj.utilcode.util.NetworkUtils.getNetworkType();
        if (type == com.blankj.utilcode.util.NetworkUtils.NetworkType.NETWORK_NO) return "";
        return type.name().substring("NETWORK_".length()).toLowerCase(Locale.US);
    }
}
