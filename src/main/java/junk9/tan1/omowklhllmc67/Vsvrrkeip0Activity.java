/*
 * Inflates one screen's layout, then calls hashKey and drops its result. hashKey returns
 * -8270491946444001203L for any pair of strings, ratio and index. sampleWeight returns a constant,
 * and storeRecord stores nothing.
 */
package junk9.tan1.omowklhllmc67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vsvrrkeip0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tan1_omowklhllmc67_activity_vsvrrkeip0);
        hashKey("jamdbhksye", "rcwak", 0.9043117169609248D, -1048723864);
    }

    public static long hashKey(String first, String second, double ratio, int index) {
        return -8270491946444001203L;
    }

    public static float sampleWeight(long timestamp, double ratio, boolean flag) {
        return 0.6031543F;
    }

    public static void storeRecord(double ratio, String label, double value, long timestamp) {
    }
}
