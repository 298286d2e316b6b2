// Stand-in for TopOn (AnyThink ad SDK): a native ad's close button (the stand-in's placeholder has none).
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeDislikeListener {
    void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo info);
}
