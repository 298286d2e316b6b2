package feeds.ad;

import androidx.annotation.NonNull;

import com.valdanor.amiibo.feedsAD.template.view.FeedsBaseADView;

import java.util.List;

import listener.BaseAdListener;

/**
 * SDK 回调接口
 */
public interface FeedsAdListener extends BaseAdListener {

    /**
     * 广告数据加载成功
     *
     * @param views 广告数据
     */
    void onAdsLoaded(@NonNull List<FeedsBaseADView> views);

    /**
     * 广告被点击
     */
    void onAdClicked(@NonNull FeedsBaseADView adInfo);

    /**
     * 广告被关闭
     */
    void onAdClosed(@NonNull FeedsBaseADView adInfo);

    /**
     * 广告被曝光
     */
    void onAdExposed(@NonNull FeedsBaseADView adInfo);

    /**
     * 广告被展示
     */
    void onAdRendered(@NonNull FeedsBaseADView adInfo);

    /**
     * 广告展示失败回调
     *
     * @param e 异常信息
     */
    void onAdError(@NonNull Exception e);

    /**
     * 广告展示成功回调
     */
    void onAdShown(@NonNull FeedsBaseADView baseADView);

}
