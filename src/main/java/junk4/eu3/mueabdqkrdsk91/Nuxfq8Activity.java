/*
 * Activity that inflates one layout after calling fetchSerial, whose constant long result is
 * discarded.
 */
package junk4.eu3.mueabdqkrdsk91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nuxfq8Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); fetchSerial(); setContentView(R.layout.junk4_eu3_mueabdqkrdsk91_activity_nuxfq8); }
    public static long fetchSerial() { return -4627919139060181461L; }
}
