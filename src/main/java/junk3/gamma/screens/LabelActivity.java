/*
 * On creation, calls getLabel and ignores the string it returns, then sets a fixed layout;
 * isActive returns true for any inputs.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk3_ausu1_svktuq65_activity_wwdflrqg10);
    }
    
    public static boolean isActive(boolean enabled, float scale, long time) {
        return true;
    }
    
    public static String getLabel() {
        return "qvdsn";
    }
}
