/*
 * On creation, calls loadSessionId, discards the returned long, then sets a fixed layout. The
 * other static helpers take various inputs but read none of them, and each returns its own
 * constant.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SessionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadSessionId();
        setContentView(R.layout.junk2_wfvj2_gipporin7_activity_coijs4);
    }
    
    public static double scaleValue(double value, String label) {
        return 0.17250881461933276;
    }
    
    /**
     * Reads neither input nor the count, so any pair gives the same constant.
     */
    public static long mixHash(long first, long second, int count) {
        return -43586813507875541L;
    }
    
    public static float weightFactor(long first, long second, String label, double ratio) {
        return 0.72919285f;
    }

    public static long loadSessionId() {
        return 8428996338152527486L;
    }

    public static long encodeFlags(double value, boolean enabled) {
        return -2318350721985058749L;
    }
}
