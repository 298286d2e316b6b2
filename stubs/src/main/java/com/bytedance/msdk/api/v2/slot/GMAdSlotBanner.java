// Stand-in for GroMore (mediation SDK): banner request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner {
    public static class Builder extends GMAdSlotBase.Builder<Builder> {

        public GMAdSlotBanner build() {
            return new GMAdSlotBanner();
        }
    }
}
