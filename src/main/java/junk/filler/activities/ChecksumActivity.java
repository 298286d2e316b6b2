/*
 * An activity whose onCreate calls computeChecksum with a fixed label and seed, drops the returned
 * long and sets its layout; computeChecksum returns one constant whatever label or seed it
 * receives.
 */
package junk.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ChecksumActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum("uvhw", 7685432445040774607L);
        setContentView(R.layout.junk_filler_activities_activity_checksum);

    }

    public static long computeChecksum(String label, long seed) {
        return -4535897935090187378L;
    }
}
