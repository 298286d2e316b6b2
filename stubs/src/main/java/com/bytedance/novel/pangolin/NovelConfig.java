// Stand-in for the Pangle novel SDK (com.bytedance.novel.pangolin): the init config. The placeholder list shows no
// ads, so the ad code ids are taken and not kept; nor are the app id, version and channel, which only a server reads.
package com.bytedance.novel.pangolin;

import com.bytedance.novel.pangolin.data.INovelInitListener;

public final class NovelConfig {

    final String appName;
    final String jsonFileName;
    final INovelInitListener initListener;

    private NovelConfig(Builder builder) {
        appName = builder.appName;
        jsonFileName = builder.jsonFileName;
        initListener = builder.initListener;
    }

    public static final class Builder {
        private String appName;
        private String jsonFileName;
        private INovelInitListener initListener;

        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder appVersionName(String appVersionName) {
            return this;
        }

        public Builder appVersionCode(long appVersionCode) {
            return this;
        }

        public Builder channel(String channel) {
            return this;
        }

        /**
         * The config file among the assets that init needs.
         */
        public Builder jsonFileName(String jsonFileName) {
            this.jsonFileName = jsonFileName;
            return this;
        }

        public Builder preAdCodeId(String preAdCodeId) {
            return this;
        }

        public Builder midAdCodeId(String midAdCodeId) {
            return this;
        }

        public Builder excitingAdCodeId(String excitingAdCodeId) {
            return this;
        }

        public Builder interstitialCodeId(String interstitialCodeId) {
            return this;
        }

        public Builder bannerAdCodeId(String bannerAdCodeId) {
            return this;
        }

        public Builder endAdCodeId(String endAdCodeId) {
            return this;
        }

        public Builder initListener(INovelInitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public NovelConfig build() {
            return new NovelConfig(this);
        }
    }
}
