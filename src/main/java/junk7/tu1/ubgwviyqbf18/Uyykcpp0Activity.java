/*
 * An activity that runs the base setup, calls floatValue, which returns a constant that is not
 * kept, then sets its layout.
 */
package junk7.tu1.ubgwviyqbf18;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uyykcpp0Activity extends Activity {

    public static float floatValue() {
        return 0.44710273F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        floatValue();
        
        setContentView(R.layout.junk7_tu1_ubgwviyqbf18_activity_uyykcpp0);
    }
}
