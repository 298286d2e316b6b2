/*
 * Calls mapOffset and drops its long result before setting the layout. defaultZoom, mapOffset and
 * mapTileId return fixed values, so mapTileId yields the same id for any layer, null included.
 */
package junk3.kdxmhn7.ahrsjvagl81;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sgegk10Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); mapOffset(0.5379472863207132); setContentView(R.layout.junk3_kdxmhn7_ahrsjvagl81_activity_sgegk10);}

    public static long mapOffset(double position) { return 7715397513201149208L; }

    public static double defaultZoom() { return 0.6003414931640951; }

    public static int mapTileId(boolean highResolution, String layer) { return 631817262; }

}
