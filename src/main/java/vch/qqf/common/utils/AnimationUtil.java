package vch.qqf.common.utils;

import android.animation.ValueAnimator;

/**
 * Animation helpers.
 */
public class AnimationUtil {

    /**
     * Sets the animator duration scale back to 1, so animators run for their set duration even
     * when the developer option "animator duration scale" is off or changed. The setter is hidden
     * framework API, so it is called by reflection; where that fails the scale stays as it is.
     */
    public static void fixDurationScale() {
        try {
            ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 1f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
