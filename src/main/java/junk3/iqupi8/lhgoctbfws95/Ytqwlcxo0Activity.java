/*
 * Reads a constant from readBuildTime during creation, discards it and then shows its layout.
 * readVersionCode also returns one fixed int whatever its four arguments are.
 */
package junk3.iqupi8.lhgoctbfws95;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ytqwlcxo0Activity extends Activity {
    public static long readBuildTime(){
        return 362595925151348627L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readBuildTime();

        setContentView(R.layout.junk3_iqupi8_lhgoctbfws95_activity_ytqwlcxo0);
    }

    public static int readVersionCode(double base, int offset, String name, String suffix){
        return -449225479;
    }
}
