/*
 * Activity that inflates its own layout in onCreate after calling defaultCount and ignoring the
 * returned int. The static helpers hold no state. Each returns a fixed literal no matter what is
 * passed, including a null key in hasEntry.
 */
package junk3.jjoo7.enbkehun38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hlfuklf10Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); defaultCount(); setContentView(R.layout.junk3_jjoo7_enbkehun38_activity_hlfuklf10);}

    public static boolean hasEntry(int index, String key) { return true; }

    public static boolean isEnabledFor(long startTime, boolean active, long endTime, boolean strict) { return false; }

    public static int defaultCount() { return -48457932; }

    public static long buildKey(float weight, int index) { return 7965067897915480311L; }

    public static long baseDelay() { return -2949624477820424108L; }

}
