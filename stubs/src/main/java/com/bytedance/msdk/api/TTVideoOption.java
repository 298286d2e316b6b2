// Stand-in for GroMore (mediation SDK): v1 video options (not used by the stand-in).
package com.bytedance.msdk.api;

public class TTVideoOption {
    public static class Builder {
        public Builder setMuted(boolean muted) { return this; }
        public Builder setAdmobAppVolume(float volume) { return this; }
        public Builder setGDTExtraOption(GDTExtraOption option) { return this; }
        public Builder setBaiduExtraOption(BaiduExtraOptions options) { return this; }

        public TTVideoOption build() {
            return new TTVideoOption();
        }
    }
}
