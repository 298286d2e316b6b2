// Stand-in for the feeds ad SDK (com.valdanor.amiibo.feedsAD.template.view): the ad template for SDK version 2.9.1.
package com.valdanor.amiibo.feedsAD.template.view;

import android.content.Context;

public class b extends a_2 {

    public b(Context context) {
        super(context);
    }
}
