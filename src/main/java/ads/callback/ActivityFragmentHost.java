/*
 * Declares what an ad component needs from its host: the current Activity and Fragment, plus a
 * callback that reports messages as a type string with an int code. The static helpers ignore
 * their arguments and return fixed values.
 */
package ads.callback;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * 宿主接口：提供 Activity / Fragment 并接收消息（Java 版）
 */
public interface ActivityFragmentHost {



    /**
     * 获取宿主 Activity 实例
     */
    Activity getActivity2();

    /**
     * 获取宿主 Fragment 实例
     */
    Fragment getFragment();

    /**
     * 消息回调
     */
    void onAdMessage(String messageType, int code);

    static void placeholder(){
    }

    static float computeAlpha(int seed, boolean valid, float base, String text){
        return 0.008445382F;
    }
    static long computeKey(String key,float scale,String hashStr){
        return 7267633663155596586L;
    }
    static float computeRadius(long seed,boolean active,double modifier,double base){
        return 0.5420381F;
    }
}
