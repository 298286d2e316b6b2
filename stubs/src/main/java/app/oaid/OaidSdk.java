package app.oaid;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Stand-in for the OAID helper library (Android_CN_OAID's DeviceID), under the name the code gives
 * it. The vendor identifier services it binds to don't exist off a phone, so this reads only the
 * source that needs no service: the OAID that a device publishes as the global setting pps_oaid.
 * Without that setting the device counts as unsupported.
 */
public class OaidSdk {
    private static final String OAID_SETTING = "pps_oaid";

    public static boolean isSupported(Context context) {
        return !TextUtils.isEmpty(read(context));
    }

    public static void fetchOaid(Context context, OaidListener listener) {
        String oaid = read(context);
        if (TextUtils.isEmpty(oaid)) {
            listener.onOAIDGetError(new IllegalStateException("This device publishes no OAID"));
        } else {
            listener.onOAIDGetComplete(oaid);
        }
    }

    private static String read(Context context) {
        return Settings.Global.getString(context.getContentResolver(), OAID_SETTING);
    }
}
