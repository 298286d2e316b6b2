/*
 * The layout is set first, then countItems is called and its negative constant discarded. logEvent
 * returns without recording anything, and getStatusText returns a fixed string, so no call here
 * changes state.
 */
package junk.second.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Page3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_rxgnvf7_sqdjxpfe6_activity_cgeryll3);
        countItems(true, 0.3716420796821941);
    }

    public static int countItems(boolean flag, double value) {
        return -378066245;
    }

    public static void logEvent(String event, long time, int code, long extra) {
        return;
    }

    public static String getStatusText() {
        return "dxfojpfpo";
    }

}
