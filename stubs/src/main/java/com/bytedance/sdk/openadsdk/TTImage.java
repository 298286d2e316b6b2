// Stand-in for CSJ (Pangle ad SDK): an image of a self-rendered ad (the stand-in's ads have none).
package com.bytedance.sdk.openadsdk;

public class TTImage {
    public boolean isValid() {
        return false;
    }

    public String getImageUrl() {
        return null;
    }
}
