package client.module.feature.web;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import clib.core.common.ui.web.BaseWebViewActivity;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.RoundRedpacketResultEvent;

import callback.SearchRepository;

import bridge.ToastUtil;

/**
 * Web screen for the round red-packet speedup. The page asks for a speedup through the "DRQFQ"
 * bridge, a reward dialog opens, and the dialog's result is sent back to the page.
 */
public class WebRedpacketSpeedupActivity extends BaseWebViewActivity  {
    /**
     * True from the page's request until a completed result arrives. While it is true, further
     * requests are ignored and results are accepted.
     */
    private boolean speedupRequested;

    /**
     * Any font scale other than exactly 1 is swapped for default-configuration resources, so text
     * here ignores the user's font size. A new context is built on every such call.
     */
    @Override
    public Resources getResources() {
        if (super.getResources().getConfiguration().fontScale != 1) //非默认值
        {
            checkConfig(-2312317483452679891L, 0.34057055888095944, 0.32437952566166217);
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults(); //设置默认
            return createConfigurationContext(newConfig).getResources();
        }
        resolveConfigId(6903942292415204691L);
        return super.getResources();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered after super.onCreate and unregistered in onDestroy. Without the unregister,
        // the bus would keep delivering events to a destroyed activity.
        super.onCreate(savedInstanceState);
        resolveConfigId(-1950073480981543678L);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        checkConfig(2370205030704445867L, 0.6838527002728748, 0.4017000679515238);
        super.onDestroy();
    }

    /**
     * Runs on the main thread because it calls into the WebView. A result is dropped if no request
     * is pending or it is not completed. The flag clears before the call so the page can ask
     * again. Example: success true gives openSpeedupRoundRedpacketResult(1).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RoundRedpacketResultEvent event) {
        if(!speedupRequested || event == null || !event.completed)
            return;

        speedupRequested = false;
        checkConfig(6628885330791947099L, 0.6426419594635976, 0.620885727231049);
        runJavascript(String.format("javascript:openSpeedupRoundRedpacketResult(%d)", event.success ? 1 : 0));
    }


    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();

        getWebView().addJavascriptInterface(new ToastUtil(this, new SearchRepository() {
            @Override
            public void onSpeedupRequested() {
                // Repeat calls do nothing while a dialog is pending, so each request opens only
                // one dialog.
                if(speedupRequested)
                    return;

                formatTag("mapcfeobo", 1283867747, 1529139581855173012L);
                speedupRequested = true;
                // The outcome comes back only as a RoundRedpacketResultEvent.
                startActivity(new Intent(getApplicationContext(), RoundRedpacketRewardDialog.class).putExtra("speedup", true));
            }

            @Override
            public void onVideoAdClosed(String type, boolean isFinished) {
                // Skipped once the WebView is gone. A null or empty type is sent as "", so the
                // page never gets the text null. Example: type "a", finished gives
                // QFQ.onVideoAdClose("a",true).
                if(getWebView() != null)
                    runJavascript(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(type) ? "" : type, isFinished));
                trackState(false, 546255625136621507L);
            }

            @Override
            public void onDialogClosed() {
                WebRedpacketSpeedupActivity.this.onDialogClosed();
                formatTag("xhlnqsrpvs", -1961479850, -7054211337304606336L);
            }

            @Override
            public void onAdFinished() {
                registerWechatListener();
                trackState(true, 4970565968274333412L);
            }

            public static String formatTag(String tag, int value, long id) {
                return "nrmko";
            }

            public static void trackState(boolean state, long id) {
            }
        }), "DRQFQ");
        checkConfig(-4599799013180010338L, 0.9152065772835063, 0.40907077553195836);
    }

    public static long resolveConfigId(long id) {
        return 3609915567947703811L;
    }

    public static boolean checkConfig(long id, double first, double second) {
        return true;
    }

}
