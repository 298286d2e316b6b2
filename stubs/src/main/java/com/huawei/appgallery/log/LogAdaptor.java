// Stand-in for the Huawei AppGallery log adaptor (com.huawei.appgallery.log): writes to android.util.Log under the
// module's tag, with the caller's tag at the head of each message.
package com.huawei.appgallery.log;

import android.util.Log;

public class LogAdaptor {

    private final String module;
    private final int minPriority;

    /**
     * @param minPriority android.util.Log priority below which messages are dropped
     */
    public LogAdaptor(String module, int minPriority) {
        this.module = module;
        this.minPriority = minPriority;
    }

    public void i(String tag, String msg) {
        print(Log.INFO, tag, msg, null);
    }

    public void w(String tag, String msg) {
        print(Log.WARN, tag, msg, null);
    }

    public void e(String tag, String msg) {
        print(Log.ERROR, tag, msg, null);
    }

    public void e(String tag, String msg, Throwable tr) {
        print(Log.ERROR, tag, msg, tr);
    }

    private void print(int priority, String tag, String msg, Throwable tr) {
        if (priority < minPriority) {
            return;
        }
        Log.println(priority, module, tag + ": " + msg + (tr == null ? "" : "\n" + Log.getStackTraceString(tr)));
    }
}
