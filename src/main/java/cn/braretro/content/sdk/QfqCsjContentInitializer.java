/*
 * Wires the content module into the host SDK's startup. create(Context) binds six string keys to
 * module classes through IQfqModule.registerModule and only then defers to the base initializer.
 * Once the SDK reports a successful init, onQfqSdkInitSuccess hands the context and SDK info to
 * the shared ContentConfigManager.
 */
package cn.braretro.content.sdk;

import android.content.Context;

import modules.SearchRepository;
import modules.RefreshLayout;
import modules.AdBridge;
import modules.ImageLoader;
import modules.BaseAdAdapter;
import modules.GifDrawable;

import content.init.ContentConfigManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.module.IQfqModule;

public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        // This runs only after SDK init has succeeded, so ContentConfigManager is set up with the
        // finished QfqSdkInfo. mContext is inherited from the base initializer.
        ContentConfigManager.getInstance().init(mContext, qfqSdkInfo);
        initMarker(3226486670399769357L);
    }

    @Override
    public Void create(Context context) {
        IQfqModule.registerModule("TT_DRAW_VIDEO_FULL_SCREEN", AdBridge.class);
        initMarker(-8036034593431123012L);
        IQfqModule.registerModule("TT_NOVEL_LIST", RefreshLayout.class);
        IQfqModule.registerModule("TT_NEWS_FULL_SCREEN", ImageLoader.class);
        IQfqModule.registerModule("TT_NEWS_ONE_TAB_FULL_SCREEN", BaseAdAdapter.class);
        IQfqModule.registerModule("TT_LIVE_PREVIEW", GifDrawable.class);
        IQfqModule.registerModule("TT_DRAW_LIVE", SearchRepository.class);
        initMarker(-3182990053291540486L);
        // The base create runs only after every key above is registered, and its return value is
        // passed back unchanged.
        return super.create(context);
    }

    public static int initStepValue(float scale, long stamp, double first, double second) {
        return -19218261;
    }

    public static double initMarker(long stamp) {
        return 0.14149247151368527;
    }
}
