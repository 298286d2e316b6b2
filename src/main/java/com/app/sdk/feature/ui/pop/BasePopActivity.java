package com.app.sdk.feature.ui.pop;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.AdRouter;
import app.ads.DisplayUtil;
import app.ads.JsonUtil;
import app.ads.RequestSigner;
import app.ads.SystemUtils;
import app.sdk.ads.core.bridge.bean.DialogConfig;
import app.sdk.core.ad.ui.base.BaseAdPopupActivity;
import sdk.ads.core.net.model.AdParams;

/**
 * Base of the pop-ups opened with a DialogConfig ("ext_popwindow_model"): the subclass gives the
 * layout and binds its views (titleView, closeView, adContainer3; its open control clicks here
 * too), then the title and the subclass's data are shown and the config's ad is loaded into
 * adContainer3. The close control sends the close button's action ("close" when it has none), any
 * other control the top button's ("triggerad" when it has none); the opener hears it through
 * CallbackRegistry under the MD5 of fromUrl.
 */
public abstract class BasePopActivity extends BaseAdPopupActivity implements View.OnClickListener {
    public DialogConfig popModel;
    public TextView titleView;
    public RelativeLayout adContainer3;
    public View closeView;

    public abstract int getLayoutId();

    public abstract void bindViews();

    public abstract void bindData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        popModel = (DialogConfig) getIntent().getSerializableExtra("ext_popwindow_model");
        if (popModel != null && !JsonUtil.isBlank(popModel.fromUrl)) {
            sceneId = RequestSigner.md5Hex(popModel.fromUrl);
        }
        bindViews();
        if (popModel != null && popModel.title != null) {
            titleView.setText(popModel.title);
        }
        bindData();
        registerFinishListener();
        if (popModel != null && !SystemUtils.isNullOrEmpty(popModel.adCode)) {
            adParams = new AdParams.Builder().adCode(popModel.adCode)
                    .adViewAcceptedSize(DisplayUtil.getScreenWidth(this) - DisplayUtil.dpToPx(this, 48), 0).build();
            adSlot = AdRouter.getAdSlot(popModel.adCode, 0);
            if (SystemUtils.isAdIdValid(adSlot)) {
                showAd(adContainer3);
            }
        }
    }

    /**
     * Sizes the panel that holds the title: widthDp wide (at most the screen) and ratio times as
     * high.
     */
    public void adjustScale(float ratio, int widthDp) {
        View panel = (View) titleView.getParent();
        ViewGroup.LayoutParams params = panel.getLayoutParams();
        params.width = Math.min(DisplayUtil.dpToPx(this, widthDp), DisplayUtil.getScreenWidth(this));
        params.height = (int) (params.width * ratio);
        panel.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        if (v == closeView) {
            boolean given = popModel != null && popModel.closeButton != null && !JsonUtil.isBlank(popModel.closeButton.data);
            handleAction(given ? popModel.closeButton.data : "close");
        } else {
            boolean given = popModel != null && popModel.topButtonInfo != null && !JsonUtil.isBlank(popModel.topButtonInfo.data);
            handleAction(given ? popModel.topButtonInfo.data : "triggerad");
        }
    }

    @Override
    public void loadAd() {
    }

    @Override
    public void showFallback() {
    }

    @Override
    public void releaseResources() {
    }
}
