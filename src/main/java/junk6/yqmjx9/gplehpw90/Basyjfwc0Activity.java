/*
 * Shows a fixed layout and then calls applyBias, whose body is empty, so the bias value has no
 * effect.
 */
package junk6.yqmjx9.gplehpw90;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Basyjfwc0Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_yqmjx9_gplehpw90_activity_basyjfwc0);
    applyBias(0.19277233f);
    }
    public static void applyBias(float bias){}
}
