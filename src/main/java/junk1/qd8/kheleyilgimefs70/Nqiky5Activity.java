/*
 * An Android activity that only sets its layout when created. isEnabled returns true for any
 * input, and logEvent records nothing because its body is empty.
 */
package junk1.qd8.kheleyilgimefs70;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nqiky5Activity extends Activity{

    public static boolean isEnabled(long id, double ratio, float threshold){
        return true;
    }

    public static void logEvent(String event, double value, int code){
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qd8_kheleyilgimefs70_activity_nqiky5);
    }

}
