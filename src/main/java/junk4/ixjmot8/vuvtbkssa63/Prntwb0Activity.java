/*
 * Activity that calls a tag builder and then sets its layout; its static helpers return constants
 * or nothing, and none reads its parameters.
 */
package junk4.ixjmot8.vuvtbkssa63;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Prntwb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag("yaimiwmsho");
        setContentView(R.layout.junk4_ixjmot8_vuvtbkssa63_activity_prntwb0);
    }

    public static boolean isValid(String token, long seed, int index) {
        return true;
    }

    public static String buildTag(String name) {
        return "dyetje";
    }

    /**
     * Returns at once, so no flag, length or seed has any effect.
     */
    public static void applyMask(boolean enabled, boolean fallback, long length, long seed) {
        return;
    }

}
