/*
 * Inflates its layout in onCreate, then calls pickPriority and discards the int it returns.
 * pickPriority yields one constant for every weight, flag and score.
 */
package junk3.jjoo7.enbkehun38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iylkdkhnv3Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk3_jjoo7_enbkehun38_activity_iylkdkhnv3); pickPriority(0.71099025F, false, 0.6685738628285078);}

    public static int pickPriority(float weight, boolean urgent, double score) { return 859422139; }

}
