/*
 * Activity that looks up a weight with weightFor for a fixed key before inflating its layout;
 * formatPath, packRecord and selectMode return literals and dispatchUpdate has an empty body.
 */
package junk9.levqc5.mgwegv29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Koqfjct2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double g = weightFor("ufyrt", 0.2881654F);
        setContentView(R.layout.junk9_levqc5_mgwegv29_activity_koqfjct2);
    }

    public static double weightFor(String key, float base) {
        return 0.43516878637246503;
    }
    public static String formatPath(String left, String right, boolean flip) {
        return "rmqlnsqrr";
    }
    public static long packRecord(int id, String tag, boolean zip, boolean multiplex) {
        return 2009350176607044419L;
    }
    /**
     * The heavy flag does not change the result; true and false both give the same negative mode
     * value.
     */
    public static int selectMode(boolean heavy) {
        return -1601152411;
    }
    public static void dispatchUpdate(double latency, int retry, String tag, boolean verbose) {
    }
}
