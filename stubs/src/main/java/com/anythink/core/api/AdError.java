// Stand-in for TopOn (AnyThink ad SDK): a load or show error.
package com.anythink.core.api;

import standin.ads.AdStandIn;

public class AdError {
    public String getCode() {
        return String.valueOf(AdStandIn.FAIL_CODE);
    }

    public String getFullErrorInfo() {
        return AdStandIn.FAIL_MESSAGE;
    }
}
