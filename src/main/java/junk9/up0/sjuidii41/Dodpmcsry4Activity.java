/*
 * Inflates one screen's layout, then calls isVisible and discards its answer, which is always
 * true; labelFor returns one fixed string for any index, numbers or timestamp.
 */
package junk9.up0.sjuidii41;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dodpmcsry4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_up0_sjuidii41_activity_dodpmcsry4);
        isVisible();
    }

    public static String labelFor(int index, double first, double second, long timestamp) {
        return "ugjcowg";
    }

    public static boolean isVisible() {
        return true;
    }
}
