/*
 * Shows one layout in onCreate and then calls flushBuffer, which has an empty body. The other
 * static helpers return constants regardless of their arguments and are not called here.
 */
package junk6.qxner8.drcbwdbxqdcc98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mdxmtofux2Activity extends Activity {

    public static float scaleSample(double value, long seed, float factor) { return 0.7810572f; }
    public static long mixSeed(long base, int index, long delta, float weight) { return -4031468200507335662L; }
    public static String pickName(boolean prefix, String suffix) { return "kbuchi"; }


    public static void flushBuffer() {

    }

    public static boolean isReady() { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qxner8_drcbwdbxqdcc98_activity_mdxmtofux2);
        // Runs after setContentView; since the body is empty, swapping the order changes nothing.
        flushBuffer();
    }

}
