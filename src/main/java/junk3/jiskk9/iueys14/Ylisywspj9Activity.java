/*
 * Shows its layout and then calls computeDistance. Each helper returns a constant or does nothing,
 * so hasPhone is always false and readPhone gives the same string for any index.
 */
package junk3.jiskk9.iueys14;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ylisywspj9Activity extends Activity {
    public static String readPhone(double index){
        return "mwpf";
    }

    public static boolean hasPhone(){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_jiskk9_iueys14_activity_ylisywspj9);

        computeDistance(-1282163389, false, false);
    }

    public static void notifyContact(boolean silent, long contactId){

    }

    /**
     * Returns one float whatever the meters value and whether metric or rounded is set.
     */
    public static float computeDistance(int meters, boolean metric, boolean rounded){
        return 0.538114f;
    }
}
