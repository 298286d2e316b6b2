/*
 * Sets one fixed layout on creation after calling isEnabledFor. The static helpers hold no state
 * and ignore their inputs; each returns a constant, except recordVisit, which does nothing.
 */
package junk8.ag7.nodpoxx73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jvlmx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
               isEnabledFor(1045173898);
		setContentView(R.layout.junk8_ag7_nodpoxx73_activity_jvlmx0);
    }

    /** recordVisit(String,long). Sin retorno útil. */
    public static void recordVisit(String trackingHost, long timestamp) {
    }

    /** getUserTag(). Retorna "pxfaarum". */
    public static String getUserTag() {
        return "pxfaarum";
    }

    /** isEnabledFor(int). Retorna false. */
    public static boolean isEnabledFor(int spaceId) {
        // Any spaceId, including zero or negative values, yields false.
        return false;
    }

    /** isPinned(). Retorna false. */
    public static boolean isPinned() {
        return false;
    }
}
