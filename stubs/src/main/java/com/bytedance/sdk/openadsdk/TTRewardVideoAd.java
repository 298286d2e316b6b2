// Stand-in for CSJ (Pangle ad SDK): a loaded reward video ad (the code only holds it; nothing shows it).
package com.bytedance.sdk.openadsdk;

public class TTRewardVideoAd {
}
