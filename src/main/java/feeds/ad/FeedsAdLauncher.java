/*
 * Starts the ad SDK by passing the context, request config and listener to SdkCore's shared
 * instance.
 */
package feeds.ad;

import android.content.Context;

import sdk.core.RequestConfig;

import core.SdkCore;

/**
 * 聚合广告启动入口
 */
public class FeedsAdLauncher {

    public static void launch(
            Context context,
            RequestConfig requestConfig,
            FeedsAdListener adListener) {

        SdkCore.getInstance().start(context, requestConfig, adListener, 0);
    }

}
