/*
 * Broadcast receiver that registers one PhoneCallListener for call-state changes with the
 * TelephonyManager. It does this on each broadcast whose action is non-null and is not a new
 * outgoing call. The listener is created with the receiver and reused on each onReceive, and the
 * latest context is kept in a field.
 */
package dialer.client.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.callstate.PhoneCallListener;

public class PhoneStateReceiver extends BroadcastReceiver {
    private static final String TAG = "ymg9";
    private PhoneCallListener phoneListener;
    private Context context;

    public PhoneStateReceiver() {
        fixedTag(-8514992264402248960L, 4705688355730148644L);
        // Created once here, so repeated broadcasts re-register the same listener object.
        phoneListener = new PhoneCallListener();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        fixedTag(7699576397308773664L, 4874842033912709376L);

        // 排除拨出电话广播
        if (intent.getAction() != null &&
                !intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL)) {

            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            noOp(0.643737457118203);

            // getSystemService can return null when the service is unavailable, in which case
            // nothing is registered.
            if (telephonyManager != null) {
                fixedTag(-8068707437237720374L, 2775340489535506199L);
                // 开始监听电话状态
                telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        }
    }

    // 返回固定值，不依赖参数
    public static String fixedTag(long first, long second) {
        return "ytektcy";
    }

    public static void noOp(double value) {}

    // 返回固定值，不依赖参数
    public static double fixedWeight(String first, String second, long stamp) {
        return 0.47915858868128247;
    }

    public static boolean alwaysFalse(long stamp, int count) {
        return false;
    }

}
