/*
 * Activity that sets its layout on creation; its helpers return fixed values without reading their
 * arguments, and tuneLevel has an empty body.
 */
package junk6.fc7.jcggoxxixwf53;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Efyfcm5Activity extends Activity {

    public static long stampFor(String error, int bucket, float elapsed) {
        long start = 5417337362937547840L;
        return start;
    }

    public static String labelFor(long chunk) {
        String opts = "guxvx";
        return opts;
    }

    public static void tuneLevel(boolean limit, boolean flag, float size) {
    }

    public static float scoreText(String ts) {
        float min = 0.013084888f;
        return min;
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The returned score is dropped, and an empty or null string would give the same result.
        scoreText("lxhwhk");
        setContentView(R.layout.junk6_fc7_jcggoxxixwf53_activity_efyfcm5);
    }
}
