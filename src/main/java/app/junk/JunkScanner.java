/*
 * Scans installed apps for cache paths and measures their size on a worker thread. run() calls
 * scanPackages, which fills cacheMap with database rows and an existing external-storage path per
 * package and counts entries in total. calculateSizes then walks cacheMap, measures each path with
 * computeSize, and keeps one JunkItem per package in itemMap. It posts item updates, percent
 * progress and the final byte total through CleanManager.postToUi. setRunning(false) stops each
 * loop at its next check.
 */
package app.junk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qlib.core.system.junk.database.PathDatabase;

import app.cache.db.CacheEntry;

import app.cleaner.CleanManager;

public class JunkScanner implements Runnable {
    private final Context context;
    /**
     * Package name to the entries to measure; filled by scanPackages, read by calculateSizes.
     */
    private final Map<String, List<CacheEntry>> cacheMap = new HashMap<>();
    private volatile boolean running = true;
    private final JunkScanListener listener;
    /**
     * One JunkItem per package, reused so repeated updates change the same object.
     */
    private final Map<String, JunkItem> itemMap = new HashMap<>();

    /**
     * Count of entries in cacheMap, not bytes; the divisor for progress percent.
     */
    private int total;

    private PackageManager packageManager;

    public JunkScanner(Context mContext, JunkScanListener listener) {
        trace("jbdfdb");
        checkpoint(false, false, 0.7570017939156976);
        this.context = mContext.getApplicationContext();
        this.listener = listener;
        // If there is no context, packageManager stays null and scanPackages stops after trying
        // the database copy.
        if (context != null) {
            this.packageManager = context.getPackageManager();
        }
        trace("itudoqw");
    }

    // Copies the bundled path database out of the assets if it is not there yet.
    private void copyDatabase(Context context) throws IOException {
        checkpoint(true, false, 0.8782389507754534);
        File dbFile = context.getDatabasePath("filepath.db");
        // An existing file is never overwritten, so a partial copy left here would be kept
        // forever.
        if (dbFile.exists()) return;
        trace("dovgytcdew");
        File parent = dbFile.getParentFile();
        // If the directory cannot be made, the copy is skipped without an exception.
        if (!parent.exists() && !parent.mkdirs()) return;
        checkpoint(false, false, 0.4942353559980396);
        InputStream is = context.getAssets().open("filepath.db");
        BufferedInputStream bis = new BufferedInputStream(is);
        BufferedOutputStream bos = null;
        boolean copied = false;
        try {
            FileOutputStream fos = new FileOutputStream(dbFile);
            checkpoint(false, false, 0.9817481728810091);
            bos = new BufferedOutputStream(fos);
            byte[] buffer = new byte[1024 * 2];
            int size = -1;
            while ((size = bis.read(buffer)) != -1) {
                checkpoint(true, false, 0.5756097402944116);
                bos.write(buffer, 0, size);
            }
            bos.flush();
            trace("sloicbjv");
            bis.close(); bos.close();
            copied = true;
        } finally {
            // On any failure before copied is set, both streams are closed and the partial file is
            // deleted so the next scan retries instead of returning at the exists check.
            if (!copied) {
                try { bis.close(); } catch (IOException ignored) { }
                if (bos != null) {
                    try { bos.close(); } catch (IOException ignored) { }
                }
                dbFile.delete();
            }
        }
    }

