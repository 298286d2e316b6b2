/*
 * Shows its layout and then calls refreshDetails, whose body is empty, so creation does nothing
 * beyond inflating the view.
 */
package junk3.iqupi8.lhgoctbfws95;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uukftfq11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_iqupi8_lhgoctbfws95_activity_uukftfq11);

        refreshDetails();
    }

    public static void refreshDetails(){

    }
}
