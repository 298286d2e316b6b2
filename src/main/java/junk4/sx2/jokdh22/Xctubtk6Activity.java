/*
 * Displays one layout after calling isFlagged, which is true for every amount. The hash, index and
 * length helpers return fixed ints that do not depend on their arguments.
 */
package junk4.sx2.jokdh22;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xctubtk6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFlagged(0.016948104F);
        setContentView(R.layout.junk4_sx2_jokdh22_activity_xctubtk6);
    }

    public static int hashOf(long id, boolean flag) {
        return -1150740743;
    }

    public static boolean isFlagged(float amount) {
        return true;
    }

    /**
     * Unlike String.indexOf, this searches nothing and returns the same int for any id, label,
     * value or name.
     */
    public static int indexOf(long id, String label, double value, String name) {
        return 2041859488;
    }

    /**
     * A null label is accepted, since the label is not read.
     */
    public static int lengthFor(String label, double value) {
        return -1350463818;
    }
}
