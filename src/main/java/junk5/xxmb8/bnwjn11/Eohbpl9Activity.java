package junk5.xxmb8.bnwjn11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eohbpl9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Eohbpl9Activity.prepareResources();

        setContentView(R.layout.junk5_xxmb8_bnwjn11_activity_eohbpl9);
    }

    /**
     * The body is empty, so calling it before setContentView changes nothing.
     */
    public static void prepareResources() {
    }

}
