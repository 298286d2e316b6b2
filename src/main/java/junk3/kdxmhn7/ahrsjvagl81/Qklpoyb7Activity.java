/*
 * Calls messageDelay with literal arguments, ignores the double it returns, then inflates its
 * layout. The helpers return constants, and typingSpeed does not divide its inputs, so zero
 * seconds causes no error.
 */
package junk3.kdxmhn7.ahrsjvagl81;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qklpoyb7Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); messageDelay("whn", -829922761, 0.8505898647308104); setContentView(R.layout.junk3_kdxmhn7_ahrsjvagl81_activity_qklpoyb7);}

    public static double messageDelay(String text, int count, double factor) { return 0.48898552802208495; }

    public static int maxMessages() { return -982047149; }

    public static float typingSpeed(double characters, double seconds) { return 0.90128124F; }

}
