// Stand-in for TopOn (AnyThink ad SDK): what a shown ad reports about itself (network, placement, show id, eCPM).
package com.anythink.core.api;

import standin.ads.AdStandIn;

public class ATAdInfo {
    private final String placementId;
    private final String showId = AdStandIn.newId();

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getShowId() {
        return showId;
    }

    public double getEcpm() {
        return 0;
    }

    /** 15: the network id the app's callers give Pangle (the stand-in answers for every network). */
    public int getNetworkFirmId() {
        return 15;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placement=" + placementId + ", showId=" + showId + "}";
    }
}
