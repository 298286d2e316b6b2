/*
 * Chooses an ad template view by the ad's SDK version string, falling back to a default view class
 * for unknown versions.
 */
package feeds.ad;

import android.content.Context;

import com.valdanor.amiibo.feedsAD.template.view.a_2;
import com.valdanor.amiibo.feedsAD.template.view.b;
import com.valdanor.amiibo.feedsAD.template.view.c;
import com.valdanor.amiibo.feedsAD.template.view.d;

import model.BaseAdInfo;

/**
 * 聚合广告视图工厂
 */
public class FeedsAdViewFactory {

    public static a_2 create(Context context, BaseAdInfo adInfo) {
        // A null SDK info or version would throw here, since a string switch dereferences its
        // value.
        String version = adInfo.getSdkInfo().getVersion();
        switch (version) {
            case "2.9.1":
                return new b(context);

            case "2.9.2":
                return new c(context);

            case "3.9.1":
                return new d(context);
        }
        // Reached for any version other than the three listed cases.
        return new a_2(context);
    }
}
