/*
 * Fills the shared results list by walking the running app processes, skipping this app itself and
 * reading each package's system flag, icon and label through the package manager. A progress
 * report goes out after every counted process, carrying that package's sum so far and the grand
 * total so far.
 */
package app.speedup;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jaredrummler.android.processes.AndroidProcesses;

/**
 * Scans the processes from AndroidProcesses. Processes of one package merge into one entry whose
 * memorySize sums their private dirty memory.
 */
public class LegacyProcessScanner extends ProcessScanner {

    public LegacyProcessScanner(Context context) {
        super(context);
    }

    @Override
    public void scanProcesses() {
        Map<String, AppProcessInfo> container = new HashMap<>();
        List<AndroidAppProcess> processesList = AndroidProcesses.getRunningAppProcesses();
        long runningTotalSize = 0;
        for (AndroidAppProcess item : processesList) {
            // Checked before each item so that stop() ends the loop early; results then stay
            // empty, because entries are only added after the loop.
            if (!running) return;
            if (item.getPackageName().equals(packageName))
                continue;
            AppProcessInfo processInfo = container.get(item.getPackageName());
            if (processInfo == null) {
                // The first process seen for a package supplies the process name, pid and uid;
                // later processes of that package only add to its memory.
                processInfo = new AppProcessInfo(item.name, item.pid, item.uid);
            }
            ApplicationInfo applicationInfo;
            try {
                applicationInfo = packageManager.getApplicationInfo(item.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                // A package the manager cannot resolve is skipped, so its process adds nothing to
                // either sum.
                continue;
            }
            processInfo.system = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            processInfo.icon = applicationInfo.loadIcon(packageManager);
            processInfo.label = applicationInfo.loadLabel(packageManager).toString();
            // Queries a single pid at a time, and getTotalPrivateDirty reports kilobytes.
            Debug.MemoryInfo[] info = activityManager.getProcessMemoryInfo(new int[]{item.pid});
            int privateDirty = info[0].getTotalPrivateDirty();
            // For two processes of one package at 3000 and 1200, memorySize ends at 4200, and the
            // running total grows by each of them.
            processInfo.memorySize += privateDirty;
            runningTotalSize += privateDirty;
            container.put(processInfo.packageName, processInfo);
            reportProgress(item.getPackageName(), processInfo.memorySize, runningTotalSize);
        }
        results.addAll(container.values());
    }
}
