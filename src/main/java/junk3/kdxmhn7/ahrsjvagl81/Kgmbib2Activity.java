/*
 * Inflates its layout after calling cartLimit and dropping its result. The cart helpers compute
 * nothing from their inputs. cartTotal returns one double for any currency or amount, and
 * canCheckout is false for every combination of flags.
 */
package junk3.kdxmhn7.ahrsjvagl81;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kgmbib2Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); cartLimit(); setContentView(R.layout.junk3_kdxmhn7_ahrsjvagl81_activity_kgmbib2);}

    public static double cartTotal(String currency, double amount, String region) { return 0.2879730379569342; }

    public static int cartLimit() { return 785738420; }

    public static long cartId() { return -6254667772475869506L; }

    public static boolean canCheckout(boolean loggedIn, int itemCount, boolean verified, long accountId) { return false; }

}
