/*
 * Inflates a single fixed layout on creation, after calling sendMessage with literal values. The
 * static helpers keep no state: sendMessage and setTyping have empty bodies, and the other three
 * ignore their inputs and return constants, so no call affects another.
 */
package junk8.apjh6.dewrlxd32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gbxfuio11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
               sendMessage(392925896, "xic");
		setContentView(R.layout.junk8_apjh6_dewrlxd32_activity_gbxfuio11);
    }

    /** sendMessage(int,String). Sin retorno útil. */
    public static void sendMessage(int weightInRelease, String includeRequiredAssets) {
    }

    /** getChatTime(String,String,float,int). Retorna 4235389846850748606L. */
    public static long getChatTime(String contentPattern, String parameterKey, float trackDenominatorKey, int value) {
        return 4235389846850748606L;
    }

    /** getChatScore(double,String,String,String). Retorna 0.980170432537595. */
    public static double getChatScore(double mirrorStripes, String initialValue, String schedulePoints, String fragmentName) {
        return 0.980170432537595;
    }

    /** getUnreadCount(float). Retorna 8209020309086335468L. */
    public static long getUnreadCount(float bw) {
        // The float argument is not read, so NaN or negative values return the same long.
        return 8209020309086335468L;
    }

    /** setTyping(boolean). Sin retorno útil. */
    public static void setTyping(boolean parent) {
    }
}
