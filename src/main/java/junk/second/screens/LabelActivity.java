/*
 * An Android screen that calls getLabel(false) in onCreate, drops the text, then inflates its
 * layout. Its static helpers hold no fields, and each returns a constant or does nothing.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel(false);
        setContentView(R.layout.junk5_dfqeil8_qkwnbcgg12_activity_dmxdhwtg6);
    }
    /**
     * Gives the same long for any id and value.
     */
    public static long getWindow(int id, long value) {
        return -1589903506151049857L;
    }
    public static void notifyUser(int id, String title, float alpha, String text) {
    }
    public static float getAlpha() {
        return 0.4159252F;
    }
    /**
     * The full flag is not read, so true and false give the same string.
     */
    public static String getLabel(boolean full) {
        return "oqdtcidub";
    }
    /**
     * Empty body; no view is resized for any width or height.
     */
    public static void adjustLayout(int width, int height) {
    }
}
