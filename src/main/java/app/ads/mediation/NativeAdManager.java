/*
 * Loads one feed ad from the ad SDK for a slot and shows it in a caller-supplied container,
 * reporting progress through reportEvent and the AdEventCallback. show picks the path by the
 * slot's render type: type 0 inflates a local layout and binds the ad's title, description, logo,
 * images or video to it, while type 1 asks the SDK to render a template view and adds that view to
 * the container. Both loads finish asynchronously in SDK listeners. adNative is created once and
 * reused, expressAd is kept so a later load or destroy can release it, and released stops delayed
 * template shows queued before destroy.
 */
package app.ads.mediation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.ads.DisplayUtil;
import app.context.ImageLoadHelper;
import app.ads5.SafeHandler;
import app.ads4.AdProvider;
import app.ads2.AdSdkManager;

import app.core.base.R;
import sdk.ads.core.net.model.AdParams;
import sdk.ads.core.net.model.AdSlotInfo;
import sdk.ads.core.net.model.ReportBuilder;
import com.app.sdk.feature.ui.pop.PopDelayModel;

import java.util.ArrayList;
import java.util.List;

/**
 * description：信息流广告管理器 <br>
 */
public class NativeAdManager extends AdSession implements AdProvider {

    /**
     * Values compared with the feed ad's image mode to pick a layout; modes 2 and 3 share the
     * large picture layout.
     */
    private static final int LARGE_PIC_MODE = 3;
    private static final int LARGE_PIC_ALT_MODE = 2;
    private static final int GROUP_PIC_MODE = 4;
    private static final int LARGE_VIDEO_MODE = 5;
    /**
     * Created on the first show call that finds the SDK manager ready, then reused by later loads.
     */
    private TTAdNative adNative;
    private TTFeedAd feedAd;
    /**
     * Only the latest template ad is held: a new load destroys the previous one and destroy()
     * releases the current one.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Runs the delayed template show when the container carries a delay setting.
     */
    private SafeHandler trackerHelper;
    /**
     * Written by destroy() and read inside the delayed UI runnable; volatile makes the write
     * visible to whichever thread runs that check.
     */
    private volatile boolean released;

    /**
     * The handler is created up front because onRenderSuccess may post to it as soon as a template
     * ad renders.
     */
    public NativeAdManager(AdParams adParams, AdSlotInfo source, Activity activity) {
        super(adParams, source, activity, false);
        this.trackerHelper = new SafeHandler();
    }

    /**
     * The flag is set before the template ad is destroyed, so any delayed show still queued
     * returns without adding a view or firing onAdShow.
     */
    @Override
    public void destroy() {
        released = true;
        if (null != expressAd) {
            expressAd.destroy();
        }
    }

    /**
     * isAuto is ignored; every call goes straight to show with the same container and callback.
     */
    @Override
    public void loadFeed(final ViewGroup container, @NonNull final AdEventCallback callback, boolean isAuto) {
        show(container, callback);
    }

