/*
 * Five static helpers return literals without touching their parameters or any field. onCreate
 * calls getSummary, drops the string, and sets the layout, so the screen depends only on the
 * layout resource.
 */
package junk3.da7.wmmyfjolk82;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qjskvll0Activity extends Activity {


    /**
     * Returns one constant whatever _address is.
     */
    public static double scaleValue(double _address){
        return 0.8920006310872406;
    }

    public static double estimateTotal(float factor, double width, float limit){
        return 0.9134490567777509;
    }

    /**
     * A null password causes no error, since it is never dereferenced, and the count is the same
     * for all inputs.
     */
    public static int countMatches(String password, int terms, float v) {
        return -1101750476;
    }

    public static String getSummary() {
        return "ssrtks";
    }

    /**
     * Returns true regardless of diff, day or month.
     */
    public static boolean shouldRefresh(long diff, boolean day, int month) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Qjskvll0Activity.getSummary();
        setContentView(R.layout.junk3_da7_wmmyfjolk82_activity_qjskvll0);
    }
}
