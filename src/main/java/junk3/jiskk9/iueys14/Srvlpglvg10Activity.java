/*
 * Calls computeSummary once during creation and then shows its layout. The summary is the same
 * constant double for any start, end, average or count.
 */
package junk3.jiskk9.iueys14;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Srvlpglvg10Activity extends Activity {
    public static double computeSummary(long start, double average, long end, int count){
        return 0.34851091415887947;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSummary(269486027392098911L, 0.7608675361675488, -1464550906262019317L, -1346406342);

        setContentView(R.layout.junk3_jiskk9_iueys14_activity_srvlpglvg10);
    }
}
