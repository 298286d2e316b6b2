/*
 * Calls zoomLevel with a fixed region name and then inflates its layout. The map helpers return
 * constants, so isMarkerVisible is true for every marker and zoom.
 */
package junk3.jiskk9.iueys14;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cknexavw7Activity extends Activity {
    public static float readLatitude(){
        return 0.016649246f;
    }

    public static float zoomLevel(String region){
        return 0.055229425f;
    }

    public static boolean isMarkerVisible(String markerId, float zoom){
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        zoomLevel("mafodgt");

        setContentView(R.layout.junk3_jiskk9_iueys14_activity_cknexavw7);
    }
}
