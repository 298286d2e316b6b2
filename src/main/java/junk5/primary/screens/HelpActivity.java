/*
 * Inflates a help layout after calling getHelpScale, which returns one fixed double for either
 * contrast setting. The returned scale is not applied anywhere in this class.
 */
package junk5.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class HelpActivity extends Activity {
    public static double getHelpScale(boolean highContrast) { return 0.3124434011033794; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHelpScale(false);
        setContentView(R.layout.junk5_kw8_qiohcmpk59_activity_ptuulu11);
    }
}
