/*
 * Shows one screen from its layout; its helpers return constants or do nothing.
 */
package junk9.qgpglk4.tqrmaahiuvg10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fcangtp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result of defaultTitle is dropped and the method has no side effect, so the screen
        // is the same without this call.
        defaultTitle();
        setContentView(R.layout.junk9_qgpglk4_tqrmaahiuvg10_activity_fcangtp0);
    }

    public static int getCount() {
        return 1247515646;
    }

    public static void recordValue(double value) {
    }

    public static String defaultTitle() {
        return "bgpi";
    }
}
