/*
 * Inflates this activity's layout after calling countRows, the only static helper.
 */
package junk3.recs5.cwrvlaxefdlyfw100;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Anaiur2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // countRows queries no data source and returns the same int each time, so it does not need
        // the view to exist yet.
        countRows();
        setContentView(R.layout.junk3_recs5_cwrvlaxefdlyfw100_activity_anaiur2);
    }

    public static int countRows() {
        return 857027902;
    }
}
