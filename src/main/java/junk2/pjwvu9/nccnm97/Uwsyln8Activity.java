/*
 * Inflates its layout after calling computeChecksum with literal arguments and dropping its int
 * result; every static helper returns a constant independent of its inputs.
 */
package junk2.pjwvu9.nccnm97;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uwsyln8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(3184835511418668646L, -1079647376743213292L, 530113010, 1693994317);
        setContentView(R.layout.junk2_pjwvu9_nccnm97_activity_uwsyln8);
    }

    /**
     * Returns the same long for every call.
     */
    public static long computeSeed(float amount, long index, double scale, double limit) {
	return 527330741897486611L;
    }

    public static float computeFactor(double threshold, int level) {
	return 0.010298014F;
    }

    /**
     * A zero modulus raises no division error here, because no arithmetic is done on any argument.
     */
    public static int computeChecksum(long input, long seed, int limit, int modulus) {
	return 607086404;
    }
}
