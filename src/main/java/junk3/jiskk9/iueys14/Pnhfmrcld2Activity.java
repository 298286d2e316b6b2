/*
 * Passes a fixed string to validateCard before setting its layout. validateCard has an empty body,
 * so it neither checks nor rejects anything, and the fee, currency and label helpers each return a
 * constant.
 */
package junk3.jiskk9.iueys14;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pnhfmrcld2Activity extends Activity {
    public static void validateCard(String number){

    }

    public static double computeFee(String currency, int count, double amount){
        return 0.9941683236820384;
    }

    public static String readCurrency(){
        return "rsfyybope";
    }

    public static String formatCardLabel(float ratio, double amount){
        return "yrjiha";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        validateCard("jtubksl");

        setContentView(R.layout.junk3_jiskk9_iueys14_activity_pnhfmrcld2);
    }
}
