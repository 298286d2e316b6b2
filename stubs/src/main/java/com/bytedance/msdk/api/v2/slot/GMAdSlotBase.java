// Stand-in for GroMore (mediation SDK): what the ad requests' builders share (the stand-in reads none of it).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBase {
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<B>> {
        public B setGMAdSlotGDTOption(GMAdSlotGDTOption option) { return (B) this; }
        public B setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) { return (B) this; }
        public B setUserID(String userId) { return (B) this; }
        public B setDownloadType(int type) { return (B) this; }
        public B setBidNotify(boolean notify) { return (B) this; }
        public B setOrientation(int orientation) { return (B) this; }
        public B setMuted(boolean muted) { return (B) this; }
        public B setVolume(float volume) { return (B) this; }
        public B setImageAdSize(int width, int height) { return (B) this; }
    }
}
