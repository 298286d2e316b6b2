// Stand-in for the ByteDance AppLog SDK (com.bytedance.applog): with auto start, init starts a session and tells the
// config's logger; there is no report server to send events to.
package com.bytedance.applog;

import android.content.Context;

import java.util.UUID;

public final class AppLog {

    private AppLog() {
    }

    public static void init(Context context, InitConfig initConfig) {
        if (initConfig.autoStart && initConfig.logger != null) {
            initConfig.logger.log("AppLog started: aid=" + initConfig.aid + ", channel=" + initConfig.channel
                    + ", session=" + UUID.randomUUID(), null);
        }
    }
}
