/*
 * Shows a single layout after calling matchScore. matchScore returns the same score for any pair
 * of strings, null included, since neither argument is read.
 */
package junk4.sq1.xucoxl75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Krhypnla0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchScore("igbvwvl", "owlq");
        setContentView(R.layout.junk4_sq1_xucoxl75_activity_krhypnla0);
    }

    public static float matchScore(String first, String second) {
        return 0.59236264F;
    }
}
