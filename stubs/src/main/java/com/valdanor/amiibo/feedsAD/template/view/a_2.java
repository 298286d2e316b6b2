// Stand-in for the feeds ad SDK (com.valdanor.amiibo.feedsAD.template.view): the default ad template.
package com.valdanor.amiibo.feedsAD.template.view;

import android.content.Context;

public class a_2 extends FeedsBaseADView {

    public a_2(Context context) {
        super(context);
    }
}
