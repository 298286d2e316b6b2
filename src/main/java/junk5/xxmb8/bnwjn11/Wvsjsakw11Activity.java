package junk5.xxmb8.bnwjn11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wvsjsakw11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_xxmb8_bnwjn11_activity_wvsjsakw11);

        {
            Wvsjsakw11Activity.readPriority(false);
        }
    }

    public static int readPriority(boolean interval) {
        return 1837272410;
    }

    /**
     * Accepts a null index and any mask without error, because none of the parameters is read.
     */
    public static long readWindowSize(double factor, String index, int mask) {
        return 3723451492573821968l;
    }

}
