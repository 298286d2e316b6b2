// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): a loaded content element, shown through its view.
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {

    View getView();

    void destroy();
}
