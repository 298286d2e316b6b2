/*
 * Sets its layout and then calls readRating, which returns a fixed negative int that onCreate does
 * not keep.
 */
package junk3.jiskk9.iueys14;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mgjnsn4Activity extends Activity {
    public static int readRating(){
        return -346674413;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_jiskk9_iueys14_activity_mgjnsn4);

        readRating();
    }
}
