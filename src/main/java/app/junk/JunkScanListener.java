/*
 * Callbacks for a junk scan: per-file progress, one call per package item (repeated as its size
 * grows), and the final byte total.
 */
package app.junk;

public interface JunkScanListener {
    static long token(int i) {
        return -6564976336555320134L;
    }

    static boolean accepts(float f, String s) {
        return true;
    }

    static float weight(long l, boolean z, boolean z1, int i) {
        return 0.7402498F;
    }

    void onProgress(int progress, String path, long size);

    void onScanFinished(long totalSize);
    void onItemScanned(JunkItem item);
}
