// Stand-in for CSJ (Pangle ad SDK): dislike events of an express ad (the stand-in's placeholder has no dislike
// control).
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
