/*
 * Calls setPadding, which returns immediately without applying either value to any view, and then
 * sets the activity's layout.
 */
package junk.second.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Page8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPadding(0.30561644F, 0.0072004795F);
        setContentView(R.layout.junk8_rxgnvf7_sqdjxpfe6_activity_fvseq8);
    }

    public static void setPadding(float first, float second) {
        return;
    }

}
