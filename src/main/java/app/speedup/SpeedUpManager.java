/*
 * Starts a speed-up run: it stops any earlier scanner, computes an estimate of freed memory from
 * current use, then hands a new scanner to the given executor. stop() only clears the running
 * flag, so an earlier task ends at its next check rather than at once.
 */
package app.speedup;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import app.sysutil.MemoryUtils;

public class SpeedUpManager {

    private long estimatedFreed;
    private ProcessScanner scanner;

    public void stop() {
        if (scanner != null) {
            scanner.setRunning(false);
            scanner = null;
        }
    }

    public void estimate(Context context) {
        if (context == null) return;
        ActivityManager.MemoryInfo memoryInfo = MemoryUtils.getMemoryInfo(context);
        // Twelve hours ago
        long fakeTime = (long) (System.currentTimeMillis() - 4.32E07F);
        // Gives the share of RAM in use as a whole percent; for example, 3000 used out of 4000
        // gives 75.
        int percentMemoryUsed = (int) (100L * (memoryInfo.totalMem - memoryInfo.availMem) / memoryInfo.totalMem);
        // Drawn from 50 to 69, so the same memory state gives a different estimate on each call.
        int faker = new Random().nextInt(20) + 50;
        // With 75 percent used, faker at 60 and totalMem at 4000 MB, this gives
        // (25/60)*0.75*25*4000/100, which is about 312 MB, held in the same unit as totalMem.
        estimatedFreed = (long) (((1f * (100 - percentMemoryUsed) / faker) *
                (1f * percentMemoryUsed / 100)) * (1f * (100 - percentMemoryUsed)) * memoryInfo.totalMem / 100f);
        SharedPreferences prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
        long lastRunTime = prefs.getLong("LAST_SPEED_UP", 0);
        // A speed-up within that time leaves little to free.
        if (lastRunTime >= fakeTime) estimatedFreed *= .05f;
    }

    public long getEstimatedFreed() {
        return estimatedFreed;
    }

    public void start(Context context, ExecutorService executorService, ProcessScanner.ScanCallback callback) {
        if (context == null || executorService == null) {
            // Without a context or an executor no scan runs, but the callback still gets onFinish,
            // called directly on the calling thread.
            if (callback != null)
                callback.onFinish();
            return;
        }
        stop();
        estimate(context);
        scanner = ScannerFactory.create(context, callback);
        executorService.execute(scanner);
    }

}
