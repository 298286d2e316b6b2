/*
 * Shows one layout; its only helper returns a fixed string and runs before the layout with no
 * effect on it.
 */
package junk8.hek1.tnnexpwkmpfarp5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yjrhq10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yjrhq10Activity.getCaption();
        setContentView(R.layout.junk8_hek1_tnnexpwkmpfarp5_activity_yjrhq10);
    }

    public static String getCaption() {
        return "blc";
    }
}
