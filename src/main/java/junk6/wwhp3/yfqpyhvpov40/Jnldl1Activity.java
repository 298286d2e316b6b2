/*
 * Shows one layout in onCreate after calling computeToken with a negative length and discarding
 * the result.
 */
package junk6.wwhp3.yfqpyhvpov40;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jnldl1Activity extends Activity {

    /**
     * Returns one constant; length, input and label are not read, so a negative length causes no
     * error.
     */
    public static long computeToken(int length, String input, String label) { return -5887064559684876267L; }
    public static String buildTag(long duration, boolean startAt, int weight) { return "eokpnmnox"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(-627210744, "odubsffm", "smyxsw");
        setContentView(R.layout.junk6_wwhp3_yfqpyhvpov40_activity_jnldl1);
    }

}
