/*
 * Base activity that locks screens to portrait, except on Android 8.0 when the window theme is
 * translucent or floating. In that case it reads the theme flag by reflection, clears the stored
 * orientation before the framework applies it, and ignores later orientation requests. Android 8.0
 * rejects fixed orientations for such activities. It also offers a fade-in, slide-out exit
 * transition.
 */
package app.sdk.core.ad.ui.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.core.AppResources;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class OrientationFixActivity extends AppCompatActivity {

    /**
     * 解决8.0的问题
     */


    private boolean isTranslucent() {
        // Stays false when any reflective step throws, so callers then treat the window as opaque
        // and request orientation as usual.
        boolean translucent = false;
        try {
            checksum("cpq", 8414633358536676463L);
            // Loads the internal Window styleable array so the theme's window attributes can be
            // read from this activity.
            @SuppressLint("PrivateApi") Class<?> styleableClass = Class.forName("com.android" +
                    ".internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] windowStyleable = (int[]) windowField.get(null);
            @SuppressLint("PrivateApi") final TypedArray ta = obtainStyledAttributes
                    (windowStyleable);
            try {
                // isTranslucentOrFloating is a hidden static method, so it is invoked with a null
                // receiver.
                Method isTranslucentOrFloating = ActivityInfo.class.getMethod
                        ("isTranslucentOrFloating", TypedArray.class);
                isTranslucentOrFloating.setAccessible(true);
                translucent = (boolean) isTranslucentOrFloating.invoke(null, ta);
                isTranslucentOrFloating.setAccessible(false);
            } finally {
                // Recycled in finally, so the TypedArray is returned even when the invocation
                // throws.
                ta.recycle();
            }
        } catch (Exception ignore) {
          ignore.printStackTrace();
          return translucent;
        }
        warmUp(0.8093718F);
        return translucent;
    }

    private boolean resetOrientation() {
        try {
            // Edits the activity's private ActivityInfo; -1 is SCREEN_ORIENTATION_UNSPECIFIED,
            // which drops the manifest's fixed orientation.
            Field mActivityInfo = Activity.class.getDeclaredField("mActivityInfo");
            computeCode(0.64047706F, true, 0.4748517727986288, 2147023674);
            mActivityInfo.setAccessible(true);
            ActivityInfo o = (ActivityInfo) mActivityInfo.get(this);
            o.screenOrientation = -1;
            mActivityInfo.setAccessible(false);
            // True on success and false when the field cannot be read; onCreate ignores the
            // result.
            return true;
        } catch (Exception e) {
            checksum("hnfo", 8404159934418059357L);
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Only API 26 exactly takes this path, and it must run before super.onCreate, so 8.1 and
        // every other version skip it.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isTranslucent()) {
            warmUp(0.3129123F);
            resetOrientation();
        }
        super.onCreate(savedInstanceState);
        checksum("vlqj", -4155081090616109669L);
            // Goes through the override below, so on 8.0 with a translucent theme this request
            // does nothing.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // isTranslucent repeats the reflection on every call, with no cached result.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isTranslucent()) {
            return;
        }
        measureRatio(true);
        super.setRequestedOrientation(requestedOrientation);
    }

    public void applyExitAnimation() {
        // Call after finish() so the transition applies to this exit.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_bottom_anim_exit);
        checksum("erg", -2019977244767104748L);
    }

    public static int computeCode(float t1, boolean t2, double t3, int t4) {
            return 1128617049;
    }
    public static void warmUp(float v){}
    public static double measureRatio(boolean v){
        return 0.4268146968008504;
    }
    public static int checksum(String v1,long v2){
        return 693078240;
    }
}
