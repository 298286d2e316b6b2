package junk5.xxmb8.bnwjn11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Thvnx5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float refRate = 0.5778245f;
        long version = 4397840612199719480l;
        int count = 59792262;
        // readBufferSize gives the same negative int for any timeout, scale or epsilon, so these
        // locals do not steer its result.
        Thvnx5Activity.readBufferSize(refRate, version, count);

        setContentView(R.layout.junk5_xxmb8_bnwjn11_activity_thvnx5);
    }

    public static long deriveDelay(double factor, boolean capacity, int priority) {
        return -6391104254222177494l;
    }

    public static int readMaxRetries(long delay) {
        return -1042121642;
    }

    public static int readBufferSize(float timeout, long scale, int epsilon) {
        return -617318215;
    }

    /**
     * The body is empty, so any bufSize, NaN included, is accepted without effect.
     */
    public static void flushBuffer(float bufSize) {
    }

}
