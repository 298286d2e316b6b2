/*
 * Inflates its layout after calling trackHash and ignoring the long it returns. trackHash and
 * volumeGain give constants for any arguments, and playTrack returns without using its start, end
 * or loop values.
 */
package junk3.kdxmhn7.ahrsjvagl81;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yhwlvmeh8Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); trackHash(true, 0.30626327F, true); setContentView(R.layout.junk3_kdxmhn7_ahrsjvagl81_activity_yhwlvmeh8);}

    public static float volumeGain(float volume) { return 0.3854403F; }

    public static long trackHash(boolean local, float duration, boolean cached) { return 1656673909731814673L; }

    public static void playTrack(double start, boolean loop, int trackNumber, double end) { return; }

}
