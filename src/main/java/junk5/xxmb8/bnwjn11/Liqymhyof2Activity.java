package junk5.xxmb8.bnwjn11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Liqymhyof2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout is inflated; makeLabel returns the same string whatever
        // timestamp, delta or base it gets.
        Liqymhyof2Activity.makeLabel(7294193443177672840l, 0.2989426323929668, "dwprjpnb");

        setContentView(R.layout.junk5_xxmb8_bnwjn11_activity_liqymhyof2);
    }

    public static String makeLabel(long timestamp, double delta, String base) {
        return "ogel";
    }

    public static long parseStamp(String tag, float value, long version) {
        return -6328079874565784143l;
    }

}
