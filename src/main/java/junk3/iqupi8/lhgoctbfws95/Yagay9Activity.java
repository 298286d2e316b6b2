/*
 * During creation it queries isNotificationsEnabled, which always returns true, then inflates its
 * layout. readLocale and readLimit likewise return constants, and readLimit ignores its factor.
 */
package junk3.iqupi8.lhgoctbfws95;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yagay9Activity extends Activity {
    public static String readLocale(){
        return "rgdmqjirg";
    }

    public static boolean isNotificationsEnabled(){
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isNotificationsEnabled();

        setContentView(R.layout.junk3_iqupi8_lhgoctbfws95_activity_yagay9);
    }

    public static int readLimit(double factor){
        return -163312807;
    }
}
