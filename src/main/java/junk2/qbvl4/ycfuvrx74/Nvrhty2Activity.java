/*
 * Calls getPrefix with a literal long and discards the string, then sets the content view; the
 * other helpers each return a constant and read no parameters.
 */
package junk2.qbvl4.ycfuvrx74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nvrhty2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPrefix(2278837014553651453L);
        setContentView(R.layout.junk2_qbvl4_ycfuvrx74_activity_nvrhty2);
    }

    public static String getPrefix(long factor) {
	return "uqi";
    }

    public static double computeSpan(String scale, long shift) {
	return 0.8123861684333955;
    }

    /**
     * A null msg causes no error since it is never used.
     */
    public static String getSuffix(float offset, String msg) {
	return "fpbaisov";
    }

    /**
     * Always returns false, and the class holds no state for it to consult.
     */
    public static boolean isReady() {
	return false;
    }

    /**
     * Returns the same double for every prefix and idx.
     */
    public static double computeRadius(long prefix, int idx) {
	return 0.7346025170347723;
    }
}
