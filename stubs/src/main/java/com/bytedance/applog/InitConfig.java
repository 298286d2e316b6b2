// Stand-in for the ByteDance AppLog SDK (com.bytedance.applog): the init config. There is no report server, so the
// URI config and the A/B switch are taken and not kept.
package com.bytedance.applog;

public class InitConfig {

    final String aid;
    final String channel;
    ILogger logger;
    boolean autoStart;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public void setAbEnable(boolean abEnable) {
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }
}
