// Stand-in for the feeds ad SDK (com.valdanor.amiibo.feedsAD.template.view): the ad template for SDK version 2.9.2.
package com.valdanor.amiibo.feedsAD.template.view;

import android.content.Context;

public class c extends a_2 {

    public c(Context context) {
        super(context);
    }
}
