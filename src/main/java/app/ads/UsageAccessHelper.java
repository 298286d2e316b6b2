package app.ads;

import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import ads.callback.ActivityFragmentHost;
import app.sdk.ads.core.bridge.bean.BridgeRequest;

/**
 * Answers a page that asks whether the user opened an app (a task such as "open app X"): the
 * request names the package, the look-back in seconds (timestamp) and the page callback, which
 * hears 1 when the app was used in that time, else 0. Without usage access the system's
 * usage-access settings open first (request code 17); the host checks again on return, and a
 * second check still without access answers 0.
 */
public class UsageAccessHelper {
    private static BridgeRequest askedFor;

    public static void checkAppRunning(BridgeRequest request, ActivityFragmentHost host) {
        if (request == null || host == null) {
            return;
        }
        Fragment fragment = host.getFragment();
        Context context = fragment != null ? fragment.getContext() : host.getActivity2();
        if (context == null) {
            return;
        }
        if (!hasUsageAccess(context)) {
            if (askedFor == request) {
                askedFor = null;
                host.onAdMessage(request.callback, 0);
                return;
            }
            askedFor = request;
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            if (fragment != null) {
                fragment.startActivityForResult(intent, 17);
            } else {
                host.getActivity2().startActivityForResult(intent, 17);
            }
            return;
        }
        askedFor = null;
        long now = System.currentTimeMillis();
        long since = now - request.timestamp * 1000L;
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        boolean used = false;
        for (UsageStats stats : manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, since, now)) {
            if (stats.getPackageName().equals(request.pkgName) && stats.getLastTimeUsed() >= since) {
                used = true;
            }
        }
        host.onAdMessage(request.callback, used ? 1 : 0);
    }

    private static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
