// Stand-in for GroMore (mediation SDK): full-screen video load result.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import com.bytedance.msdk.api.AdError;

public interface GMFullVideoAdLoadCallback {
    void onFullVideoLoadFail(AdError error);

    void onFullVideoCached();

    void onFullVideoAdLoad();
}
