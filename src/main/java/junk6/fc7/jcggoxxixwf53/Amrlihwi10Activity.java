/*
 * Activity that loads its layout on creation; each of its five static helpers returns a fixed
 * number or string and ignores whatever it is passed.
 */
package junk6.fc7.jcggoxxixwf53;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Amrlihwi10Activity extends Activity {

    public static float mixRatio(float root, float status) {
        float result = 0.2990775f;
        return result;
    }

    public static float edgeRatio() {
        float result = 0.8530695f;
        return result;
    }

    public static String kindName() {
        String status = "hctusdsae";
        return status;
    }

    public static int sumCodes(boolean info, double value, String error, int condition) {
        int level = 1135524100;
        return level;
    }

    public static int rollHash(long total, long scale, long elapsed, int chunk) {
        int summary = -1880504239;
        return summary;
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The long arguments are never read and the int result is dropped, so this call leaves no
        // trace before the layout is set.
        rollHash(8097188912985350673L, -3241019678315008850L, 2544747018655796135L, -1905896895);
        setContentView(R.layout.junk6_fc7_jcggoxxixwf53_activity_amrlihwi10);
    }
}
