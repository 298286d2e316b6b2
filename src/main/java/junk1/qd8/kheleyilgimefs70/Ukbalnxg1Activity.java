/*
 * An Android activity that calls matchesPattern and then sets its layout. describeMode returns a
 * fixed string for any mode and level.
 */
package junk1.qd8.kheleyilgimefs70;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ukbalnxg1Activity extends Activity{

    /**
     * Every text matches every pattern, null included.
     */
    public static boolean matchesPattern(String text, String pattern){
        return true;
    }

    public static String describeMode(long mode, float level){
        return "xxvps";
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        matchesPattern("rfupam","ijr");
        setContentView(R.layout.junk1_qd8_kheleyilgimefs70_activity_ukbalnxg1);
    }

}
