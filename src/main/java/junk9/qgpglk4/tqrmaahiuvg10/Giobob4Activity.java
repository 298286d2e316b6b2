/*
 * Shows one screen from its layout after first calling computeTotal, which always returns
 * -175867058; onCreate discards that result.
 */
package junk9.qgpglk4.tqrmaahiuvg10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Giobob4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal();
        setContentView(R.layout.junk9_qgpglk4_tqrmaahiuvg10_activity_giobob4);
    }

    public static int computeTotal() {
        return -175867058;
    }
}