    /**
     * Fails at once with code 2000 when the SDK manager is not set up. A render type other than 0
     * or 1 starts no load and never invokes the callback.
     */
    @Override
    public void show(final ViewGroup adContainer, @NonNull final AdEventCallback callback) {

        if (null == AdSdkManager.getInstance().getTtAdManager()) {
            callback.onError(2000, "广告平台出错");
            return;
        }
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getTtAdManager().createAdNative(getActivity());
        }
        // A fresh report builder is made per request, so events logged by the listeners below
        // belong to this load.
        reportBuilder = ReportBuilder.create(adRequest, 0, getSource());
        // 0：自渲染信息流，1：模板渲染
        if (getSource().getRenderType() == 0) {
            loadFeedAd(adContainer, callback);
        } else if (getSource().getRenderType() == 1) {
            loadExpressAd(adContainer, callback);
        }
    }

    /**
     * Template path: the SDK builds and renders the view, and this code only inserts it into the
     * container once rendering succeeds.
     */
    private void loadExpressAd(final ViewGroup adContainer, final AdEventCallback callback) {
        adNative.loadNativeExpressAd(buildAdSlot(adRequest, getSource().getAdId()), new TTAdNative.NativeExpressAdListener() {
            //请求失败回调
            @Override
            public void onError(int code, String message) {
                // The SDK's own code is replaced by 2000 for the caller, while its message goes to
                // the report.
                reportEvent("QFQFeedAd", "onError", message);
                callback.onError(2000, "信息流异常");
            }

            //只展示第一个广告
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A successful response with a null or empty list is treated like a load error.
                if (ads == null || ads.size() <= 0) {
                    reportEvent("QFQFeedAd", "onError", "信息流异常");
                    callback.onError(2000, "信息流异常");
                    return;
                }
                // The previous template ad is destroyed before being replaced so it is not left
                // holding resources.
                if (null != expressAd) {
                    expressAd.destroy();
                }
                expressAd = ads.get(0);
                // The container's context is cast to Activity, so the container must belong to an
                // Activity or this cast throws.
                expressAd.setDislikeCallback((Activity) adContainer.getContext(), new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onSelected(int position, String s, boolean b) {
                        // Picking a dislike reason removes the ad from the container; no callback
                        // method is called for it.
                        adContainer.removeAllViews();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        reportEvent("QFQFeedAd", "onAdClicked", "");
                        callback.onAdClicked();
                    }

                    @Override
                    public void onAdShow(View view, int type) {

                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // Rendering can fail after a successful load; the caller sees the same
                        // code 2000 error as a load failure.
                        reportEvent("QFQFeedAd", "onRenderFail", "填充成功，展示失败");
                        callback.onError(2000, "信息流异常");
                    }

                    @Override
                    public void onRenderSuccess(final View view, float width, float height) {
                        // A container tag of this type asks for a delayed show, and a null tag
                        // shows at once. A tag of another type fails this cast.
                        PopDelayModel delayModel = (PopDelayModel) adContainer.getTag();
                        if (null != delayModel) {
                            // 延迟展示，延迟时间单位为秒
                            trackerHelper.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The view work is moved onto the UI thread, since views must
                                    // only be changed there whatever thread the handler runs on.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // destroy() may run during the delay; returning here
                                            // keeps a released ad out of the container and skips
                                            // the show report.
                                            if (released) {
                                                return;
                                            }
                                            // Clearing first leaves only the new ad view in the
                                            // container, even if an earlier ad was shown there.
                                            adContainer.removeAllViews();
                                            adContainer.addView(view);
                                            reportEvent("QFQFeedAd", "onAdShow", "");
                                            callback.onAdShow();
                                            notifyCode(getSource().getChannel(), 0);
                                        }
                                    });
                                }
                            }, delayModel.delay * 1000);
                        } else {
                            adContainer.removeAllViews();
                            adContainer.addView(view);
                            reportEvent("QFQFeedAd", "onAdShow", "");
                            callback.onAdShow();
                            notifyCode(getSource().getChannel(), 0);
                        }
                    }
                });
                // 4：下载类广告
                if (expressAd.getInteractionType() == 4) {
                    expressAd.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long l, long l1, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadPaused(long l, long l1, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long l, long l1, String fileName, String appName) {
                            reportEvent("QFQFeedAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                        }

                        @Override
                        public void onDownloadFinished(long l, String fileName, String appName) {
                            reportEvent("QFQFeedAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            reportEvent("QFQFeedAd", "onInstalled", String.format("%s,%s", fileName, appName));
                        }
                    });
                }
                // Rendering starts only after the listeners above are attached, so onRenderSuccess
                // or onRenderFail reaches them.
                expressAd.render();
            }
        });
    }

    /**
     * Self-render path: the SDK returns ad data and this code inflates the layout, fills it and
     * registers it for clicks and exposure.
     */
    private void loadFeedAd(final ViewGroup adContainer, final AdEventCallback callback) {
        adNative.loadFeedAd(buildAdSlot(adRequest, getSource().getAdId()), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                reportEvent("QFQFeedAd", "onError", message);
                // Unlike the template path, the SDK's error code and message are passed to the
                // caller unchanged.
                callback.onError(code, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads == null || ads.size() <= 0) {
                    reportEvent("QFQFeedAd", "onError", "解析错误");
                    callback.onError(2000, "解析错误");
                    return;
                }
                //已获取广告数据，开始拼接广告
                feedAd = ads.get(0);
                // The image mode picks the layout. Modes 2 and 3 share the large picture layout,
                // and any other mode adds nothing to the container and is reported as an error.
                int mode = feedAd.getImageMode();
                switch (mode) {
                    case LARGE_PIC_MODE:
                    case LARGE_PIC_ALT_MODE: {
                        // Inflating with a null root gives an unattached view; the child views
                        // still get the layout params the resize step changes.
                        View feedView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);
                        TextView tvFeedAdTitle = feedView.findViewById(R.id.tv_listitem_ad_title);
                        TextView tvFeedAdDes = feedView.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView image = feedView.findViewById(R.id.iv_listitem_image);
                        ImageView adDefaultIcon = feedView.findViewById(R.id.adDefaultIcon);
                        //按广告宽度缩放图片
                        resizeToAdWidth(image);
                        // The container is not cleared here, so each successful load adds another
                        // ad view to it.
                        adContainer.addView(feedView);
                        tvFeedAdTitle.setText(feedAd.getTitle());
                        tvFeedAdDes.setText(feedAd.getDescription());
                        adDefaultIcon.setImageBitmap(feedAd.getAdLogo());
                        // Only the first image is shown, and only when the list is non-empty and
                        // that image is valid; otherwise the image view stays empty.
                        if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                            TTImage ttImage = feedAd.getImageList().get(0);
                            if (ttImage != null && ttImage.isValid()) {
                                ImageLoadHelper.loadImage(getActivity(), ttImage.getImageUrl(), image);
                            }
                        }
                        bindAdView(feedView, feedAd, callback);
                        break;
                    }
                    case GROUP_PIC_MODE: {
                        View feedView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                        adContainer.addView(feedView);
                        TextView tvFeedAdTitle = feedView.findViewById(R.id.tv_listitem_ad_title);
                        TextView tvFeedAdDes = feedView.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView imageView1 = feedView.findViewById(R.id.iv_listitem_image1);
                        ImageView imageView2 = feedView.findViewById(R.id.iv_listitem_image2);
                        ImageView imageView3 = feedView.findViewById(R.id.iv_listitem_image3);
                        ImageView adDefaultIcon = feedView.findViewById(R.id.adDefaultIcon);
                        LinearLayout layoutImageGroup = feedView.findViewById(R.id.layout_image_group);
                        //绑定资源
                        tvFeedAdTitle.setText(feedAd.getTitle());
                        tvFeedAdDes.setText(feedAd.getDescription());
                        adDefaultIcon.setImageBitmap(feedAd.getAdLogo());
                        // Fewer than three images leaves all three views empty; with three or
                        // more, each view is loaded only if its image is valid.
                        if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                            TTImage ttImage1 = feedAd.getImageList().get(0);
                            TTImage ttImage2 = feedAd.getImageList().get(1);
                            TTImage ttImage3 = feedAd.getImageList().get(2);
                            if (ttImage1 != null && ttImage1.isValid()) {
                                ImageLoadHelper.loadImage(getActivity(), ttImage1.getImageUrl(), imageView1);
                            }
                            if (ttImage2 != null && ttImage2.isValid()) {
                                ImageLoadHelper.loadImage(getActivity(), ttImage2.getImageUrl(), imageView2);
                            }
                            if (ttImage3 != null && ttImage3.isValid()) {
                                ImageLoadHelper.loadImage(getActivity(), ttImage3.getImageUrl(), imageView3);
                            }
                        }
                        // The image row is sized as a whole rather than each image view.
                        resizeToAdWidth(layoutImageGroup);
                        bindAdView(feedView, feedAd, callback);
                        break;
                    }
                    case LARGE_VIDEO_MODE: {
                        View feedView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                        TextView tvFeedAdTitle = feedView.findViewById(R.id.tv_listitem_ad_title);
                        TextView tvFeedAdDes = feedView.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView adDefaultIcon = feedView.findViewById(R.id.adDefaultIcon);
                        FrameLayout videoContainer = feedView.findViewById(R.id.iv_listitem_video);
                        resizeToAdWidth(videoContainer);
                        adContainer.addView(feedView);
                        tvFeedAdTitle.setText(feedAd.getTitle());
                        tvFeedAdDes.setText(feedAd.getDescription());
                        adDefaultIcon.setImageBitmap(feedAd.getAdLogo());
                        //视频播放监听
                        feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                            @Override
                            public void onVideoLoad(TTFeedAd ad) {
                                reportEvent("QFQFeedAd", "onVideoLoad", "");
                            }

                            @Override
                            public void onVideoError(int errorCode, int extraCode) {
                                reportEvent("QFQFeedAd", "onError", "填充成功，展示失败");
                            }

                            @Override
                            public void onVideoAdStartPlay(TTFeedAd ad) {
                                reportEvent("QFQFeedAd", "onVideoAdStartPlay", "");
                            }

                            @Override
                            public void onVideoAdContinuePlay(TTFeedAd ad) {
                                reportEvent("QFQFeedAd", "onVideoAdContinuePlay", "");
                            }

                            @Override
                            public void onProgressUpdate(long current, long duration) {

                            }

                            @Override
                            public void onVideoAdPaused(TTFeedAd ad) {
                                reportEvent("QFQFeedAd", "onVideoAdPaused", "");
                            }

                            @Override
                            public void onVideoAdComplete(TTFeedAd ad) {
                                reportEvent("QFQFeedAd", "onVideoAdComplete", "");
                            }
                        });
                        View videoView;
                        if (feedView != null) {
                            //视频控件已有父容器时不再添加
                            videoView = feedAd.getAdView();
                            // The SDK's video view is added only when it has no parent, because
                            // adding a view that already has a parent throws.
                            if (videoView != null && videoView.getParent() == null) {
                                videoContainer.removeAllViews();
                                videoContainer.addView(videoView);
                            }
                        }
                        // Every layout goes through bindAdView, which is where the self-render
                        // path reports onAdShow, after the SDK detects exposure.
                        bindAdView(feedView, feedAd, callback);
                        break;
                    }
                    // Any other image mode adds nothing to the container and reports code 2000.
                    default:
                        reportEvent("QFQFeedAd", "onError", "信息流异常");
                        callback.onError(2000, "信息流异常");
                        break;
                }
            }
        });
    }

    /**
     * Sets the width to the requested ad width in pixels and the height to that width divided by
     * 1.78, truncated: a width of 1080 gives 1080 / 1.78 = 606.7, so 606. The view must already
     * have layout params.
     */
    private void resizeToAdWidth(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = adRequest.getAdWidth();
        layoutParams.height = (int) (layoutParams.width / 1.78);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Every request asks for one ad with an accepted image size of 640 by 320 and deep links
     * enabled; only template requests also pass a view width.
     */
    private AdSlot buildAdSlot(AdParams adParams, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                //支持DeepLink的开关
                .setSupportDeepLink(true);
        if (getSource().getRenderType() == 1) {
            //模板渲染宽度，单位为dp，高度为0
            int width = DisplayUtil.pxToDp(getActivity(), adParams.getAdWidth());
            builder.setExpressViewAcceptedSize(width, 0);
        }
        return builder.build();
    }

    /**
     * 注册广告view的交互事件
     */
    private void bindAdView(View view, TTNativeAd ttNativeAd, final AdEventCallback callback) {
        List<View> views = new ArrayList<>();
        views.add(view);
        ttNativeAd.registerViewForInteraction((ViewGroup) view, views, views, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // Clicks are forwarded to the caller only when the SDK supplies the ad; creative
                // clicks below are reported but not forwarded.
                if (ad != null) {
                    reportEvent("QFQFeedAd", "onAdClicked", "");
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                reportEvent("QFQFeedAd", "onAdCreativeClick", "");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                reportEvent("QFQFeedAd", "onAdShow", "");
                callback.onAdShow();
                notifyCode(getSource().getChannel(), 0);
            }
        });
        // 4：下载类广告
        if (ttNativeAd.getInteractionType() == 4) {
            ttNativeAd.setActivityForDownloadApp(getActivity());
        }
    }

}
