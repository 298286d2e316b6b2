/*
 * Activity that calls seekTo with literal arguments before inflating its layout. seekTo and
 * playClip return immediately without touching any player, while bitrateRatio and frameCount
 * return constants for any input, including a zero duration.
 */
package junk3.kdxmhn7.ahrsjvagl81;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xkqlmb6Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); seekTo(1010264178, 0.3805287F, 0.952347F, "gcpupota"); setContentView(R.layout.junk3_kdxmhn7_ahrsjvagl81_activity_xkqlmb6);}

    public static void playClip(String source, boolean loop, String title) { return; }

    public static double bitrateRatio(float bitrate) { return 0.6931396957314294; }

    public static int frameCount(long duration) { return 1481307672; }

    public static void seekTo(int position, float start, float end, String source) { return; }

}
