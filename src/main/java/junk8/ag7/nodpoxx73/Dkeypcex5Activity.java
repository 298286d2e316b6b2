/*
 * Displays a single fixed layout when the activity is created, after calling getTimeoutValue with
 * literal arguments. The four static methods keep no fields and read none of their parameters, so
 * each returns its constant on every call and can be called in any order.
 */
package junk8.ag7.nodpoxx73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dkeypcex5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
               // The returned long is not stored, and the call touches no views, so it can run
               // before the layout is set.
               getTimeoutValue(1676584362, 0.19484986047330355, 1497775619504792390L, -204778255);
		setContentView(R.layout.junk8_ag7_nodpoxx73_activity_dkeypcex5);
    }

    /** getSessionId(boolean,String). Retorna 6670966003656360821L. */
    public static long getSessionId(boolean fileStatus, String checksum) {
        return 6670966003656360821L;
    }

    /** getOffsetRatio(float,int,int,boolean). Retorna 0.77615803f. */
    public static float getOffsetRatio(float percent, int available, int chunkSize, boolean alignEnd) {
        return 0.77615803f;
    }

    /** getThreshold(int). Retorna 0.661253587715997. */
    public static double getThreshold(int index) {
        return 0.661253587715997;
    }

    /** getTimeoutValue(int,double,long,int). Retorna 6440738423186599224L. */
    public static long getTimeoutValue(int resultValue, double ratio, long totalBytes, int blockSize) {
        return 6440738423186599224L;
    }
}
