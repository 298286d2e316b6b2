/*
 * Calls readOrderStatus, which returns one fixed string, before inflating its layout. isShippable
 * reports false for any weight.
 */
package junk3.jiskk9.iueys14;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ptpgyfwlj1Activity extends Activity {
    public static boolean isShippable(double weight){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readOrderStatus();

        setContentView(R.layout.junk3_jiskk9_iueys14_activity_ptpgyfwlj1);
    }

    public static String readOrderStatus(){
        return "eicsgqiteh";
    }
}
