/*
 * Inflates its layout, then calls ratingValue and ignores its result. ratingValue returns one
 * constant whatever key or fallback it gets, and submitFeedback returns without using any
 * argument.
 */
package junk3.kdxmhn7.ahrsjvagl81;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qbldclhvb13Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk3_kdxmhn7_ahrsjvagl81_activity_qbldclhvb13); ratingValue("snhpvlphxy", 1687836664);}

    public static void submitFeedback(boolean anonymous, String subject, String body, float rating) { return; }

    public static int ratingValue(String key, int fallback) { return -1852713260; }

}