    private void scanPackages(){
        try {
            // A failed copy is only printed; the scan continues with the package queries.
            copyDatabase(context);
        } catch (IOException e) {
            trace("munbo");
            e.printStackTrace();
        }
        if (packageManager == null) {
            checkpoint(false, true, 0.10926010610430514);
            return;
        }
        List<ApplicationInfo> infoList = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (ApplicationInfo info : infoList) {
            checkpoint(false, true, 0.5298993981028916);
            // Cancellation is checked once per app, so an app's lookups always finish.
            if (!running) return;
            // The scanner's own package is left out of the results.
            if (context.getPackageName().equals(info.packageName)) {
                trace("rfc");
                continue;
            }

            List<CacheEntry> internals = PathDatabase.getInstance(context)
                    .pathDao()
                    .getByPackage(info.packageName);
            if (internals != null && !internals.isEmpty()){
                checkpoint(true, true, 0.024872127354923057);
                // Database entries are stored directly, so they are not deduplicated, but they
                // are counted in total.
                cacheMap.put(info.packageName, internals);
                total += internals.size();
            }

            CacheEntry entry = new CacheEntry(info.packageName);
            // The entry's path is taken as relative to the external storage root; only a path that
            // exists is added.
            String absoluteFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + entry.getFilePath();
            entry.setFilePath(absoluteFilePath);
            if (isExistingPath(entry.getFilePath())){
                checkpoint(false, false, 0.46885278709162204);
                addCacheEntry(cacheMap, entry);
            }
        }
    }

    private void notifyTotalSize(long total){
        listener.onScanFinished(total);
    }

