/*
 * Collects one entry per package from the running-services list, skipping this app and any package
 * the manager cannot resolve. Entries are added to results only once the loop ends. A process's
 * memory is read only the first time its pid appears, so repeated services still trigger progress
 * reports but add zero.
 */
package app.speedup;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Same scan as the legacy one, but driven by running services. Each process's memory is added
 * once, even when several services share that process.
 */
public class ServiceScanner extends ProcessScanner {

    public ServiceScanner(Context context) {
        super(context);
    }

    @Override
    public void scanProcesses() {
        Map<String, AppProcessInfo> container = new HashMap<>();
        // Holds the pids already measured; add() returns false for a repeat pid, which keeps that
        // process out of both sums.
        Set<Integer> countedPids = new HashSet<>();
        // Integer.MAX_VALUE sets no practical limit on how many services come back.
        List<ActivityManager.RunningServiceInfo> processesList = activityManager.getRunningServices(Integer.MAX_VALUE);
        long runningTotalSize = 0;
        for (ActivityManager.RunningServiceInfo item : processesList) {
            if (!running) return;
            String itemPackageName = item.service.getPackageName();

            if(itemPackageName.equals(packageName))
                continue;

            AppProcessInfo processInfo = container.get(itemPackageName);

            if (processInfo == null) {
                // The first service seen for a package supplies its process name, pid and uid.
                processInfo = new AppProcessInfo(item.process, item.pid, item.uid);
            }

            ApplicationInfo applicationInfo;
            try {
                applicationInfo = packageManager.getApplicationInfo(itemPackageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            processInfo.system = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            processInfo.icon = applicationInfo.loadIcon(packageManager);
            processInfo.label = applicationInfo.loadLabel(packageManager).toString();
            int privateDirty = 0;
            // For services A and B both in pid 500 of one package, A adds, say, 2000 to both sums,
            // while B finds 500 already present and adds 0, so the package stays at 2000.
            if (countedPids.add(item.pid)) {
                Debug.MemoryInfo[] info = activityManager.getProcessMemoryInfo(new int[]{item.pid});
                privateDirty = info[0].getTotalPrivateDirty();
            }
            processInfo.memorySize += privateDirty;
            runningTotalSize += privateDirty;
            container.put(processInfo.packageName, processInfo);
            reportProgress(itemPackageName, processInfo.memorySize, runningTotalSize);
        }
        results.addAll(container.values());
    }
}
