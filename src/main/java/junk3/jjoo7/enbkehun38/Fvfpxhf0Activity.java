/*
 * Displays one layout as an Activity. onCreate calls measureRatio and drops its float result
 * before setContentView. Every static helper here returns a constant or nothing, whatever its
 * arguments, so none of them carries state between calls.
 */
package junk3.jjoo7.enbkehun38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fvfpxhf0Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); measureRatio(false, 0.15445093896881668); setContentView(R.layout.junk3_jjoo7_enbkehun38_activity_fvfpxhf0);}

    public static float measureRatio(boolean precise, double factor) { return 0.7100762F; }

    public static void resetBounds(float width, double height) { return; }

    public static long sessionToken(boolean renew) { return -781397151381823272L; }

    public static int countVisible(boolean includeHidden) { return -1126300445; }

    public static long nextSequence(long current) { return 1565017394333078361L; }

}
