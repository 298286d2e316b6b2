/*
 * Calls computeTotal before inflating the layout. computeTotal, computeTax and formatReceipt each
 * return a constant regardless of price, quantity or flags, and submitOrder has an empty body, so
 * nothing is recorded.
 */
package junk3.iqupi8.lhgoctbfws95;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nqlqsnjfm6Activity extends Activity {
    public static float computeTax(long amount){
        return 0.71839404f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeTotal(0.7959524681956974, 8855401839982688726L, false);

        setContentView(R.layout.junk3_iqupi8_lhgoctbfws95_activity_nqlqsnjfm6);
    }

    /**
     * Returns the same double whether taxed is true or false.
     */
    public static double computeTotal(double price, long quantity, boolean taxed){
        return 0.6959160721883481;
    }

    public static String formatReceipt(double total, boolean detailed, String title){
        return "ieqhdwle";
    }

    public static void submitOrder(String orderId, long timestamp, boolean urgent){

    }
}
