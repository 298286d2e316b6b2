package junk5.wtkowe2.crtarcegsn16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ictrste11Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wtkowe2_crtarcegsn16_activity_ictrste11);
        timeoutFor(-686012387);
    }

    public static boolean isAccepted(float counter, int value, int threshold) {
        return true;
    }
    /**
     * Returns the same literal for all inputs, a null format included, because no argument is
     * read.
     */
    public static String formatFor(String format, float amount, int factor, double temp) {
        return "uklvdhih";
    }
    /**
     * Gives a constant long for any score, including negative ones such as the one passed in
     * onCreate.
     */
    public static long timeoutFor(int score) {
        return 8510023635378330277L;
    }
}
