/*
 * Renders a non-express GMNativeAd into a caller-supplied ViewGroup by picking a template from the
 * ad's image mode, binding the template's tagged child views, and registering them with the SDK.
 * bindNativeAd calls inflateTemplate to find or create the template, then calls one of the
 * bind*View methods. Each of those methods fills a view holder by tag lookup, builds a
 * GMViewBinder from the ids it found, and hands off to bindData. bindData sets up dislike
 * handling, registers creative and click views, and writes text, icon and call-to-action labels.
 * Tag strings come from SdkApplication.instance resources, so that instance must exist before any
 * call.
 */
package app.ad.listener;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import app.context.ImageLoadHelper;
import app.sdk.home.SdkApplication;
import app.home.AppResources;
import app.ads.DisplayUtil;

/**
 * 通用自渲染信息流&自渲染模板样式绑定
 */
public class NativeAdBinder {


    /**
     * 解析自渲染&自渲染模板广告数据
     */
    public static void bindNativeAd(Activity activity, int nativeLayoutId, ViewGroup parentView, GMNativeAd nativeAd) {
        // Express ads, a null ad or a null parent return at once, and the parent is left
        // untouched.
        if (nativeAd == null || nativeAd.isExpressAd() || parentView == null) {
            return;
        }
        String msg = "bindingNativeAd: " + nativeAd.getAdImageMode();
        // 按广告图片模式选择模板
        switch (nativeAd.getAdImageMode()) {
            // Modes 2, 3 and 16 go through bindPicView with small, large and vertical templates,
            // mode 4 uses the group template, and modes 5 and 15 share the video template. Any
            // other mode does nothing, so no template is added to parentView.
            case 2: {
                // The tag returned by inflateTemplate is the one passed on, because it may be the
                // combined-template tag rather than the one requested here.
                int tagType = inflateTemplate(activity, parentView, AppResources.string.qfq_tag_gm_native_type_small, AppResources.layout.qfq_ad_small_pic);
                bindPicView(activity, nativeLayoutId, parentView, tagType, nativeAd);
                break;
            }
            case 3: {
                int tagType = inflateTemplate(activity, parentView, AppResources.string.qfq_tag_gm_native_type_large, AppResources.layout.qfq_ad_large_pic);
                bindPicView(activity, nativeLayoutId, parentView, tagType, nativeAd);
                break;
            }
            case 4: {
                int tagType = inflateTemplate(activity, parentView, AppResources.string.qfq_tag_gm_native_type_group, AppResources.layout.qfq_ad_group_pic);
                bindGroupView(activity, nativeLayoutId, parentView, tagType, nativeAd);
                break;
            }
            case 15:
            case 5: {
                int tagType = inflateTemplate(activity, parentView, AppResources.string.qfq_tag_gm_native_type_video, AppResources.layout.qfq_ad_large_video);
                bindVideoView(activity, nativeLayoutId, parentView, tagType, nativeAd);
                break;
            }
            case 16: {
                int tagType = inflateTemplate(activity, parentView, AppResources.string.qfq_tag_gm_native_type_vertical, AppResources.layout.qfq_ad_vertical_pic);
                bindPicView(activity, nativeLayoutId, parentView, tagType, nativeAd);
                break;
            }
        }

    }

    /**
     * 解析自渲染3图信息流
     *
     * @param container TemplateContainer
     */
    private static void bindGroupView(Activity activity, int nativeLayoutId, @NonNull View container, int tagType, @NonNull GMNativeAd nativeAd) {
        // The holder's subclass is what bindData later uses, through instanceof, to choose which
        // image or video views to register.
        AdViewHolder adViewHolder = new GroupViewHolder();
        // tagTypeView is the template root under the tag chosen by inflateTemplate. When that
        // method wrapped an existing view, this is the TTNativeAdView wrapper.
        View tagTypeView = container.findViewWithTag(SdkApplication.instance.getResources().getString(tagType));
        // Only the combined template needs its group section forced visible here, because the pic
        // and video paths hide that section in the same reused view.
        if (AppResources.string.qfq_tag_gm_native_type_all == tagType) {
            // 组合模板中需要把三图布局设置为Visible
            View layoutGroup = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
            layoutGroup.setVisibility(View.VISIBLE);
        }
        // The main image and video slots are hidden so that only the three images show. A template
        // without these slots returns null and is skipped.
        View mainImageView = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        if (mainImageView != null) {
            mainImageView.setVisibility(View.GONE);
        }
        View videoView = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }

