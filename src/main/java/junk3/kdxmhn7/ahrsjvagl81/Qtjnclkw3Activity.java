/*
 * Inflates its layout and afterwards calls menuOrder, discarding its int. Each menu helper returns
 * a literal independent of its arguments. isMenuOpen is always false, menuDepth and menuScale
 * ignore menuId, and menuLabel gives the same string for any index and size.
 */
package junk3.kdxmhn7.ahrsjvagl81;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qtjnclkw3Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk3_kdxmhn7_ahrsjvagl81_activity_qtjnclkw3); menuOrder(0.4908183346790459, 0.921764836155925);}

    public static int menuDepth(long menuId) { return -819289122; }

    public static int menuOrder(double first, double second) { return 1864174043; }

    public static boolean isMenuOpen() { return false; }

    public static float menuScale(boolean expanded, double factor, long menuId) { return 0.6412604F; }

    public static String menuLabel(int index, float size) { return "nipblnkbd"; }

}
