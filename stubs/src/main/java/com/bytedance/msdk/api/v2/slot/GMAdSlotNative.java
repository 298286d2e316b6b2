// Stand-in for GroMore (mediation SDK): native request; style type 1 asks for express (SDK-rendered) ads, others for
// self-rendered ones.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotNative {
    private int adStyleType;

    public int getAdStyleType() {
        return adStyleType;
    }

    public static class Builder extends GMAdSlotBase.Builder<Builder> {
        private final GMAdSlotNative slot = new GMAdSlotNative();

        public Builder setAdStyleType(int type) { slot.adStyleType = type; return this; }
        public Builder setAdCount(int count) { return this; }

        public GMAdSlotNative build() {
            return slot;
        }
    }
}
