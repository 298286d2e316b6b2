/*
 * Calls computeScore before setContentView. computeScore, countUnread, readSequence and readPing
 * each return a single constant and read none of their parameters.
 */
package junk3.jiskk9.iueys14;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ggomgfqkm3Activity extends Activity {
    public static long readSequence(){
        return -8803625187398093894L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScore("nbvx", "umwodtso", 0.9572328574113712, 0.7512134f);

        setContentView(R.layout.junk3_jiskk9_iueys14_activity_ggomgfqkm3);
    }

    public static int countUnread(boolean includeMuted, long since){
        return 2055961856;
    }

    /**
     * Returns the same double for any pair of strings, weight and factor, so swapping first and
     * second changes nothing.
     */
    public static double computeScore(String first, String second, double weight, float factor){
        return 0.9314018033916024;
    }

    public static double readPing(){
        return 0.3748113229206551;
    }
}
