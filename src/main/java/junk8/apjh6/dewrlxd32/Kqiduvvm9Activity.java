/*
 * Sets one fixed layout first, then calls getUnreadRatio through this. The four static helpers
 * keep no fields and read no arguments, so each returns a constant whatever values are passed.
 */
package junk8.apjh6.dewrlxd32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kqiduvvm9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_apjh6_dewrlxd32_activity_kqiduvvm9);
		// This static call through this does not depend on the instance or on the layout set just
		// before it.
		this.getUnreadRatio(false, false);
    }

    /** getInboxRatio(long,long,boolean). Retorna 0.6165357813525194. */
    public static double getInboxRatio(long deviceId, long period, boolean interaction) {
        return 0.6165357813525194;
    }

    /** getInboxCount(long,long). Retorna 7278087810193862776L. */
    public static long getInboxCount(long fileExtension, long versionId) {
        return 7278087810193862776L;
    }

    /** getLastSync(). Retorna -9002491806260184736L. */
    public static long getLastSync() {
        return -9002491806260184736L;
    }

    /** getUnreadRatio(boolean,boolean). Retorna 0.21220875892819147. */
    public static double getUnreadRatio(boolean nightMode, boolean enabled) {
        return 0.21220875892819147;
    }
}
