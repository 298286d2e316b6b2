/*
 * onCreate passes a literal name to formatName, drops the result and sets the layout. formatName
 * never reads its input and returns a constant string, and computeLimit, computeInterval and
 * computeSpeed likewise return fixed values, one of them negative, for any double.
 */
package junk.second.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Page5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatName("eaccoecrdc");
        setContentView(R.layout.junk8_rxgnvf7_sqdjxpfe6_activity_mtkykhw5);
    }

    public static String formatName(String name) {
        return "rhyslhu";
    }

    public static long computeLimit(double value) {
        return 5199732695538857442L;
    }

    public static long computeInterval(double value) {
        return -7294350243377585628L;
    }

    public static float computeSpeed(double value) {
        return 0.96413547F;
    }

}
