// Stand-in for Kuaishou (KS ad SDK): start-up settings (the stand-in reads none of them).
package com.kwad.sdk.api;

public class SdkConfig {
    public static class Builder {
        public Builder appId(String appId) { return this; }
        public Builder showNotification(boolean show) { return this; }

        public SdkConfig build() {
            return new SdkConfig();
        }
    }
}
