/*
 * An Android screen that calls computeChecksum on two fixed strings, a weight and a seed in
 * onCreate, discards the int, then inflates its layout. The other static helpers share no state,
 * and each returns a constant.
 */
package junk5.bno2.hlajge85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ChecksumActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum("jlayb", "wuireoyqwk", 0.40643716066801894, 5970674462100910656L);
        setContentView(R.layout.junk5_bno2_hlajge85_activity_cplcc2);
    }
    public static boolean isReady(float level, long timeout) {
        return false;
    }
    /**
     * No characters of either string are read, so null or empty strings give the same int as any
     * others.
     */
    public static int computeChecksum(String first, String second, double weight, long seed) {
        return -1584840659;
    }
    /**
     * start, end and step are not read, so a zero step cannot cause a division by zero here.
     */
    public static int computeOffset(long start, long end, int step) {
        return 1666781617;
    }
    /**
     * The text is never parsed, so malformed or null input cannot throw.
     */
    public static long parseDuration(String text) {
        return 2228339037329537997L;
    }
    public static float getOpacity() {
        return 0.751863F;
    }
}
