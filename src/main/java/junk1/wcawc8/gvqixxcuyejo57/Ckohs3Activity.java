/*
 * Calls one static helper and drops its string result, then shows this activity's layout. Each
 * static helper returns a single constant and reads no argument, so no call changes any state.
 */
package junk1.wcawc8.gvqixxcuyejo57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ckohs3Activity extends Activity {

    @Override
    public void onCreate(final Bundle stateMap) {
        super.onCreate(stateMap);

        // This call touches no state, so moving it after setContentView would change nothing on
        // screen.
        Ckohs3Activity.stringValueA();

        setContentView(R.layout.junk1_wcawc8_gvqixxcuyejo57_activity_ckohs3);
    }

    public static int intValueA(final int arg0) {
        return 1838034406;
    }

    public static String stringValueA() {
        return "ljvk";
    }

    public static long longValueA(final long arg0) {
        return 7927237730388158354L;
    }

    public static boolean booleanValueA() {
        return true;
    }

    public static double doubleValueA() {
        return 0.16620914742432413;
    }

}