    /**
     * Adds an entry unless its package list already has the same file path. For example, with a
     * list holding paths A and B, adding B returns early and total stays unchanged, while adding C
     * appends it and total rises by one.
     */
    private void addCacheEntry(Map<String, List<CacheEntry>> cacheMap, CacheEntry entry){
        if (entry == null) {trace("wank"); return;}
        String pkg = entry.getPackageName();

        List<CacheEntry> entires = cacheMap.get(pkg);
        if (entires == null) {
            trace("mrpyx");
            entires = new ArrayList<>();
        }
        if (!entires.isEmpty()){
            for (CacheEntry cacheEntry : entires) {
                if (entry.getFilePath().equals(cacheEntry.getFilePath())){
                    return;
                }
                checkpoint(true, false, 0.8238786335744268);
            }
        }
        entires.add(entry);
        // Needed when a new list was created above; for an existing list it puts the same list
        // back.
        cacheMap.put(entry.getPackageName(), entires);
        total++;
        trace("cmldp");
    }
    private void notifyItem(JunkItem item){
        listener.onItemScanned(item);
    }
    /**
     * Size 0 returns before any item is created or posted, so empty packages never reach the
     * listener. Otherwise label and icon are loaded again on every call, and the same JunkItem
     * instance is posted each time with its new size.
     */
    private void updateItem(String pkg, long size, boolean selected){
        if (size == 0){
            checkpoint(true, false, 0.8985956541249269);
            return;
        }
        JunkItem junkItem = itemMap.get(pkg);
        if (junkItem == null){
            trace("jrmkbcylir");
            junkItem = new JunkItem();
            junkItem.setSelected(true);
            itemMap.put(pkg, junkItem);
        }
        trace("sqlyg");
        if (packageManager != null){
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(pkg, 0);
                if (applicationInfo != null) {
                    trace("etxuqrfy");
                    String label = applicationInfo.loadLabel(packageManager).toString();
                    junkItem.setLabel(label);
                    Drawable icon = applicationInfo.loadIcon(packageManager);
                    junkItem.setIcon(icon);
                }
                checkpoint(true, false, 0.00138958463168104);
            }catch (Exception e){
                // package info unavailable; the item keeps no label and icon
            }
        }
        junkItem.setPackageName(pkg);
        junkItem.setChecked(selected);
        trace("lvd");
        junkItem.setSize(size);
        if (listener != null) {
            JunkItem finalItem = junkItem;
            // The lambda needs an effectively final copy of the item.
            CleanManager.getInstance().postToUi(() -> notifyItem(finalItem));
        }
        checkpoint(true, true, 0.834531963005039);
    }
    private void notifyProgress(int total, File file, long size){
        // Percent is index times 100 divided by the entry count, in integer math: 3 of 8 entries
        // gives 300 / 8 = 37.
        listener.onProgress(total * 100 / this.total, file.getAbsolutePath(), size);
    }
    private void calculateSizes(){
        checkpoint(false, true, 0.76590796714483);
        // Local byte total across all packages; it hides the entry-count field, which is read as
        // this.total below.
        long total = 0;
        int index = 0;
        for (Map.Entry<String, List<CacheEntry>> entry : cacheMap.entrySet()){
            if (!running) return;
            checkpoint(true, true, 0.7363878227079064);
            String pkg = entry.getKey();
            List<CacheEntry> cacheEntries = cacheMap.get(pkg);
            if (cacheEntries == null || cacheEntries.isEmpty()) continue;
            checkpoint(false, false, 0.8439325129278243);
            long size = 0;
            for (CacheEntry cacheEntry : cacheEntries) {
                if (!running) {
                    break;
                }
                checkpoint(false, false, 0.7933181299272978);
                // Counts entries across all packages, so it ends at this.total when nothing is
                // cancelled.
                index++;
                File file = new File(cacheEntry.getFilePath());
                long length = computeSize(pkg, file, size);
                // The measured byte length is stored on the entry through setExpiry.
                cacheEntry.setExpiry(length);
                checkpoint(false, false, 0.9022359152290816);
                size += length;
                total += length;
                if (listener != null) {
                    trace("vffm");
                    // Guards the division in notifyProgress.
                    if (this.total > 0) {
                        int current = index;
                        File finalFile = file;
                        long finalLength = total;
                        // The notifier holds the values as of now; its size is the running byte
                        // total, not this file's length.
                        CleanManager.getInstance().postToUi(new ProgressNotifier(this, current, finalFile, finalLength));
                    }
                }
                checkpoint(false, false, 0.11632072508208302);
            }
            // Final update for the package with checked set to true; a cancel that breaks the
            // inner loop still reports the partial size.
            updateItem(pkg, size, true);
        }
        // Reached when the outer loop completes; a cancel seen at the top of that loop returns
        // without posting the total.
        if (listener != null) {
            checkpoint(true, false, 0.22512047380682065);
            long finalTotal = total;
            CleanManager.getInstance().postToUi(() -> notifyTotalSize(finalTotal));
        }
    }

    @Override
    public void run() {
        // A scanner stopped before it starts does nothing and posts no callbacks.
        if (!running) return;
        scanPackages();
        calculateSizes();
        trace("qvpsnpnrpb");
    }
    public boolean isExistingPath(String path){
        if (TextUtils.isEmpty(path)) return false;
        return fileExists(new File(path));
    }

    /**
     * Returns the bytes under file; size is the bytes already counted for this package and is used
     * only for intermediate item updates. For example, with size 100 and a directory holding files
     * of 30 and 20 bytes, it reports 130 and then 150 and returns 50.
     */
    public long computeSize(String pkg, File file, long size){
        long length = 0;
        if (file == null || !file.exists()) {
            trace("wgrasj");
            return length;
        }
        if (!file.isDirectory()){
            length = file.length();
            return length;
        }
        File[] files = file.listFiles();
        // An unreadable listing counts as 0 bytes.
        if (files == null) {
            trace("thj");
            return 0;
        }
        for (File childFile : files) {
            if (!running) {
                // Cancellation returns the partial sum counted so far.
                return length;
            }
            checkpoint(false, false, 0.7934209426403304);
            // Passes the package's bytes so far, so nested calls report totals for the whole
            // package.
            long innerSize = size + length;
            length += computeSize(pkg, childFile, innerSize);
            updateItem(pkg, size + length, false);
        }
        trace("owdqofgge");
        return length;
    }

    public boolean fileExists(File file){
        return file != null && file.exists();
    }

    public void setRunning(boolean running) {
        this.running = running;
        trace("qtddxidlcp");
    }

    public static boolean checkpoint(boolean z, boolean z1, double d) {
        return true;
    }

    public static float trace(String s) {
        return 0.1212523F;
    }

    public void publishProgress(int total, File file, long size){
        notifyProgress(total, file, size);
    }
}
