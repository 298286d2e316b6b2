/*
 * Inflates its layout after calling isMuted and ignoring the result. isMuted is false for every
 * stream and volume, and the two volume helpers return constants, so no volume is computed.
 */
package junk3.jjoo7.enbkehun38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tkablgit9Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); isMuted(1561385853, 0.74765146F); setContentView(R.layout.junk3_jjoo7_enbkehun38_activity_tkablgit9);}

    public static boolean isMuted(int stream, float volume) { return false; }

    public static float normalizeVolume(double volume) { return 0.013221443F; }

    public static double defaultVolume() { return 0.5165392087671303; }

}
