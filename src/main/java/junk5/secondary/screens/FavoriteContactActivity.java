/*
 * The static contact helpers here return constants: isFavoriteContact is false even for starred
 * contacts, and getLastContactTime, countInteractions and getAvatarScale ignore their inputs.
 * onCreate calls isFavoriteContact, drops the result and then shows the layout.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FavoriteContactActivity extends Activity {
    public static boolean isFavoriteContact(boolean isStarred, String address) { return false; }

    public static long getLastContactTime(int senderId, float atForward) { return 7615362728141468457L; }

    public static int countInteractions(String address, long idLng) { return 583558873; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFavoriteContact(false, "kjwb");
        setContentView(R.layout.junk5_rpab0_tggkbnslnkl96_activity_cloqlkdn1);
    }

    public static double getAvatarScale(float zoomLevel, double panX) { return 0.17120382533970546; }
}
