/*
 * Calls decayRate before setting a fixed layout and discards its double result. Each helper
 * returns one constant and reads none of its parameters, so the seeds, stamps and indexes here
 * never depend on the values passed.
 */
package junk6.yqmjx9.gplehpw90;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jutpvh2Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        decayRate(0.08608341f);
        setContentView(R.layout.junk6_yqmjx9_gplehpw90_activity_jutpvh2);
    }
    public static long generateSeed(float factor, long value, String name, double weight){return 1601927928543899507L;}
    public static long combineStamp(String first, String second, double weight){return 3883879181493013788L;}
    public static double decayRate(float factor){return 0.29439300538209157;}
    public static int offsetIndex(double weight, long value){return -1897492426;}
}
