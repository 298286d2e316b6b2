// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): the ad listener that widget params take. The
// placeholder content holds no ads, so nothing is called on it.
package com.bytedance.sdk.dp;

public abstract class IDPAdListener {
}
