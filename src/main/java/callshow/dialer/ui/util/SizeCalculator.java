package callshow.dialer.ui.util;

import android.util.Pair;

/**
 * Fits a video into its view: the largest size with the video's aspect ratio that the view holds.
 */
public class SizeCalculator {

    public static Pair<Integer, Integer> calculate(Pair<Integer, Integer> parentSize, Pair<Integer, Integer> contentSize) {
        float scale = Math.min((float) parentSize.first / contentSize.first,
                (float) parentSize.second / contentSize.second);
        return new Pair<>(Math.round(contentSize.first * scale), Math.round(contentSize.second * scale));
    }
}
