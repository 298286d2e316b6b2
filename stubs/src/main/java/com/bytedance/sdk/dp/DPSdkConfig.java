// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): the init config (debug flag, live config, init
// listener, privacy controller).
package com.bytedance.sdk.dp;

public final class DPSdkConfig {

    final boolean debug;
    final LiveConfig liveConfig;
    final InitListener initListener;

    private DPSdkConfig(Builder builder) {
        debug = builder.debug;
        liveConfig = builder.liveConfig;
        initListener = builder.initListener;
    }

    /**
     * Accepted and not consulted: the placeholder content is fit for every mode, teenager mode too.
     */
    public void setPrivacyController(IDPPrivacyController privacyController) {
    }

    public interface InitListener {
        void onInitComplete(boolean success, String msg);
    }

    public static final class LiveConfig {
        String generalAppId;

        public LiveConfig setGeneralAppId(String generalAppId) {
            this.generalAppId = generalAppId;
            return this;
        }
    }

    public static final class Builder {
        private boolean debug;
        private LiveConfig liveConfig;
        private InitListener initListener;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder liveConfig(LiveConfig liveConfig) {
            this.liveConfig = liveConfig;
            return this;
        }

        public Builder initListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
