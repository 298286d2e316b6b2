/*
 * Calls startUpload before setting its layout. Its body is empty, so no upload begins and this
 * activity creates or keeps no upload state.
 */
package junk3.jiskk9.iueys14;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xdyufvsba8Activity extends Activity {
    public static void startUpload(double progress, boolean retry, long size){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startUpload(0.5276703621739537, false, 6535004841819702925L);

        setContentView(R.layout.junk3_jiskk9_iueys14_activity_xdyufvsba8);
    }
}
