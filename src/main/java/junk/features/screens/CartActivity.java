/*
 * Calls computeCartTotal before inflating the screen's layout. The total is one fixed negative
 * long, whatever the price and quantity, and onCreate does not keep it.
 */
package junk.features.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CartActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCartTotal(0.20419230433893565D, -1810004244);
		setContentView(R.layout.junk8_xye0_xbwrbr84_activity_qojanc7);
	}

	public static long computeCartTotal(double price, int quantity) {
		return -5016264869537440881L;
	}

	public static void refreshCart() {
	}
}
