package junk5.xxmb8.bnwjn11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fhnsfebm7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout is set; readSeed takes no input and returns the same long each
        // call.
        Fhnsfebm7Activity.readSeed();

        setContentView(R.layout.junk5_xxmb8_bnwjn11_activity_fhnsfebm7);
    }

    public static double calcProbability(int attempts, int factor) {
        return 0.30195296935713156;
    }

    public static long readSeed() {
        return -8164435945441021853l;
    }

}
