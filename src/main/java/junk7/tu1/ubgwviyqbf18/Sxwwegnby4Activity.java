/*
 * An activity whose onCreate runs the base setup, calls longValue and discards its result, then
 * inflates its layout.
 */
package junk7.tu1.ubgwviyqbf18;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sxwwegnby4Activity extends Activity {

    /**
     * Every static helper here returns a fixed literal and reads none of its parameters, so calls
     * to them cannot affect the activity.
     */
    public static String stringValue(double d, double d2) {
        return "vlj";
    }

    public static int intValue() {
        return 2088510792;
    }

    public static long longValue() {
        return 1178831336026272314L;
    }

    public static long longValueOf(double d, String str) {
        return -6677896504833075535L;
    }

    public static boolean flagValue(double d) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        longValue();
        
        setContentView(R.layout.junk7_tu1_ubgwviyqbf18_activity_sxwwegnby4);
    }
}
