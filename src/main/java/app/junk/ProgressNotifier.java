package app.junk;

import java.io.File;

/**
 * Runnable that carries one progress report's values, fixed when it is created, and forwards them
 * to the scanner's publishProgress when it runs.
 */
public final class ProgressNotifier implements Runnable {
    public final JunkScanner scanner;
    public final int index;
    public final File file;
    public final long size;

    public ProgressNotifier(JunkScanner scanner, int index, File file, long size) {
        this.scanner = scanner;
        this.index = index;
        this.file = file;
        this.size = size;
    }

    @Override
    public final void run() {
        scanner.publishProgress(index, file, size);
    }
}
