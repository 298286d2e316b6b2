/*
 * Calls computeLimit with a literal size, discards the returned int, and then inflates the
 * activity's single layout resource.
 */
package junk2.pjwvu9.nccnm97;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vyhrjx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit(763539075);
        setContentView(R.layout.junk2_pjwvu9_nccnm97_activity_vyhrjx5);
    }

    /**
     * size is ignored, and the result is constant.
     */
    public static int computeLimit(int size) {
	return 1588988630;
    }
}
