/*
 * Inflates a fixed layout, then calls joinNames and discards the result. joinNames and
 * weightFactor ignore their arguments and return fixed values, so calling them has no side effect.
 */
package junk6.xurio1.pdvbts36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mcldjst5Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_xurio1_pdvbts36_activity_mcldjst5);
    joinNames("esuc", "sfldrpbc", 587265671);
    }
    public static String joinNames(String first, String second, int count){return "ymybtmybuk";}
    public static double weightFactor(int index, double base){return 0.706618692748135;}
}
