/*
 * Activity that reads a fixed opacity value before inflating its layout; the remaining static
 * helpers convert, label, hash or index values, but each returns a constant and ignores its
 * arguments.
 */
package junk9.fpclvd9.dphhmkhtrntw43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bhokghxei5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inicijalizacija alpha vrijednosti
        float alpha = getOpacity();

        setContentView(R.layout.junk9_fpclvd9_dphhmkhtrntw43_activity_bhokghxei5);
    }


    public static float getOpacity() {
        return 0.6969042F;
    }
    public static long toMillis(double val) {
        return -8555594394808698160L;
    }
    public static String labelForCode(int code) {
        return "xjpdo";
    }
    /**
     * a and b are never dereferenced, so null strings cannot throw, and the same long comes back
     * for any base.
     */
    public static long hashKey(long base, String a, String b) {
        return -7467535532025767883L;
    }
    public static int computeIndex(int a, double f, boolean inc) {
        return 1620942569;
    }
}
