/*
 * The static stubs report a fixed flag, return a fixed delay, or return without doing any work.
 * onCreate calls refreshData, which is empty, before inflating the layout, so creating this
 * Activity only shows the screen.
 */
package junk3.da7.wmmyfjolk82;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Todhj5Activity extends Activity {


    public static boolean isExpired(){
        return false;
    }

    public static void flushQueue(){
        return;
    }

    public static void scheduleJob(long minutes, long seconds, String path, float user_id){
        return;
    }

    /**
     * The arguments play no part, and the same large positive long comes back for any input.
     */
    public static long computeDelay(boolean a, String date, double age, long priority){

        // The gap to Long.MAX_VALUE is 9223372036854775807 − 7730229827968558446 =
        // 1493142208886217361, so adding more than that to this value overflows a long.
        long timeoutMillis = 7730229827968558446L;

        return timeoutMillis;
    }

    public static void refreshData(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Todhj5Activity.refreshData();
        setContentView(R.layout.junk3_da7_wmmyfjolk82_activity_todhj5);
    }
}
