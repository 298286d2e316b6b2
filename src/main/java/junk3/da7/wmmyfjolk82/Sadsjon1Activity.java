/*
 * onCreate sets its layout and then calls measureSpan with literal arguments, discarding the
 * result. The other two helpers are not called from onCreate and, like measureSpan, return
 * constants or nothing.
 */
package junk3.da7.wmmyfjolk82;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sadsjon1Activity extends Activity {


    /**
     * All four arguments are ignored, and the local only carries the fixed double out.
     */
    public static double measureSpan(float left, String tags, long k, float exp){
        double posId = 0.889468490804078;
        return posId;
    }

    /**
     * Returns immediately without doing any work.
     */
    public static void prepareView(){
        return;
    }

    public static String buildMessage(double h, int bid_id, double width, float index){
        return "xjmidvdb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_da7_wmmyfjolk82_activity_sadsjon1);
        Sadsjon1Activity.measureSpan(0.673528F, "qfi", -834994546762055038L, 0.4873916F);
    }
}
