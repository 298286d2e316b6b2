/*
 * Sets a fixed layout after calling getEnd. The four getters each return a hard-coded long, and
 * those with parameters never read them.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenOneActivity extends Activity {

    public static long getStart(boolean rate, double offset) {
        return -8837810132754227265L;
    }

    public static long getEnd(String status) {
        return 2236802062290832247L;
    }

    public static long getLength() {
        return 8071681142120069267L;
    }

    public static long getOrigin() {
        return 455545106758556286L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns 2236802062290832247L for any status string, null included.
        getEnd("jru");
        setContentView(R.layout.junk0_on9_jmfea83_activity_fsolmlj1);
    }
}
