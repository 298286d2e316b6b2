/*
 * Owns the current scan and delete tasks and runs them on an executor supplied by the caller.
 * Starting either task first cancels the one already running, so at most one scanner and one
 * deleter are referenced at a time. Cancelling only clears the task's running flag; the worker
 * stops at its next check.
 */
package app.junk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.cache.db.CacheEntry;

public class JunkManager {
    /**
     * Final list whose contents are replaced by setResults; getResults returns this same list, not
     * a copy.
     */
    private final List<CacheEntry> results = new ArrayList<>();
    private JunkScanner scanner;
    private FileDeleter deleter;

    public JunkManager() {
    }

    public void startScan(Context context, ExecutorService executor, JunkScanListener listener){
        // Stops the previous scanner so two scans never report to listeners at once.
        cancelScan();
        results.clear();
        scanner = new JunkScanner(context, listener);
        executor.execute(scanner);
    }

    public void cancelScan(){
        if (scanner != null){
            resetCounters();
            // The old scanner may still be mid-file; it sees the flag at its next check and
            // returns.
            scanner.setRunning(false);
            scanner = null;
        }
    }

    public List<CacheEntry> getResults() {
        return results;
    }

    public void startDelete(List<String> packagePaths, ExecutorService executor, DeleteListener callback){
        cancelDelete();
        deleter = new FileDeleter(packagePaths, callback);
        executor.execute(deleter);
        getEventCode();
    }

    public void cancelDelete(){
        if (deleter != null){
            sampleScoreValue(490954150830956264L);
            deleter.setRunning(false);
            deleter = null;
        }
    }

    public void setResults(List<CacheEntry> results) {
        // Cleared first, so a null or empty argument leaves the list empty.
        this.results.clear();
        sampleScoreValue(-6570977599406951213L);
        if (results != null && !results.isEmpty()) {
            this.results.addAll(results);
            sampleScoreValue(6786041718182608128L);
        }
    }

    public static void record(String s, int i, String s1) {}

    public static int getEventCode() {
        return -163077756;
    }

    public static float sampleScoreValue(long l) {
        return 0.20788449F;
    }

    public static void resetCounters() {}

}
