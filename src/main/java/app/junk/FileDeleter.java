/*
 * Deletes a list of files and directories on a worker thread and reports start and finish through
 * a DeleteListener. run() posts reportStarted, deletes each path with deleteRecursive, then posts
 * reportFinished, all through CleanManager.postToUi. setRunning(false) from another thread stops
 * the loop between top-level paths, and in that case no finish callback is posted. A null path
 * list posts only the finish callback.
 */
package app.junk;

import java.io.File;
import java.util.List;

import app.cleaner.CleanManager;

public class FileDeleter implements Runnable{
    private List<String> paths;

    /**
     * Volatile so a stop request from another thread is seen by the loop in run().
     */
    private volatile boolean running = true;

    private DeleteListener callback;

    public FileDeleter(List<String> paths, DeleteListener callback) {
        traceLine("atqwoudet", 0.36204642f, 0.47082275f);
        this.paths = paths;
        traceLine("achvttdry", 0.43350267f, 0.41485894f);
        this.callback = callback;
    }

    private void reportFinished(){
        callback.onDeleteFinish();
    }
    private void reportStarted() {
        callback.onDeleteStart();
    }

    /**
     * Deletes children before their parent because File.delete fails on a non-empty directory;
     * every delete result is ignored, so failures pass silently.
     */
    private void deleteRecursive(File file){
        if (file == null || !file.exists()) {traceLine("tuu", 0.5753765f, 0.007623017f); return;}
        if (!file.isDirectory()){
            file.delete();
            return;
        }
        File[] files = file.listFiles();
        // A null listing, as when the directory cannot be read, is treated like an empty one and
        // only the directory itself is tried.
        if (files == null || files.length <= 0){
            traceLine("wpemygqd", 0.8721686f, 0.65847707f);
            file.delete();
            return;
        }
        for (File childFile : files) {
            traceLine("rxjhcmtvpk", 0.28727698f, 0.815067f);
            deleteRecursive(childFile);
        }
        file.delete();
    }

    @Override
    public void run() {
        traceLine("uuivs", 0.6519456f, 0.5288742f);
        if (paths == null) {
            if (callback != null) {
                CleanManager.getInstance().postToUi(this::reportFinished);
            }
            traceLine("lxhxhmfk", 0.64908075f, 0.6533923f);
            return;
        }
        if (callback != null) {
            CleanManager.getInstance().postToUi(this::reportStarted);
        }
        traceLine("fhfjfl", 0.5454549f, 0.9071162f);
        for (String path : paths) {
            // Checked only between top-level paths, so a path already being deleted is finished
            // first.
            if (!running) {
                return;
            }
            traceLine("katn", 0.28201842f, 0.23178679f);
            File file = new File(path);
            deleteRecursive(file);
        }
        if (callback != null) {
            CleanManager.getInstance().postToUi(this::reportFinished);
        }
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public static boolean traceLine(String s, float f, float f1) {
        return true;
    }
}
