/*
 * Checks hasMore once during creation, then sets its layout. hasMore is false for any progress
 * value, and pageSize and countEntries return fixed ints unrelated to offset, ratio, total or
 * filter.
 */
package junk3.jiskk9.iueys14;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gvxxfwbwr0Activity extends Activity {
    public static boolean hasMore(float progress){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hasMore(0.4839093f);

        setContentView(R.layout.junk3_jiskk9_iueys14_activity_gvxxfwbwr0);
    }

    public static int pageSize(long offset, double ratio, long total){
        return -715342659;
    }

    public static int countEntries(String filter, long since, double threshold, boolean includeHidden){
        return 2029178047;
    }
}
