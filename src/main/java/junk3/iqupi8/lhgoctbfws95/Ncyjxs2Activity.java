/*
 * Calls formatMessage once during creation and then shows its layout. Each static helper returns a
 * fixed value and reads none of its parameters, so scaleValue returns the same float for any
 * input.
 */
package junk3.iqupi8.lhgoctbfws95;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ncyjxs2Activity extends Activity {
    public static long generateKey(){
        return -142339513934289721L;
    }

    public static float scaleValue(float value){
        return 0.40185326f;
    }

    public static double measureWeight(){
        return 0.3300093046451821;
    }

    public static String buildGreeting(boolean formal, double amount, int count){
        return "rbi";
    }

    public static String formatMessage(long id, float ratio, String text, float scale){
        return "mnwhyprx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments have no effect, and the returned string is dropped.
        formatMessage(8656835802645953721L, 0.23033303f, "sgvjqq", 0.2170471f);

        setContentView(R.layout.junk3_iqupi8_lhgoctbfws95_activity_ncyjxs2);
    }
}
