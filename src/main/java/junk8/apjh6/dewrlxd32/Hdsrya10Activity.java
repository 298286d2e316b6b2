/*
 * Calls clearCart, whose body is empty, before setting this activity's fixed layout;
 * getCartDiscount ignores both arguments and returns a constant float.
 */
package junk8.apjh6.dewrlxd32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hdsrya10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
               clearCart();
		setContentView(R.layout.junk8_apjh6_dewrlxd32_activity_hdsrya10);
    }

    /** getCartDiscount(double,int). Retorna 0.045974374f. */
    public static float getCartDiscount(double bandHeight, int col) {
        // A negative column or zero height still gives this value.
        return 0.045974374f;
    }

    /** clearCart(). Sin retorno útil. */
    public static void clearCart() {
    }
}
