/*
 * Calls getBatch before setting a fixed layout. getBatch and isPending return constants and sync
 * does nothing, and they share no state.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenFourActivity extends Activity {

    public static long getBatch(int total, int timeout, String code) {
        return 704933760709525710L;
    }

    public static boolean isPending(long delay, int timeout, int total) {
        return true;
    }

    public static void sync() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns 704933760709525710L regardless of these arguments.
        getBatch(-1724119228, -1150888463, "adkagekq");
        setContentView(R.layout.junk0_oo3_xvaocfby61_activity_fyjgpojy4);
    }
}
