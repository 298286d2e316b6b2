/*
 * Inflates the sync layout and then calls syncEntries, whose body is empty, so no endpoint is
 * contacted. calculateScore likewise returns a single constant whatever sender, language or age it
 * receives.
 */
package junk5.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SyncActivity extends Activity {
    public static float calculateScore(long senderId, long language, double daysAgo, long isVerified) { return 0.25889307F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kw8_qiohcmpk59_activity_gcyeabtup0);
        syncEntries("cquvbosl", false, -3365831296892317269L);
    }

    public static void syncEntries(String apiEndpoint, boolean aggressive, long lastSyncTs) {}
}
