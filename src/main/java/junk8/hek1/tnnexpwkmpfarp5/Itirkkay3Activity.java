/*
 * Shows one layout when created; the static helpers return constants independent of their
 * arguments and touch no shared state, so they may be called in any order.
 */
package junk8.hek1.tnnexpwkmpfarp5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Itirkkay3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Itirkkay3Activity.mapIndex(-1264130267, 0.94030935f);
        setContentView(R.layout.junk8_hek1_tnnexpwkmpfarp5_activity_itirkkay3);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String formatReport(long l, float v, float w, long k) {
        return "hqo";
    }

    public static int getBatchSize() {
        // The constant is negative, so using it directly as an array length would throw
        // NegativeArraySizeException.
        return -70978608;
    }

    public static float scoreEntry(int p, String s) {
        return 0.95136905f;
    }

    public static int mapIndex(int p, float w) {
        return -711346938;
    }
}
