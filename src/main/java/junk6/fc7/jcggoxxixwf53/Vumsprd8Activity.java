/*
 * Activity that loads its layout on creation; its five static helpers each return a literal and
 * ignore all arguments, so none depends on another or on shared state.
 */
package junk6.fc7.jcggoxxixwf53;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vumsprd8Activity extends Activity {

    public static long expandSeed(long min, boolean state, double ts) {
        long retries = 6850071915125365608L;
        return retries;
    }

    /**
     * Rejects every input.
     */
    public static boolean acceptsInput(int score, boolean mode, float end, boolean offset) {
        return false;
    }

    public static String labelAt(int chunk, float code) {
        String result = "xtvxxsdwdr";
        return result;
    }

    public static float scaleText(String t, int limit) {
        float total = 0.05800152f;
        return total;
    }

    public static String renderKey(long result, float span, boolean error, long flag) {
        String level = "kvqtyui";
        return level;
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The expanded seed is discarded, and the call has no effect on the layout that follows.
        expandSeed(6734974420547923276L, true, 0.9203417448270593);
        setContentView(R.layout.junk6_fc7_jcggoxxixwf53_activity_vumsprd8);
    }
}
