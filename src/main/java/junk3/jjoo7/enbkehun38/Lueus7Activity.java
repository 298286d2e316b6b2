/*
 * Shows its layout in onCreate and afterwards calls applyMargin. applyMargin returns immediately,
 * so the margin value changes nothing on screen.
 */
package junk3.jjoo7.enbkehun38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lueus7Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk3_jjoo7_enbkehun38_activity_lueus7); applyMargin(0.09319723F);}

    public static void applyMargin(float margin) { return; }

}
