/*
 * An activity that calls describeKey with a fixed seed before setting its layout and drops the
 * result; describeKey returns one string whatever seed it gets.
 */
package junk.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class KeyActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeKey(8525829543301797197L);
        setContentView(R.layout.junk_filler_activities_activity_key);

    }

    public static String describeKey(long seed) {
        return "ijkqw";
    }
}
