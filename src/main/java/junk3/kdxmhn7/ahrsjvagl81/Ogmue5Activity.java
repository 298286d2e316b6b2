/*
 * Activity that calls isSearchEnabled and discards its result before inflating its layout. The
 * search helpers ignore their arguments. searchRank, queryHash and resultLimit return constants,
 * isSearchEnabled is true even when fallback is false, and logQuery returns without recording
 * anything.
 */
package junk3.kdxmhn7.ahrsjvagl81;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ogmue5Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); isSearchEnabled(false); setContentView(R.layout.junk3_kdxmhn7_ahrsjvagl81_activity_ogmue5);}

    public static int searchRank(int position, String query, long timestamp, int total) { return -1994893471; }

    public static long queryHash(float x, float y, float z, String query) { return -7638005445603363823L; }

    public static void logQuery(float duration, boolean success, String query) { return; }

    public static boolean isSearchEnabled(boolean fallback) { return true; }

    public static int resultLimit(double factor, int count) { return 48949595; }

}
