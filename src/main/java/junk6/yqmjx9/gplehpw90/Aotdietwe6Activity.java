/*
 * Displays one layout after calling isActive, whose result is discarded. The three boolean checks
 * return true for every input. coefficientOf returns the same double whatever strings and factor
 * it gets.
 */
package junk6.yqmjx9.gplehpw90;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aotdietwe6Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        isActive();
        setContentView(R.layout.junk6_yqmjx9_gplehpw90_activity_aotdietwe6);
    }
    public static boolean isActive(){return true;}
    public static boolean isMatched(long value, int index, String name){return true;}
    public static boolean isAllowed(float ratio, int count, boolean first, boolean second){return true;}
    public static double coefficientOf(String first, String second, float factor){return 0.720770293317859;}
}
