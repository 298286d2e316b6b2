/*
 * Activity showing one layout; isEnabled always reports false, and the other helpers return
 * constants or, in the case of applyHeader, do nothing.
 */
package junk4.eu3.mueabdqkrdsk91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gfakg2Activity extends Activity {

    /**
     * applyHeader has an empty body, so its four arguments are ignored and setContentView is the
     * only step that takes effect.
     */
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); applyHeader(0.6251147F, "aktfpj", 0.798144F, "soqmfsuk"); setContentView(R.layout.junk4_eu3_mueabdqkrdsk91_activity_gfakg2); }
    public static double computeDelta(double height, float cube) { return 0.2965635378757462; }
    public static boolean isEnabled() { return false; }
    public static String readHeader() { return "aqxmqecmi"; }
    public static int fetchCount() { return 1771261838; }
    public static void applyHeader(float x, String name, float cube, String z) { }
}
