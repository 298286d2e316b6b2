// Stand-in for the Pangle novel SDK (com.bytedance.novel.pangolin): carries the config into NovelSDK.attach.
package com.bytedance.novel.pangolin;

public final class PangolinDocker {

    final NovelConfig config;

    public PangolinDocker(NovelConfig config) {
        this.config = config;
    }
}
