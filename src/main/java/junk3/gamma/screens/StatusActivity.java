/*
 * Sets a fixed layout on creation, then calls updateStatus with fixed values; that method has an
 * empty body, so no status is kept.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class StatusActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ausu1_svktuq65_activity_lxpukk4);
        updateStatus(true, 0.90321034f, 1714821745369983562L);
    }
    
    public static void updateStatus(boolean enabled, float scale, long time) {}
}
