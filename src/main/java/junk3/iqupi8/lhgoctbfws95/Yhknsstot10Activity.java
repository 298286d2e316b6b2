/*
 * Calls checkTopic with fixed arguments before setting its layout. checkTopic returns false
 * whatever the score, strictness, topic id or threshold, and computeRelevance returns one constant
 * float.
 */
package junk3.iqupi8.lhgoctbfws95;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yhknsstot10Activity extends Activity {
    public static float computeRelevance(){
        return 0.70996577f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkTopic(0.61915636f, false, -8146706156383427460L, 0.9732545685594751);

        setContentView(R.layout.junk3_iqupi8_lhgoctbfws95_activity_yhknsstot10);
    }

    public static boolean checkTopic(float score, boolean strict, long topicId, double threshold){
        return false;
    }
}
