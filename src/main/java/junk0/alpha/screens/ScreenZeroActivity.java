/*
 * Displays a fixed layout, then calls getLabel. The two getters return constant strings and
 * setDisplayed does nothing, and none of them keeps state.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenZeroActivity extends Activity {

    public static String getCaption() {
        return "kfpiermw";
    }

    public static String getLabel(float factor, long id) {
        return "papucl";
    }

    public static void setDisplayed(boolean rate) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_np0_sahckaptbdl56_activity_wjlkrfo0);
        // Gives the same string for any factor and id, and runs after the layout is already set.
        getLabel(0.8160192f, 3004607233401798731L);
    }
}
