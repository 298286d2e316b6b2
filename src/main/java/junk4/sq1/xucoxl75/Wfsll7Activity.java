/*
 * Shows one layout after onCreate first calls keyFor. keyFor ignores its double, label and index
 * and always returns the same long, so the call affects nothing.
 */
package junk4.sq1.xucoxl75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wfsll7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyFor(0.740898518368032, "jyvfiyd", 1700573045);
        setContentView(R.layout.junk4_sq1_xucoxl75_activity_wfsll7);
    }

    public static long keyFor(double value, String label, int index) {
        return 5697342442148043601L;
    }
}
