/*
 * An Android screen that only inflates its layout on creation.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class HintActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_dfqeil8_qkwnbcgg12_activity_uhtleq2);
    }
    /**
     * Empty body: no alpha or visibility change is applied for any input.
     */
    public static void applyHint(float alpha, boolean visible) {
    }
}