        // A tag missing from the template leaves the field null, and the builder calls below then
        // skip that asset.
        adViewHolder.titleView = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_title));
        adViewHolder.sourceView = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_source));
        adViewHolder.descView = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_descriptionText));
        adViewHolder.iconView = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_iconImage));
        adViewHolder.ctaView = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_callToAction));
        adViewHolder.logoLayout = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_logo));
        ((GroupViewHolder) adViewHolder).groupImage1 = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_image1));
        ((GroupViewHolder) adViewHolder).groupImage2 = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_image2));
        ((GroupViewHolder) adViewHolder).groupImage3 = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_image3));
        adViewHolder.dislikeView = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_dislike));

        // Each setter tells the SDK which child id holds which asset inside the layout given by
        // nativeLayoutId. Unset slots are simply not bound.
        GMViewBinder.Builder builder = new GMViewBinder.Builder(nativeLayoutId);
        if (adViewHolder.titleView != null) {
            builder.titleId(adViewHolder.titleView.getId());
        }
        if (adViewHolder.sourceView != null) {
            builder.sourceId(adViewHolder.sourceView.getId());
        }
        if (adViewHolder.descView != null) {
            builder.descriptionTextId(adViewHolder.descView.getId());
        }
        if (((GroupViewHolder) adViewHolder).groupImage1 != null) {
            // groupImage1 is registered twice, once as the main image slot and once as the first
            // group image.
            builder.mainImageId(((GroupViewHolder) adViewHolder).groupImage1.getId());
        }
        if (adViewHolder.ctaView != null) {
            builder.callToActionId(adViewHolder.ctaView.getId());
        }
        if (adViewHolder.iconView != null) {
            builder.iconImageId(adViewHolder.iconView.getId());
        }
        if (adViewHolder.logoLayout != null) {
            // bringToFront moves the logo to the end of its parent's child list, so it draws above
            // sibling views such as the images.
            adViewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(adViewHolder.logoLayout.getId());
        }

        if (((GroupViewHolder) adViewHolder).groupImage1 != null) {
            builder.groupImage1Id(((GroupViewHolder) adViewHolder).groupImage1.getId());
        }

        if (((GroupViewHolder) adViewHolder).groupImage2 != null) {
            builder.groupImage2Id(((GroupViewHolder) adViewHolder).groupImage2.getId());
        }

        if (((GroupViewHolder) adViewHolder).groupImage3 != null) {
            builder.groupImage3Id(((GroupViewHolder) adViewHolder).groupImage3.getId());
        }


        // The binder is stored on the holder for reference and also passed straight into bindData,
        // which registers it.
        GMViewBinder viewBinder = builder.build();
        adViewHolder.binder = viewBinder;
        bindData(activity, container, tagType, adViewHolder, nativeAd, viewBinder);

        // Images load only when at least three URLs exist. With two URLs, for example, all three
        // slots stay empty, and a null URL skips only its own slot.
        if (nativeAd.getImageList() != null && nativeAd.getImageList().size() >= 3) {
            String imgUrl1 = nativeAd.getImageList().get(0);
            String imgUrl2 = nativeAd.getImageList().get(1);
            String imgUrl3 = nativeAd.getImageList().get(2);
            if (imgUrl1 != null) {
                ImageLoadHelper.loadImage(activity, imgUrl1, ((GroupViewHolder) adViewHolder).groupImage1);
            }
            if (imgUrl2 != null) {
                ImageLoadHelper.loadImage(activity, imgUrl2, ((GroupViewHolder) adViewHolder).groupImage2);
            }
            if (imgUrl3 != null) {
                ImageLoadHelper.loadImage(activity, imgUrl3, ((GroupViewHolder) adViewHolder).groupImage3);
            }
        }
    }

    /**
     * 解析自渲染单图广告
     *
     * @param container TemplateContainer
     */
    private static void bindPicView(Activity activity, int nativeLayoutId, @NonNull View container, int tagType, @NonNull GMNativeAd nativeAd) {
        // Serves the small, large and vertical modes. Only the template tag differs between them.
        AdViewHolder adViewHolder = new PicViewHolder();
        View tagTypeView = container.findViewWithTag(SdkApplication.instance.getResources().getString(tagType));

        adViewHolder.titleView = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_title));
        adViewHolder.sourceView = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_source));
        adViewHolder.descView = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_descriptionText));

        ((PicViewHolder) adViewHolder).mainImage = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        adViewHolder.iconView = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_iconImage));
        adViewHolder.ctaView = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_callToAction));
        adViewHolder.logoLayout = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_logo));
        adViewHolder.dislikeView = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_dislike));

        // The group and video sections are hidden so that a reused combined template shows only
        // the single image.
        View layoutGroup = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
        if (layoutGroup != null) {
            layoutGroup.setVisibility(View.GONE);
        }

        View videoView = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }

        GMViewBinder.Builder builder = new GMViewBinder.Builder(nativeLayoutId);
        if (adViewHolder.titleView != null) {
            builder.titleId(adViewHolder.titleView.getId());
        }
        if (adViewHolder.sourceView != null) {
            builder.sourceId(adViewHolder.sourceView.getId());
        }
        if (adViewHolder.descView != null) {
            builder.descriptionTextId(adViewHolder.descView.getId());
        }
        // The main image is forced visible because a group or video bind on the same reused
        // template hides it.
        if (((PicViewHolder) adViewHolder).mainImage != null) {
            ((PicViewHolder) adViewHolder).mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(((PicViewHolder) adViewHolder).mainImage.getId());
        }
        if (adViewHolder.ctaView != null) {
            builder.callToActionId(adViewHolder.ctaView.getId());
        }
        if (adViewHolder.iconView != null) {
            builder.iconImageId(adViewHolder.iconView.getId());
        }
        if (adViewHolder.logoLayout != null) {
            adViewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(adViewHolder.logoLayout.getId());
        }
        GMViewBinder viewBinder = builder.build();
        adViewHolder.binder = viewBinder;
        bindData(activity, container, tagType, adViewHolder, nativeAd, viewBinder);

        // The main image loads only after bindData has registered the views. With a null URL the
        // slot keeps whatever it showed before.
        if (nativeAd.getImageUrl() != null) {
            ImageLoadHelper.loadImage(activity, nativeAd.getImageUrl(), ((PicViewHolder) adViewHolder).mainImage);
        }

    }

    /**
     * 解析自渲染视频广告
     *
     * @param container TemplateContainer
     */
    private static void bindVideoView(Activity activity, int nativeLayoutId, @NonNull View container, int tagType, @NonNull GMNativeAd nativeAd) {
        AdViewHolder adViewHolder = new VideoViewHolder();
        View tagTypeView = container.findViewWithTag(SdkApplication.instance.getResources().getString(tagType));

        // The main image and group sections are hidden so that the video slot is the only media
        // shown.
        View mainImageView = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        if (mainImageView != null) {
            mainImageView.setVisibility(View.GONE);
        }

        View layoutGroup = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
        if (layoutGroup != null) {
            layoutGroup.setVisibility(View.GONE);
        }

        // 组合模板中没有视频布局时，添加一个 TTMediaView
        if (AppResources.string.qfq_tag_gm_native_type_all == tagType) {
            // Only the combined template might lack a video slot. Dedicated video templates are
            // used as inflated.
            View videoView = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
            if (videoView == null) {
                ViewGroup layoutMainContent = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_main_content));

                // The parent is passed so the inflated view gets layout params for that parent
                // type. attachToRoot is false because the view is resized and added explicitly
                // below.
                TTMediaView ttMediaView = (TTMediaView) LayoutInflater.from(SdkApplication.instance).inflate(AppResources.layout.qfq_ad_tt_video, layoutMainContent, false);

                int screenWidth = DisplayUtil.getScreenWidth(activity);
                int totalSpacing = DisplayUtil.dpToPx(activity, 38f * 2);

                // Two 38dp margins are removed and the rest is halved. On a 1080px screen where
                // dpToPx returns 228, itemWidth = (1080 - 228) / 2 = 426, which becomes the
                // height.
                int itemWidth = (screenWidth - totalSpacing) / 2;
                int itemHeight = itemWidth;
                ViewGroup.LayoutParams layoutParams = ttMediaView.getLayoutParams();
                // Width fills the main content section, while the height uses the half-width
                // figure rather than the actual view width.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = itemHeight;
                ttMediaView.setLayoutParams(layoutParams);


                layoutMainContent.addView(ttMediaView);
            }
        }

        adViewHolder.titleView = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_title));
        adViewHolder.sourceView = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_source));
        adViewHolder.descView = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_descriptionText));

        ((VideoViewHolder) adViewHolder).videoLayout = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
        adViewHolder.iconView = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_iconImage));
        adViewHolder.ctaView = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_callToAction));
        adViewHolder.logoLayout = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_logo));
        adViewHolder.dislikeView = tagTypeView.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_dislike));

        GMViewBinder.Builder builder = new GMViewBinder.Builder(nativeLayoutId);
        if (adViewHolder.titleView != null) {
            builder.titleId(adViewHolder.titleView.getId());
        }
        if (adViewHolder.sourceView != null) {
            builder.sourceId(adViewHolder.sourceView.getId());
        }
        if (adViewHolder.descView != null) {
            builder.descriptionTextId(adViewHolder.descView.getId());
        }
        // The video slot is shown again and registered as the media view, since a pic bind on the
        // same template hides it.
        if (((VideoViewHolder) adViewHolder).videoLayout != null) {
            ((VideoViewHolder) adViewHolder).videoLayout.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(((VideoViewHolder) adViewHolder).videoLayout.getId());
        }
        if (adViewHolder.ctaView != null) {
            builder.callToActionId(adViewHolder.ctaView.getId());
        }
        if (adViewHolder.iconView != null) {
            builder.iconImageId(adViewHolder.iconView.getId());
        }
        if (adViewHolder.logoLayout != null) {
            adViewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(adViewHolder.logoLayout.getId());
        }
        GMViewBinder viewBinder = builder.build();
        adViewHolder.binder = viewBinder;
        // No image URL is loaded for video ads. Only the shared data from bindData is applied.
        bindData(activity, container, tagType, adViewHolder, nativeAd, viewBinder);
    }

    /**
     * 解析自渲染模板及信息流通用数据
     */
    private static void bindData(Activity activity, View container, int tagType, AdViewHolder viewHolder, GMNativeAd nativeAd, GMViewBinder viewBinder) {
        String msg = "bindData dislike: " + nativeAd.hasDislike();
        //是否有dislike dialog回调
        if (nativeAd.hasDislike()) {
            if (viewHolder.dislikeView != null) {
                // One dialog object is fetched per bind and shared by every click on the button.
                GMAdDislike mGMAdDislike = nativeAd.getDislikeDialog(activity);
                viewHolder.dislikeView.setVisibility(View.VISIBLE);
                viewHolder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mGMAdDislike.showDislikeDialog();
                        // The callback is set after the dialog is shown and is replaced on each
                        // click. Only onSelected acts.
                        mGMAdDislike.setDislikeCallback(new GMDislikeCallback() {
                            @Override
                            public void onSelected(int i, String s) {
                                // Picking a dislike reason hides the whole parent view passed into
                                // the bind method, not just the template.
                                if (container != null) {
                                    container.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onRefuse() {

                            }

                            @Override
                            public void onShow() {

                            }
                        });
                    }
                });
            }
        } else {
            if (viewHolder.dislikeView != null) {
                viewHolder.dislikeView.setVisibility(View.GONE);
            }
        }

        // registerView takes two separate lists, creative views and click views. The container
        // itself goes into the creative list so that its whole area counts as ad content.
        List<View> clickViews = new ArrayList<>();
        List<View> creativeViews = new ArrayList<>();


        creativeViews.add(container);

        if (viewHolder.sourceView != null) {
            creativeViews.add(viewHolder.sourceView);
        }

        creativeViews.add(viewHolder.titleView);
        creativeViews.add(viewHolder.descView);

        if (viewHolder.iconView != null) {
            creativeViews.add(viewHolder.iconView);
        }

        // The holder subclass decides which media views join the creative list: one main image,
        // the video slot, or the three group images.
        if (viewHolder instanceof PicViewHolder) {
            creativeViews.add(((PicViewHolder) viewHolder).mainImage);
        } else if (viewHolder instanceof VideoViewHolder) {
            creativeViews.add(((VideoViewHolder) viewHolder).videoLayout);
        } else if (viewHolder instanceof GroupViewHolder) {
            creativeViews.add(((GroupViewHolder) viewHolder).groupImage1);
            creativeViews.add(((GroupViewHolder) viewHolder).groupImage2);
            creativeViews.add(((GroupViewHolder) viewHolder).groupImage3);
        }

        // The call-to-action view is the only entry in the click list.
        clickViews.add(viewHolder.ctaView);

        // The same tag lookup as the bind methods, repeated to get the root that is made visible
        // and registered. registerView needs a ViewGroup, so the template root must be one.
        View tagTypeView = container.findViewWithTag(SdkApplication.instance.getResources().getString(tagType));
        tagTypeView.setVisibility(View.VISIBLE);
        nativeAd.registerView((ViewGroup) tagTypeView, creativeViews, clickViews, viewBinder);


        // Text and icon are applied after registration. A null view for any of them simply skips
        // that asset.
        if (viewHolder.titleView != null) {
            viewHolder.titleView.setText(nativeAd.getTitle());
        }

        if (viewHolder.descView != null) {
            viewHolder.descView.setText(nativeAd.getDescription());
        }
        if (viewHolder.sourceView != null) {
            // TextUtils.isEmpty treats both null and "" as empty, so either case shows the fixed
            // fallback source label.
            viewHolder.sourceView.setText(TextUtils.isEmpty(nativeAd.getSource()) ? "广告来源" : nativeAd.getSource());
        }

        // The icon URL is read from the ad. Loading is skipped only when the URL is null, not when
        // iconView is null.
        String iconUrl = nativeAd.getIconUrl();
        if (iconUrl != null) {
            ImageLoadHelper.loadImage(activity, iconUrl, viewHolder.iconView);
        }


        View ctaView = viewHolder.ctaView;
        // 按交互类型设置行动按钮文案
        switch (nativeAd.getInteractionType()) {
            // Types 2 and 3 share one fallback label, and type 4 uses another, both applied only
            // when the ad's action text is empty. Button is checked first, though any TextView
            // gets the same text.
            case 2:
            case 3:
                ctaView.setVisibility(View.VISIBLE);
                if (ctaView instanceof Button) {
                    ((Button) ctaView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "查看详情" : nativeAd.getActionText());
                } else if (ctaView instanceof TextView) {
                    ((TextView) ctaView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "查看详情" : nativeAd.getActionText());
                }
                break;
            case 4:
                ctaView.setVisibility(View.VISIBLE);
                if (ctaView instanceof Button) {
                    ((Button) ctaView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "立即下载" : nativeAd.getActionText());
                } else if (ctaView instanceof TextView) {
                    ((TextView) ctaView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "立即下载" : nativeAd.getActionText());
                }
                break;
            // Type 5 always shows a fixed label and ignores the ad's action text.
            case 5:
                ctaView.setVisibility(View.VISIBLE);
                if (ctaView instanceof Button) {
                    ((Button) ctaView).setText("立即拨打");
                } else if (ctaView instanceof TextView) {
                    ((TextView) ctaView).setText("立即拨打");
                }
                break;
            // Any other interaction type hides the call-to-action, but it stays in the click list
            // registered above.
            default:
                ctaView.setVisibility(View.GONE);
        }
    }

    /**
     * 视图组件
     */
    public static class AdViewHolder {
        /**
         * Set by each bind method to the GMViewBinder built for this holder's views.
         */
        public GMViewBinder binder;

        public TextView titleView;

        public TextView descView;

        public TextView sourceView;

        public ImageView iconView;

        /**
         * Typed as View because bindData accepts either a Button or a plain TextView for the
         * call-to-action.
         */
        public View ctaView;

        /**
         * Must be a ViewGroup because its id is registered as the logo container for the SDK.
         */
        public ViewGroup logoLayout;

        /**
         * Shown and given a click listener only when the ad offers a dislike option, and hidden
         * otherwise.
         */
        public View dislikeView;

    }

    /**
     * 小图、大图视图组件
     */
    public static class PicViewHolder extends AdViewHolder {

        /**
         * The single image slot used for the small, large and vertical modes. It is also added as
         * a creative view.
         */
        public ImageView mainImage;

    }

    /**
     * 视频视图组件
     */
    public static class VideoViewHolder extends AdViewHolder {

        /**
         * A FrameLayout whose id is registered as the SDK media view. In the combined template it
         * may be the TTMediaView added at bind time.
         */
        public FrameLayout videoLayout;

    }

    /**
     * 三小图视图组件
     */
    public static class GroupViewHolder extends AdViewHolder {

        /**
         * The three image slots are filled in list order from the ad's image URLs, and the first
         * is also bound as the main image.
         */
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;


    }

    /**
     * 绑定自渲染样式
     *
     * @param tagType 模板标签
     * @param layoutId 模板布局
     */
    private static int inflateTemplate(Activity activity, ViewGroup container, int tagType, int layoutId) {
        // Holds the tag actually used, which is returned so later lookups target the same view.
        int tagTypeWrap = tagType;
        // A combined template already in the container takes priority over the requested per-mode
        // tag.
        View tagTypeView = container.findViewWithTag(SdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_type_all));
        if (tagTypeView != null) {
            tagTypeWrap = AppResources.string.qfq_tag_gm_native_type_all;
        } else {
            tagTypeView = container.findViewWithTag(SdkApplication.instance.getResources().getString(tagTypeWrap));
        }
        // When no template is found, the container's children are all removed before the fresh
        // layout is added, so a previous ad view is dropped.
        if (tagTypeView == null) {
            container.removeAllViews();
            tagTypeView = LayoutInflater.from(SdkApplication.instance).inflate(layoutId, container, false);
            container.addView(tagTypeView);
        } else {
            // A view that is already a TTNativeAdView is reused unchanged, so repeated binds into
            // the same container do not wrap it again.
            if (!(tagTypeView instanceof TTNativeAdView)) {
                // The view is detached first because a view can have only one parent before it is
                // added to the wrapper.
                container.removeView(tagTypeView);
                tagTypeView.setVisibility(View.VISIBLE);
                // The inner view's tag is cleared and moved to the wrapper, so later tag lookups
                // return the wrapper rather than the inner view.
                tagTypeView.setTag(null);
                TTNativeAdView nativeLayout = new TTNativeAdView(activity);
                nativeLayout.addView(tagTypeView);
                nativeLayout.setTag(SdkApplication.instance.getResources().getString(tagTypeWrap));
                // The wrapper is appended to the container and so ends up after any other
                // children, not in the wrapped view's old position.
                container.addView(nativeLayout);
            }
        }
        // This is either the combined-template tag or the tag passed in, never any other value.
        return tagTypeWrap;
    }

}
