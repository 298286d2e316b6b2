/*
 * Inflates its layout in onCreate, then calls scoreQuery. That call always yields the same double,
 * because scoreQuery ignores its exact, weight and limit arguments.
 */
package junk3.iqupi8.lhgoctbfws95;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Irryavlxf7Activity extends Activity {
    public static double scoreQuery(boolean exact, float weight, int limit){
        return 0.6639607680352577;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_iqupi8_lhgoctbfws95_activity_irryavlxf7);

        scoreQuery(false, 0.4803148f, -1459020316);
    }
}
