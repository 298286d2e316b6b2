/*
 * Supplies loading-overlay rows for AdSessionManager. getView reuses a recycled convertView of the
 * right type or builds a new GlobalLoadingStatusView, then sets its visibility from the index. The
 * overlay is a full-size RelativeLayout with a rounded, translucent black box at its centre
 * holding a spinner and a loading label. The row is clickable and focusable, so touches on it are
 * consumed and do not reach the views beneath.
 */
package app.sdk.core.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import session.AdSessionManager;

import app.ads.DisplayUtil;

public class LoadingViewFactory implements AdSessionManager.ItemViewCreator {

    /**
     * 复用或创建加载中状态的View，并按状态更新
     */
    @Override
    public View getView(AdSessionManager.AdSession session, View convertView, int index) {
        // Any other convertView type, including null, is discarded, and a new view is created with
        // the session's context.
        GlobalLoadingStatusView globalView = convertView instanceof GlobalLoadingStatusView
                ? (GlobalLoadingStatusView) convertView : null;
        if (globalView == null) {
            globalView = new GlobalLoadingStatusView(session.getContext(), session.getRetryTask());
        }
        // Applied on every call, whether the view is reused or new, so a recycled view hidden
        // earlier becomes visible again for another index.
        globalView.applyState(index);
        return globalView;
    }

    /**
     * This is a non-static inner class, so each instance is bound to the factory that created it.
     */
    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context, Runnable retryCallback) {
            super(context);
            this.setOrientation(LinearLayout.VERTICAL);
            this.setGravity(Gravity.CENTER_HORIZONTAL);
            this.addView(createLayout(context));
        }

        private View createLayout(Context context) {
            RelativeLayout base = new RelativeLayout(context);
            RelativeLayout.LayoutParams baseParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            base.setLayoutParams(baseParams);


            GradientDrawable bg = new GradientDrawable();
            // Sizes are given in dp and converted to pixels through DisplayUtil, so the box scales
            // with screen density.
            bg.setCornerRadius(DisplayUtil.dpToPx(context, 6));
            // ARGB colour: alpha 0xc0 (192 of 255, about 75% opaque) over black.
            bg.setColor(0xc0000000);
            LinearLayout loadingView = new LinearLayout(context);
            loadingView.setBackground(bg);
            loadingView.setOrientation(LinearLayout.HORIZONTAL);
            int pw = DisplayUtil.dpToPx(context, 10);
            int ph = DisplayUtil.dpToPx(context, 10);
            loadingView.setPadding(pw, ph, pw, ph);

            RelativeLayout.LayoutParams loadingParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Together the two centring rules place the box in the middle of the full-size base
            // layout.
            loadingParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            loadingParams.addRule(RelativeLayout.CENTER_VERTICAL);
            loadingView.setLayoutParams(loadingParams);

            // Passing 0 as defStyleAttr leaves the Holo style resource as the only default source
            // of the spinner's look.
            ProgressBar progressBar = new ProgressBar(context, null, 0,
                    android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            int w = DisplayUtil.dpToPx(context, 25);
            int h = DisplayUtil.dpToPx(context, 25);
            LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(w, h);
            progressParams.gravity = Gravity.CENTER;
            int margin = DisplayUtil.dpToPx(context, 5);
            progressParams.setMargins(margin, 0, margin, 0);
            progressBar.setLayoutParams(progressParams);

            TextView textView = new TextView(context);
            // A fixed 30 dp height with centre gravity keeps the label vertically in line with the
            // 25 dp spinner.
            int textH = DisplayUtil.dpToPx(context, 30);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, textH);
            textView.setTextColor(Color.WHITE);
            textView.setText("加载中");
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            int textPadding = DisplayUtil.dpToPx(context, 5);
            textView.setPadding(textPadding, 0, textPadding, 0);
            textView.setLayoutParams(textParams);

            loadingView.addView(progressBar);
            loadingView.addView(textView);

            base.addView(loadingView);

            base.setClickable(true);
            base.setFocusableInTouchMode(true);
            base.setFocusable(true);
            return base;
        }

        /**
         * Code 2 hides the whole view; any other code makes it visible again.
         */
        public void applyState(int code) {
            if (code == 2) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }
        }
    }
}
