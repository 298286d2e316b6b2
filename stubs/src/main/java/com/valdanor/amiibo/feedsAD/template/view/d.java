// Stand-in for the feeds ad SDK (com.valdanor.amiibo.feedsAD.template.view): the ad template for SDK version 3.9.1.
package com.valdanor.amiibo.feedsAD.template.view;

import android.content.Context;

public class d extends a_2 {

    public d(Context context) {
        super(context);
    }
}
