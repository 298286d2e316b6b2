/*
 * Activity that calls a tone helper with a flag, two strings and a level before setting its
 * layout; the helper returns one fixed float.
 */
package junk4.kptno9.wgyvjgorpf54;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ttadr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTone(false, "jwqgehswlp", "xruocgk", 0.46565902f);
        setContentView(R.layout.junk4_kptno9_wgyvjgorpf54_activity_ttadr3);
    }

    public static float computeTone(boolean enabled, String prefix, String tag, float level) {
        return 0.91453624f;
    }

}
