/*
 * Calls shiftCount before inflating a fixed layout and ignores its result. shiftCount and
 * matchScore return constants, so the count, name, factor and compared strings never change the
 * output.
 */
package junk6.yqmjx9.gplehpw90;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rxvvqtp1Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        shiftCount(-2125132017, "bcjruus", 0.5641940219252694);
        setContentView(R.layout.junk6_yqmjx9_gplehpw90_activity_rxvvqtp1);
    }
    public static int shiftCount(int count, String name, double factor){return -432919129;}
    public static int matchScore(String first, String second){return 1320981687;}
}
