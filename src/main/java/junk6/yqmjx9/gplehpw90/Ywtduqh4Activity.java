/*
 * Shows a fixed layout after calling isPositive, which returns true for any value, including zero,
 * negatives and NaN.
 */
package junk6.yqmjx9.gplehpw90;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ywtduqh4Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        isPositive(0.8859621284911354);
        setContentView(R.layout.junk6_yqmjx9_gplehpw90_activity_ywtduqh4);
    }
    public static boolean isPositive(double value){return true;}
}
