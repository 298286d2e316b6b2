// Stand-in for TopOn (AnyThink ad SDK): the app's renderer of a native ad into its own view.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

public interface ATNativeAdRenderer<T> {
    View createView(Context context, int networkType);

    void renderAdView(View view, T ad);
}
