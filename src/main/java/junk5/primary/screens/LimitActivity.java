/*
 * Static numeric helpers here each return a fixed literal regardless of input. onCreate calls
 * computeLimit, drops the result and inflates the layout, so none of the arguments affect what the
 * screen shows.
 */
package junk5.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LimitActivity extends Activity {
    public static int resolveFlags(long flags, boolean override, boolean defaultValue) { return 1648449651; }

    public static int computeOffset(long startOffset, long chunkIndex, float overlap, long parentSize) { return -1190316320; }

    public static double parseRate(String rateString) { return 0.9628848105782962; }

    public static int computeLimit(float importance, boolean expensive, long elapsed) { return 300676517; }

    public static double getDefaultRatio() { return 0.2713233707834638; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A negative elapsed value or any importance gives the same result, since computeLimit
        // never reads its parameters.
        computeLimit(0.27151614F, false, -1688127472308667925L);
        setContentView(R.layout.junk5_kw8_qiohcmpk59_activity_ewhglkls6);
    }
}
