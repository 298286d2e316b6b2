/*
 * Sets up an activity whose only visible work is inflating one layout resource, after first
 * calling a static helper that returns a fixed float.
 */
package junk2.pjwvu9.nccnm97;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cjugg11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(-465343119);
        setContentView(R.layout.junk2_pjwvu9_nccnm97_activity_cjugg11);
    }

    /**
     * Ignores seed and returns the same float on every call, so the call in onCreate changes
     * nothing and its result is dropped.
     */
    public static float computeScale(int seed) {
	return 0.56722057F;
    }
}
