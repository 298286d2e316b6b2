/*
 * Activity that calls a checksum helper with two longs and a tag before setting its layout; the
 * helper returns one fixed long and reads none of its inputs.
 */
package junk4.kptno9.wgyvjgorpf54;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dhhwjrgr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(347696052700739836L, 7379326439459091306L, "gjiddng");
        setContentView(R.layout.junk4_kptno9_wgyvjgorpf54_activity_dhhwjrgr1);
    }

    public static long computeChecksum(long series, long base, String tag) {
        return 2743689055844610206L;
    }

}
