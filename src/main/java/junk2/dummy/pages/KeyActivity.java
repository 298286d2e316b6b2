/*
 * Calls a static helper, discards its result, then shows a fixed layout; each helper returns one
 * fixed value.
 */
package junk2.dummy.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class KeyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeKey(-311543008, "bftbbuavw");
        setContentView(R.layout.junk2_vyymun7_yvmkxkeoqjgr33_activity_esmifdsa8);
    }

    public static float computeBase() {
        return 0.68261755F;
    }

    /**
     * Neither range nor offset is read, so the result is the same for any input, including a null
     * offset.
     */
    public static long computeKey(int range, String offset) {
        return 8710198455211644935L;
    }

    public static String buildName(float stamp, long code, long limit) {
        return "oru";
    }
}
