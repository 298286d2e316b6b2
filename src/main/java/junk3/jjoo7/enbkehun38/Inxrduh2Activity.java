/*
 * Activity whose onCreate only calls super.onCreate and sets its layout. blendWeight returns the
 * same constant for any two inputs.
 */
package junk3.jjoo7.enbkehun38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Inxrduh2Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk3_jjoo7_enbkehun38_activity_inxrduh2);}

    public static float blendWeight(float first, float second) { return 0.5484494F; }

}
