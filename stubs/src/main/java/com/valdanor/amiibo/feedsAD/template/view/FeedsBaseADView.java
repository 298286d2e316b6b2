// Stand-in for the feeds ad SDK (com.valdanor.amiibo.feedsAD.template.view): the base of the ad templates. Its
// render call (named ۆ by the code) shows a plain placeholder ad, and its release call (Ṙ) clears it.
package com.valdanor.amiibo.feedsAD.template.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FeedsBaseADView extends FrameLayout {

    public FeedsBaseADView(Context context) {
        super(context);
    }

    public void ۆ() {
        removeAllViews();
        setBackgroundColor(0xFFFFF3E0);
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setTextColor(0xFFE65100);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void Ṙ() {
        removeAllViews();
        setBackgroundColor(Color.TRANSPARENT);
    }
}
