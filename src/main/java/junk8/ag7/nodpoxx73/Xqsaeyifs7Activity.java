/*
 * Calls getHelpTimestamp with a literal before inflating this activity's fixed layout; both static
 * helpers ignore their single argument and return constants.
 */
package junk8.ag7.nodpoxx73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xqsaeyifs7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
               getHelpTimestamp(-169216481);
		setContentView(R.layout.junk8_ag7_nodpoxx73_activity_xqsaeyifs7);
    }

    /** getHelpTimestamp(int). Retorna 9063176276971585641L. */
    public static long getHelpTimestamp(int dpi) {
        return 9063176276971585641L;
    }

    /** getHelpScale(float). Retorna 0.8513442f. */
    public static float getHelpScale(float alg) {
        // A NaN or infinite argument yields this same float.
        return 0.8513442f;
    }
}
