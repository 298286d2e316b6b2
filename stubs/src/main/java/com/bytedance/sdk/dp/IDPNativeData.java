// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): one news item as the like and favourite callbacks
// report it.
package com.bytedance.sdk.dp;

public interface IDPNativeData {

    boolean isFavor();

    boolean isLike();
}
