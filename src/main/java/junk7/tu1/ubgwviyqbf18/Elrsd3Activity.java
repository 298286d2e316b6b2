/*
 * An activity whose onCreate runs the base setup, calls doubleValue without keeping the result,
 * then inflates its layout; both static helpers return constants.
 */
package junk7.tu1.ubgwviyqbf18;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Elrsd3Activity extends Activity {

    public static double doubleValue() {
        return 0.19713674160353079d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        doubleValue();
        
        setContentView(R.layout.junk7_tu1_ubgwviyqbf18_activity_elrsd3);
    }

    public static double doubleValueOf(double d, float f, float f2, long j) {
        return 0.06385596758525935d;
    }
}
