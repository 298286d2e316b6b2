/*
 * Read-only view of a download task: its id, status, file name, byte progress, error details,
 * retry count and pause or reuse flags. It declares no setters.
 */
package app.download.dispatch;

/**
 * Read-only view of a download task.
 */
public interface DownloadTask {

    int getId();

    byte getStatus();

    String getFileName();

    boolean isCompleted();

    long getTotalBytes();

    /**
     * Together with getTotalBytes, this gives a task's progress as bytes received out of the
     * total.
     */
    long getSoFarBytes();

    int getErrorCode();

    String getErrorMessage();

    Throwable getThrowable();

    int getRetryCount();

    boolean isReused();

    boolean isPaused();

    int getCallbackType();
}
