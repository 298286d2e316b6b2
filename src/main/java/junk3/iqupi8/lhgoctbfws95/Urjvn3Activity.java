/*
 * Sets its layout, then asks countItems for a count. The cart helpers return constants that do not
 * depend on their arguments, so validateCart always reports true and countItems always yields the
 * same negative int.
 */
package junk3.iqupi8.lhgoctbfws95;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Urjvn3Activity extends Activity {
    public static float priceItem(String name, String category){
        return 0.69623494f;
    }

    public static boolean validateCart(long cartId, int count, float total, String currency){
        return true;
    }

    public static int countItems(long cartId, boolean includeHidden, boolean distinct, double minPrice){
        return -1001045626;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_iqupi8_lhgoctbfws95_activity_urjvn3);

        // Runs after setContentView, so the view is already in place when this returns.
        countItems(-3298649296912559801L, false, false, 0.22266823893558152);
    }

    public static void refreshCart(float total, boolean force){

    }

    public static String labelTotal(double subtotal, float tax, double total){
        return "qabkxvpwsy";
    }
}
