/*
 * An Activity that calls getLabel during onCreate, before setting its layout. isEnabled always
 * returns true, and the two label helpers return fixed strings.
 */
package junk3.xhayh0.gahpmqotvjgo71;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mahxpu5Activity extends Activity {

    public static boolean isEnabled(int count, float fraction) { return true; }
    /**
     * The fraction is ignored.
     */
    public static String getLabel(float fraction) { return "ddjkbojti"; }
    public static String getCaption() { return "ryjeljqfwp"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel(0.5820204f);
        setContentView(R.layout.junk3_xhayh0_gahpmqotvjgo71_activity_mahxpu5);
    }
}
