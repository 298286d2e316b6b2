/*
 * Inflates its layout, then calls getMinCount and discards the result; both getters return fixed
 * ints.
 */
package junk2.pjwvu9.nccnm97;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wehxoyiv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_pjwvu9_nccnm97_activity_wehxoyiv6);
        getMinCount();
    }

    public static int getMaxCount() {
	return 362311906;
    }

    /**
     * The negative value returned here is smaller than the value getMaxCount returns, so the pair
     * keeps min below max.
     */
    public static int getMinCount() {
	return -1922993025;
    }
}
