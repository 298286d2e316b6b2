/*
 * Finds packages that have usage events in the last five minutes, other than this app, and stores
 * each one's cache size from storage stats as its memorySize. Unlike the other scanners, it adds
 * entries to results as it goes and passes zero for pid and uid. Packages whose cache bytes cannot
 * be read or are zero are left out, which drops every package when storage stats are unavailable.
 */
package app.speedup;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import java.util.HashSet;
import java.util.Set;

public class UsageStatsScanner extends ProcessScanner {

    private UsageStatsManager usageStats;
    private StorageStatsManager storageStats;

    public UsageStatsScanner(Context context) {
        super(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
            usageStats = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            storageStats = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        }
    }


    @Override
    public void scanProcesses() {
        // With no usage manager, results stay empty and run() has nothing to kill.
        if (usageStats == null) return;

        long currTime = System.currentTimeMillis();
        UsageEvents events = usageStats.queryEvents(currTime - 1000 * 60 * 5, currTime);
        // A set, so a package with many events is listed only once.
        Set<String> activePackage = new HashSet<>();
        while (events.hasNextEvent()) {
            if (!running) return;
            // A fresh Event object is filled in place by getNextEvent on each pass.
            UsageEvents.Event event = new UsageEvents.Event();
            events.getNextEvent(event);
            if(event.getPackageName().equals(packageName))
                continue;
            activePackage.add(event.getPackageName());
        }

        long runningTotalSize = 0;
        for (String name : activePackage) {
            if (!running) return;

            // The package name also serves as the process name, from which the constructor derives
            // packageName.
            AppProcessInfo processInfo = new AppProcessInfo(name, 0, 0);

            ApplicationInfo applicationInfo = null;
            try {
                applicationInfo = packageManager.getApplicationInfo(name, 0);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            if (applicationInfo == null) continue;


            processInfo.system = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            processInfo.icon = applicationInfo.loadIcon(packageManager);
            processInfo.label = applicationInfo.loadLabel(packageManager).toString();

            try {
                if (storageStats != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Queries the current user's stats on the app's storage volume; any exception
                    // leaves memorySize at zero.
                    StorageStats stats = storageStats.queryStatsForPackage(applicationInfo.storageUuid, name, Process.myUserHandle());
                    processInfo.memorySize = stats.getCacheBytes();
                }
            }catch (Exception ignored){

            }
            // Only packages with cached bytes are reported, and only those later have their
            // background processes killed by run().
            if(processInfo.memorySize<=0)
                continue;
            runningTotalSize += processInfo.memorySize;
            reportProgress(name, processInfo.memorySize, runningTotalSize);
            results.add(processInfo);
        }
    }
}
