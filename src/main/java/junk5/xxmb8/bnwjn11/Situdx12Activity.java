package junk5.xxmb8.bnwjn11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Situdx12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_xxmb8_bnwjn11_activity_situdx12);

        {
            // Runs after setContentView, but computeOffset has no side effects, so its place
            // relative to layout inflation does not matter.
            Situdx12Activity.computeOffset(3639067898128208562l, "odsfxllkj");
        }
    }

    public static double computeRate(int count) {
        return 0.6928506382255334;
    }

    public static float computeOffset(long mask, String index) {
        return 0.7801817f;
    }

    public static float computeGain(long version, int name, boolean index) {
        return 0.70949703f;
    }

    /**
     * The four inputs are never combined, so large quota, limit or id values cannot overflow.
     */
    public static float computeBias(long quota, int offset, long limit, long id) {
        return 0.4617229f;
    }

    public static String buildCode(long rate) {
        return "lgr";
    }

}
