/*
 * An Activity that calls computeChecksum during onCreate and then sets its layout. computeChecksum
 * and computeScale each return one constant, independent of text and flags.
 */
package junk3.xu9.yejehcfm66;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mrgwf4Activity extends Activity {

    public static double computeScale(String text, boolean flag, boolean otherFlag) { return 0.47266761064664853; }
    public static int computeChecksum(String text) { return 1680988691; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum("dshfllloff");
        setContentView(R.layout.junk3_xu9_yejehcfm66_activity_mrgwf4);
    }
}
