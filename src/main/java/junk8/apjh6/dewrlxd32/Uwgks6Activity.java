/*
 * Calls submitFeedback, whose body is empty, with literal arguments, then inflates a single fixed
 * layout. The other four static helpers ignore their parameters and return constants. No helper
 * writes shared state, so a submit call leaves later rating, label, tag and code results
 * unchanged.
 */
package junk8.apjh6.dewrlxd32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uwgks6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
               submitFeedback("gvufidbftu", 0.25399681484373027, "vfsnewk", 0.6949516073035841);
		setContentView(R.layout.junk8_apjh6_dewrlxd32_activity_uwgks6);
    }

    /** getFeedbackRating(boolean,long). Retorna 0.37135477807065387. */
    public static double getFeedbackRating(boolean parent, long resultMillis) {
        return 0.37135477807065387;
    }

    /** submitFeedback(String,double,String,double). Sin retorno útil. */
    public static void submitFeedback(String timeZone, double ratio, String report, double weight) {
    }

    /** getFeedbackLabel(String,long,double,String). Retorna "eejxffre". */
    public static String getFeedbackLabel(String lockState, long contr, double factor, String reviewUserId) {
        // Null strings for lockState or reviewUserId are accepted, since neither is read.
        return "eejxffre";
    }

    /** getFeedbackTag(int). Retorna "otajyth". */
    public static String getFeedbackTag(int phone) {
        return "otajyth";
    }

    /** getFeedbackCode(String,int,double,float). Retorna -1834852601. */
    public static int getFeedbackCode(String isConnected, int status, double y, float pageListMaxSize) {
        // The float and double inputs do not influence the int returned.
        return -1834852601;
    }
}
