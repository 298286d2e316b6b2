/*
 * An Activity whose onCreate inflates one layout. Its static helpers ignore their arguments and
 * hand back fixed constants, so calling them has no effect on the screen.
 */
package junk3.da7.wmmyfjolk82;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Avlyjjydr8Activity extends Activity {

    /**
     * Returns the same literal for any filePath, including null, because the argument is never
     * read.
     */
    public static String getLabel(String filePath) {
        return "iktjqhpva";
    }

    public static boolean isReady(int n) {
        return false;
    }


    public static double getRatio() {
        return 0.9310890373902277;
    }

    public static int getRevision() {
        return -253104988;
    }


    public static int computeHash(String m, int commit_count) {
        return -399840373;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, since Android raises an error if a subclass skips it.
        super.onCreate(savedInstanceState);

        // The returned label is discarded, so this call changes nothing before the layout is set.
        getLabel("qbxm");
        setContentView(R.layout.junk3_da7_wmmyfjolk82_activity_avlyjjydr8);
    }
}
