/*
 * An Activity that inflates its layout and then calls describeFlag. Its four static helpers return
 * fixed values: describeFlag gives one string for true and false alike, and the compute methods
 * ignore their arguments.
 */
package junk3.xu9.yejehcfm66;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lwbehv8Activity extends Activity {

    public static double computeBalance(long number, String text, float fraction) { return 0.7203870070851562; }
    public static long computeSpan(double amount, String text, int count) { return 4354960102856043492L; }
    public static String describeFlag(boolean flag) { return "doi"; }
    public static double getMultiplier() { return 0.03894486078683257; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xu9_yejehcfm66_activity_lwbehv8);
        describeFlag(true);
    }
}
