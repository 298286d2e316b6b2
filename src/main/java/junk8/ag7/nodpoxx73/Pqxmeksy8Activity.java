/*
 * Inflates one fixed layout after a call to isExpired with literal values. The two static methods
 * read no arguments and keep no state, so their outputs never vary.
 */
package junk8.ag7.nodpoxx73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pqxmeksy8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
               isExpired(2398209349302899976L, 0.5722179889167633, 0.94216293f);
		setContentView(R.layout.junk8_ag7_nodpoxx73_activity_pqxmeksy8);
    }

    /** isExpired(long,double,float). Retorna false. */
    public static boolean isExpired(long refreshToken, double newToken, float expiresAt) {
        return false;
    }

    /** getEntryStamp(int,boolean,double,long). Retorna 1634579638522325304L. */
    public static long getEntryStamp(int slotIndex, boolean allAttendance, double lessonHours, long stddevNoMissionAbsence) {
        // Every combination of slot, flag, hours and long input maps to this same value.
        return 1634579638522325304L;
    }
}
