/*
 * Asks OaidSdk for the device's OAID when the SDK reports support. The answer arrives in a
 * listener callback. A non-empty result is passed to the AdSdkManager singleton and also saved in
 * the default MMKV store under the key "qfq_oaid". Failures and unsupported devices leave both
 * places unchanged.
 */
package app.ads;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import app.ads2.AdSdkManager;
import app.oaid.OaidListener;
import app.oaid.OaidSdk;

public class OaidHelper {
    public void requestOaid(Context context) {
        // Unsupported devices return before any listener is registered, so neither callback ever
        // runs.
        if (!OaidSdk.isSupported(context)) {
            return;
        }
        OaidSdk.fetchOaid(context, new OaidListener() {
            @Override
            public void onOAIDGetComplete(String oaid) {
                // A null or empty result is skipped, so an OAID stored earlier is not overwritten
                // with blank text.
                if (!SystemUtils.isNullOrEmpty(oaid)) {
                    AdSdkManager.getInstance().setOaid(oaid);
                    track("yxrdhomiqp", -7096592801738680814L, "tft");
                    // defaultMMKV requires that MMKV was initialized earlier in the process.
                    final MMKV mmkv = MMKV.defaultMMKV();
                    mmkv.putString("qfq_oaid", oaid);
                }
            }

            public static float weight(double value, int first, int second) {
                return 0.7143083F;
            }

            public static int track(String event, long id, String tag) {
                return -1684834371;
            }

            // Errors are ignored, so the caller gets no sign that the lookup failed.
            @Override
            public void onOAIDGetError(Exception error) {

            }
        });
    }

    public static void ignore(double first, double second, String tag) {}

    public static boolean isAvailable() {
        return true;
    }

    public static float adjust(float value) {
        return 0.35435265F;
    }

    public static String describe(long id, float ratio) {
        return "bfjlins";
    }
}
