/*
 * A base task that scans on a worker thread, then kills the background processes of every scanned
 * package and stores the time of the run. Subclasses fill results in scanProcesses and call
 * reportProgress. Each callback event is posted to the UI thread through CleanManager, and only
 * when a callback is set. The volatile running flag is checked between items, and a stopped run
 * sends no finish event and saves no time.
 */
package app.speedup;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import app.cleaner.CleanManager;

import java.util.ArrayList;
import java.util.List;

public abstract class ProcessScanner implements Runnable {

    public String packageName;
    public ActivityManager activityManager;
    public PackageManager packageManager;

    public List<AppProcessInfo> results = new ArrayList<>();
    /**
     * Volatile so that a stop requested from another thread is seen by the scan and kill loops.
     */
    public volatile boolean running;
    private SharedPreferences prefs;

    public ProcessScanner(Context context) {
        this.packageName = context.getPackageName();
        this.packageManager = context.getPackageManager();
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // This is the same preferences file that SpeedUpManager reads to find the last speed-up
        // time.
        prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
    }

    public abstract void scanProcesses();

    private ScanCallback callback;

    private void dispatchProgress(String packageName, long total, long totalSize) {
        callback.onProgress(packageName, total, totalSize);
    }

    /**
     * total is the current package's sum, and totalSize is the sum over all packages reported so
     * far.
     */
    public void reportProgress(String packageName, long total, long totalSize) {
        if (callback != null)
            CleanManager.getInstance().postToUi(() -> dispatchProgress(packageName, total, totalSize));
    }

    private void dispatchStart() {
        callback.onStart();
    }

    private void startScan() {
        if (callback != null)
            CleanManager.getInstance().postToUi(this::dispatchStart);
    }

    private void dispatchFinish() {
        callback.onFinish();
    }

    private void completeScan() {
        if (callback != null)
            CleanManager.getInstance().postToUi(this::dispatchFinish);
    }

    private void dispatchScanned() {
        callback.onScanned();
    }

    public void notifyScanned() {
        if (callback != null)
            CleanManager.getInstance().postToUi(this::dispatchScanned);
    }

    public void setCallback(ScanCallback callback) {
        this.callback = callback;
    }

    @Override

    public void run() {
        running = true;
        startScan();
        scanProcesses();
        // A stopped scan skips both the scanned event and the kills.
        if (!running) return;
        notifyScanned();
        // Kill every scanned background process, then remember when this speed-up ran.
        if (!results.isEmpty())
            for (AppProcessInfo item : results) {
                if (!running) return;
                activityManager.killBackgroundProcesses(item.packageName);
            }
        completeScan();
        // Reached only after every kill, so LAST_SPEED_UP marks a completed run; apply() writes it
        // asynchronously.
        prefs.edit().putLong("LAST_SPEED_UP", System.currentTimeMillis()).apply();
    }

    public void setRunning(boolean running) {
            this.running = running;
    }

    public interface ScanCallback {
        void onProgress(String packageName, long total, long totalSize);

        void onScanned();

        void onStart();

        void onFinish();
    }
}
