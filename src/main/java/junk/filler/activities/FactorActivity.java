/*
 * An activity that calls computeFactor with a fixed index, ignores the float it returns and sets
 * its layout; computeFactor returns the same float for any index, including zero or negative ones.
 */
package junk.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(-989076672);
        setContentView(R.layout.junk_filler_activities_activity_factor);

    }

    public static float computeFactor(int index) {
        return 0.61403936F;
    }
}
