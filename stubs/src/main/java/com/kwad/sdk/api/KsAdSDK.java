// Stand-in for Kuaishou (KS ad SDK): start-up, which always succeeds.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    public static boolean init(Context context, SdkConfig config) {
        return true;
    }
}
