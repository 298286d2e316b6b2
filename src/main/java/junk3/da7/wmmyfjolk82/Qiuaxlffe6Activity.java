/*
 * Four static helpers each return a hard-coded number or string and ignore their parameters.
 * onCreate calls only calculateDistance, discards its value, and then inflates the screen's
 * layout.
 */
package junk3.da7.wmmyfjolk82;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qiuaxlffe6Activity extends Activity {


    public static double scoreItem(int count, String name) {
        return 0.7921164468725566;
    }

    /**
     * Neither point is used, and the local only holds the constant returned for every pair of
     * floats.
     */
    public static double calculateDistance(float p1, float p2) {
        double comment_id = 0.2476177819537082;
        return comment_id;
    }

    /**
     * Returns the same string for any width, id or bottom, with a null id included.
     */
    public static String formatPrice(double width, String id, double _text, double bottom) {
        return "bnrdalrje";
    }

    /**
     * Takes no parameters and reads no state, so every call returns the identical string.
     */
    public static String getTitleText() {
        String uri = "ikeu" ;
        return uri;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Qiuaxlffe6Activity.calculateDistance(0.26914728F, 0.15601254F);
        setContentView(R.layout.junk3_da7_wmmyfjolk82_activity_qiuaxlffe6);
    }
}
