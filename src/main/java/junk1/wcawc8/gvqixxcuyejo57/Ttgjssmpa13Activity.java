/*
 * After showing the layout, calls its only static helper with fixed long and double values and
 * drops the float it returns.
 */
package junk1.wcawc8.gvqixxcuyejo57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ttgjssmpa13Activity extends Activity {

    @Override
    public void onCreate(final Bundle stateMap) {
        super.onCreate(stateMap);

        setContentView(R.layout.junk1_wcawc8_gvqixxcuyejo57_activity_ttgjssmpa13);
        Ttgjssmpa13Activity.floatValueA(5483852490448102416L, 0.9106099242482546, -5207729240550725100L);
    }

    /**
     * No argument is read, so the result is the same for every input.
     */
    public static float floatValueA(final long arg0, final double arg1, final long arg2) {
        return 0.67263484f;
    }

}
