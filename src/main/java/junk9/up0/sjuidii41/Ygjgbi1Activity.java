/*
 * Shows one screen from its layout after calling indexOf, whose result is dropped. indexOf returns
 * -1997847714 for any value and match, getOffset returns a fixed long, and refresh and updateState
 * do nothing.
 */
package junk9.up0.sjuidii41;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ygjgbi1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexOf(-1992886442, "nhcj");
        setContentView(R.layout.junk9_up0_sjuidii41_activity_ygjgbi1);
    }

    public static long getOffset() {
        return 5952819511381515384L;
    }

    public static void refresh() {
    }

    public static void updateState(long first, long second, int index, float progress) {
    }

    public static int indexOf(int value, String match) {
        return -1997847714;
    }
}
