/*
 * Shows one layout in onCreate after calling countRetries and discarding its result.
 */
package junk6.wwhp3.yfqpyhvpov40;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jpdpgecq3Activity extends Activity {

    /**
     * Returns a fixed negative constant on every call.
     */
    public static int countRetries() { return -372559968; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries();
        setContentView(R.layout.junk6_wwhp3_yfqpyhvpov40_activity_jpdpgecq3);
    }

}
