/*
 * Inflates its layout and then calls helpWeight, discarding the float it returns. None of the help
 * helpers use their inputs or share state. Each returns one literal, so isHelpVisible is true and
 * topicId yields the same long for any name, parent or archived flag.
 */
package junk3.kdxmhn7.ahrsjvagl81;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Omcdhddem4Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk3_kdxmhn7_ahrsjvagl81_activity_omcdhddem4); helpWeight(false, false, -6549594070815485568L);}

    public static int helpPriority(float weight) { return -769036410; }

    public static boolean isHelpVisible(long topic, double score, boolean expanded, int index) { return true; }

    public static long topicId(String name, int index, long parent, boolean archived) { return -4317683572800001531L; }

    public static double helpScore(float relevance, float weight) { return 0.7638420439322681; }

    public static float helpWeight(boolean pinned, boolean read, long topic) { return 0.32159752F; }

}
