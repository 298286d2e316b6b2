// Stand-in for GroMore (mediation SDK): what a shown ad reports about itself (network, code, request, eCPM).
package com.bytedance.msdk.api;

import standin.ads.AdStandIn;

public class GMAdEcpmInfo {
    private final String ritId;
    private final String requestId = AdStandIn.newId();

    public GMAdEcpmInfo(String ritId) {
        this.ritId = ritId;
    }

    public String getAdNetworkPlatformName() {
        return "pangle";
    }

    public String getCustomAdNetworkPlatformName() {
        return null;
    }

    public String getAdNetworkRitId() {
        return ritId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getPreEcpm() {
        return "0";
    }
}
