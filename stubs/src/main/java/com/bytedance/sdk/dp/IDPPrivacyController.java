// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): the privacy controller the app hands to the config.
package com.bytedance.sdk.dp;

public interface IDPPrivacyController {

    boolean isTeenagerMode();
}
