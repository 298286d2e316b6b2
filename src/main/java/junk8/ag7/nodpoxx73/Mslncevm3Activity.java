/*
 * On creation this calls getSortLabel with a literal float, then sets the activity's fixed layout;
 * both static helpers ignore their parameters and return constants.
 */
package junk8.ag7.nodpoxx73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mslncevm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
               getSortLabel(0.5516478f);
		setContentView(R.layout.junk8_ag7_nodpoxx73_activity_mslncevm3);
    }

    /** matchesQuery(String,float,double). Retorna false. */
    public static boolean matchesQuery(String position, float height, double face) {
        // A null position string is accepted, since none of the parameters is read.
        return false;
    }

    /** getSortLabel(float). Retorna "gmn". */
    public static String getSortLabel(float preQualifier) {
        return "gmn";
    }
}
