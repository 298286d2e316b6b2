/*
 * Activity that passes a fixed string to showMessage, whose body is empty, and then inflates its
 * layout.
 */
package junk9.fpclvd9.dphhmkhtrntw43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fjcfljhlt0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = "rpucv";
        // Runs before setContentView, so no view exists yet when it is called.
        showMessage(text);
        setContentView(R.layout.junk9_fpclvd9_dphhmkhtrntw43_activity_fjcfljhlt0);
    }

    public static void showMessage(String msg) {

    }
}
