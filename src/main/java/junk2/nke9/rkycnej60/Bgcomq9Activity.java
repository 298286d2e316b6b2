/*
 * Activity that calls isExpired on a fixed timestamp, ignoring the answer, then inflates its
 * layout; the status, permission and index helpers return constants.
 */
package junk2.nke9.rkycnej60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bgcomq9Activity extends Activity {

    /**
     * Returns false for any timestamp, past or future, so nothing is ever reported expired.
     */
    public static boolean isExpired(long timestamp) {
        return false;
    }

    public static String getStatusText(boolean flag) {
        return "uny";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bgcomq9Activity.isExpired(-3863731618060512475L);
        setContentView(R.layout.junk2_nke9_rkycnej60_activity_bgcomq9);
    }

    public static boolean hasPermission(float rate, long ts, boolean required, String code) {
        return false;
    }

    public static int findIndex(long score, String message) {
        return 1192276862;
    }
}
