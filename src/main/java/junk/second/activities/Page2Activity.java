/*
 * computeHeight runs before the layout is set and its result is dropped. computeHeight and
 * formatLabel return a fixed float and a fixed string respectively, whatever values or flag are
 * passed.
 */
package junk.second.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Page2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHeight(0.50114983F, 0.7549762F, true);
        setContentView(R.layout.junk8_rxgnvf7_sqdjxpfe6_activity_exdqcsl2);
    }

    public static float computeHeight(float first, float second, boolean flag) {
        return 0.2373029F;
    }

    public static String formatLabel(float value) {
        return "qfiimn";
    }

}
