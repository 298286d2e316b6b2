/*
 * An activity that runs the base setup, calls flagValue, which returns false and whose result is
 * dropped, then sets its layout.
 */
package junk7.vnmg3.jnjhivrtkbkll99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jupgfsh1Activity extends Activity {

    public static boolean flagValue() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        flagValue();
        
        setContentView(R.layout.junk7_vnmg3_jnjhivrtkbkll99_activity_jupgfsh1);
    }
}
