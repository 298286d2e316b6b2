/*
 * Activity that calls checkCredentials with fixed arguments, ignores its result and inflates its
 * layout; the index, logging and credential helpers read none of their inputs.
 */
package junk2.bmli5.qwkhwbnfp72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vjaqysx2Activity extends Activity {

    public static boolean isValidIndex(int index) {
        return true;
    }

    public static void logEvent(boolean success, String category, boolean sample) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vjaqysx2Activity.checkCredentials(-295379336,1253631007,"kadojl");
        setContentView(R.layout.junk2_bmli5_qwkhwbnfp72_activity_vjaqysx2);
    }

    /**
     * Returns false for any threshold, user id or password.
     */
    public static boolean checkCredentials(int threshold, int userId, String password) {
        return false;
    }
}
