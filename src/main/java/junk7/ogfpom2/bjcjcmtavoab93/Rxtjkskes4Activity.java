/*
 * An activity that runs the base setup, calls longValue, which returns a fixed number regardless
 * of its argument, and then shows its layout.
 */
package junk7.ogfpom2.bjcjcmtavoab93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rxtjkskes4Activity extends Activity {

    public static long longValue(long j) {
        return -7288702157723618049L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        longValue(-6385307232164807393L);
        
        setContentView(R.layout.junk7_ogfpom2_bjcjcmtavoab93_activity_rxtjkskes4);
    }
}
