/*
 * Runs checkCredentials before setting the content view. That check returns false for any code and
 * value, and so does isSessionValid; the other helpers return constants or do nothing.
 */
package junk3.iqupi8.lhgoctbfws95;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jjircx1Activity extends Activity {
    public static long readTimestamp(){
        return 1205696104639156701L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The boolean result is not kept, so the layout is set whatever the check returns.
        checkCredentials(509289359, "pmyuwly");

        setContentView(R.layout.junk3_iqupi8_lhgoctbfws95_activity_jjircx1);
    }

    public static void logAttempt(int attempt){

    }

    public static boolean checkCredentials(int code, String value){
        return false;
    }

    public static boolean isSessionValid(){
        return false;
    }

    public static double estimateLoad(double base, float factor, float scale){
        return 0.3034486204555059;
    }
}
