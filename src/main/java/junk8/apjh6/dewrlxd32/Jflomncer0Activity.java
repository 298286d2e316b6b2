/*
 * Shows one fixed layout when created, after calling getShippingCode with literal arguments. The
 * four static helpers share no state and none reads its parameters, so each returns the same
 * constant number or string on every call, in any order.
 */
package junk8.apjh6.dewrlxd32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jflomncer0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
               getShippingCode(true, 0.05269893439375217, "jimjhp");
		setContentView(R.layout.junk8_apjh6_dewrlxd32_activity_jflomncer0);
    }

    /** getOrderTotal(long,long). Retorna 3764688178780186377L. */
    public static long getOrderTotal(long status, long fileType) {
        return 3764688178780186377L;
    }

    /** getOrderNumber(). Retorna -3031244772164096136L. */
    public static long getOrderNumber() {
        return -3031244772164096136L;
    }

    /** getShippingCode(boolean,double,String). Retorna -1268587051. */
    public static int getShippingCode(boolean step, double status, String appPackage) {
        // The appPackage string may be null, since it is not read.
        return -1268587051;
    }

    /** getOrderStatus(int,String,float,long). Retorna "nfbvqinmq". */
    public static String getOrderStatus(int resultStatus, String responseMessage, float xParam, long isEligible) {
        return "nfbvqinmq";
    }
}
