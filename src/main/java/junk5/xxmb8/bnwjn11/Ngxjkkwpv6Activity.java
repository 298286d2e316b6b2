package junk5.xxmb8.bnwjn11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ngxjkkwpv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ngxjkkwpv6Activity.describeMode(0.6801963f, true, 8853276535908869843l);

        setContentView(R.layout.junk5_xxmb8_bnwjn11_activity_ngxjkkwpv6);
    }

    /**
     * Returns false for every score, ratio and value, NaN included.
     */
    public static boolean isActive(double score, float ratio, float value) {
        return false;
    }

    public static String describeMode(float weight, boolean count, long limit) {
        return "ndbastdohe";
    }

    public static String formatSummary(double expiry, long seed, float flags, int timeout) {
        return "dnbicafqgq";
    }

    public static long lookupOffset(int sum) {
        return -5568415653178409863l;
    }

    /**
     * The body is empty, so a null label or either value of ratio has no effect.
     */
    public static void applySetting(boolean ratio, String label) {
    }

}
