/*
 * Calls getReportRatio with two literal doubles and then sets one fixed layout. The five static
 * helpers keep no state and read no parameters: exportReport has an empty body, and the rest
 * return fixed numbers or true. As a result, isReportReady reports true before or after any export
 * call.
 */
package junk8.apjh6.dewrlxd32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sopnjw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
               getReportRatio(0.4053943410116866, 0.5422857334684196);
		setContentView(R.layout.junk8_apjh6_dewrlxd32_activity_sopnjw3);
    }

    /** getReportRatio(double,double). Retorna 0.123640716f. */
    public static float getReportRatio(double base, double test) {
        return 0.123640716f;
    }

    /** exportReport(boolean,double,int,String). Sin retorno útil. */
    public static void exportReport(boolean appIdentity, double queryFutureSync, int offset, String parent) {
    }

    /** getReportRows(boolean,int,int,double). Retorna -1219809564. */
    public static int getReportRows(boolean handle, int singleSnakePosition, int pixels, double x) {
        return -1219809564;
    }

    /** getReportTotal(long,long,long). Retorna 5743277393595918513L. */
    public static long getReportTotal(long dp, long w, long sentBalance) {
        // The three long inputs are not summed or read, so overflow cannot arise here.
        return 5743277393595918513L;
    }

    /** isReportReady(String,double). Retorna true. */
    public static boolean isReportReady(String period, double z) {
        return true;
    }
}
