/*
 * Only inflates its layout. sizeFor and codeFor are not called here; they return a fixed float and
 * a fixed string for any index or id.
 */
package junk4.sx2.jokdh22;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eigbd8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_sx2_jokdh22_activity_eigbd8);
    }

    public static float sizeFor(int index) {
        return 0.5262269F;
    }

    public static String codeFor(long id) {
        return "phxmxs";
    }
}
