// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): the live service; a listener hears whether live
// content could be registered.
package com.bytedance.sdk.dp;

public interface IDPLiveService {

    void registerLiveListener(Listener listener);

    interface Listener {
        void onLiveRegister(boolean isRegister);
    }
}
