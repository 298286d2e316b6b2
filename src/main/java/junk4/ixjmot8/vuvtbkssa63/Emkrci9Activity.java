/*
 * Activity whose onCreate calls a helper that returns a fixed long and then sets the layout for
 * this screen.
 */
package junk4.ixjmot8.vuvtbkssa63;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Emkrci9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk4_ixjmot8_vuvtbkssa63_activity_emkrci9);
    }

    public static long readOffset() {
        return -7147575541097879365L;
    }

}
