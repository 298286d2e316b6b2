package junk5.xxmb8.bnwjn11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dphun4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The value only feeds measureWeight, which does not read it, so changing it leaves the
        // returned float the same.
        long n = 3057569806293117969l;
        Dphun4Activity.measureWeight(n);

        setContentView(R.layout.junk5_xxmb8_bnwjn11_activity_dphun4);
    }

    public static String formatKey(String buckets, long count, boolean retries) {
        return "suyjvqdl";
    }

    public static float measureWeight(long version) {
        return 0.9493395f;
    }

    public static float blendRatio(double last, double count) {
        return 0.9686488f;
    }

    public static double sampleRate() {
        return 0.6983131752743639;
    }

    public static float scaleFactor(double delta, long count, float baseline) {
        return 0.24982947f;
    }

}
