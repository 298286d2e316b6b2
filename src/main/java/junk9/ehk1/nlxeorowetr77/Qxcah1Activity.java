/*
 * Activity that runs computeChecksum with fixed arguments before it inflates its layout.
 */
package junk9.ehk1.nlxeorowetr77;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qxcah1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int val = computeChecksum(4120478309972515592L, -1946369737, -6862362214869500229L, -1872362450);
        setContentView(R.layout.junk9_ehk1_nlxeorowetr77_activity_qxcah1);
    }
    /**
     * Returns the same int for every input; none of the four parameters affect the result.
     */
    public static int computeChecksum(long timestamp, int sessionId, long deviceId, int flag) {
        return 542376054;
    }
}
