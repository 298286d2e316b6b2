package app.ads;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * SIM 卡信息。
 */
public class SimInfo {

    /**
     * SIM 卡运营商代码（MCC+MNC，如 "46000"），无卡时为空串。
     */
    public static String getSimSummary(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getSimOperator();
        return operator == null ? "" : operator;
    }
}
