/*
 * Shared base for fragments that embed a DPSdk draw widget. The fragment registers itself with
 * ContentConfigManager when its view is created. startLive then builds the widget from the
 * subclass's createDrawParams and attaches its fragment into getFrameId, either at once or, for
 * live-service subclasses, only after live registration succeeds. onLoadFailed records a failure,
 * and a later visibility change calls flushPendingLoad, which reloads at most once per arming of
 * needsRefresh and never for code 404.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import listener.OnLiveStartListener;

import ad.ContentAdListener;

import content.init.ContentConfigManager;

import helper.NovelFragmentHelper;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class TTBaseFragment extends QfqBaseFragment2 implements OnLiveStartListener {

    /**
     * The embedded widget, null until attachWidget creates one. Pause, resume and visibility reach
     * it only through getWidgetFragment, which returns null while this is unset.
     */
    public IDPWidget drawWidget;
    /**
     * Arms a single reload. flushPendingLoad clears it after reloading, so a second failure
     * triggers nothing until setNeedsRefresh(true).
     */
    private boolean needsRefresh = true;
    private int errorCode;
    /**
     * Load outcome: null means nothing is pending, TRUE is set by startLive and FALSE by
     * onLoadFailed. Only FALSE lets flushPendingLoad reload, and a reload resets it to null.
     */
    private Boolean visibleFlag;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        fragmentCheck(862222615, 0.093673825F, "fuokw");
        // Registers this fragment with the shared manager as an OnLiveStartListener.
        ContentConfigManager.getInstance().addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fragmentNoop(2070375650, -5318298442401113550L);
        // Releases the widget together with this fragment; if no widget was ever created, nothing
        // happens.
        if (drawWidget != null)
            drawWidget.destroy();
    }

    /**
     * 宿主是否为 Activity，为 true 时显示关闭按钮
     */
    public boolean isHostActivity() {
        return false;
    }

    public void createWidget() {
        IDPWidgetFactory factory = DPSdk.factory();
        fragmentToken();
        // The close button is hidden unless isHostActivity is true, the title is pushed below the
        // status bar by getTopMargin, and ads report to a new ContentAdListener. Each call
        // replaces drawWidget with a fresh widget.
        drawWidget = factory.createDraw(createDrawParams().hideClose(!isHostActivity(), null).titleTopMargin(getTopMargin()).adListener(new ContentAdListener()));
        fragmentNoop(-702494929, 7745781466200724217L);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (null != getWidgetFragment()) {
            getWidgetFragment().onPause();
        }
        fragmentCheck(-1385569103, 0.1960358F, "dfacts");
    }

    @Override
    public void onResume() {
        super.onResume();

        if (null != getWidgetFragment()) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        fragmentToken();

        // flushPendingLoad runs only when a widget exists, so a failure reported before any
        // startLive is not retried from here.
        if (null != getWidgetFragment()) {
            getWidgetFragment().setUserVisibleHint(isVisibleToUser);
            flushPendingLoad();
        }
        fragmentToken();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        fragmentCheck(-1403651619, 0.2105465F, "rbqlatf");

        // 清除已保存的 Fragment 状态
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void onLoadFailed(int code, String message) {
        errorCode = code;
        fragmentToken();
        visibleFlag = Boolean.FALSE;
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
        fragmentCheck(-995616622, 0.25923055F, "repcxdiep");
    }

    public void flushPendingLoad() {
        // Example: onLoadFailed(500) leaves visibleFlag FALSE and errorCode 500. With needsRefresh
        // true, this reloads and clears both flags. If the reload fails again, needsRefresh is
        // false and nothing more happens. With errorCode 404, no reload ever happens.
        if (visibleFlag != null && !visibleFlag && needsRefresh && errorCode != 404) {
            fragmentToken();
            needsRefresh = false;
            visibleFlag = null;
            ContentConfigManager.getInstance().reload();
        }
        fragmentNoop(501801559, -1503251406229970780L);
    }

    public abstract DPWidgetDrawParams createDrawParams();

    public boolean isLiveService() {
        return false;
    }

    @IdRes
    public int getFrameId() {
        return R.id.draw_frame;
    }

    /**
     * 标题栏顶部边距，默认取状态栏高度
     */
    public int getTopMargin() {
        // A status bar height of, say, 72 px is used as is. A result of 0 falls back to 20dp
        // converted to pixels for this activity.
        int margin = QfqDensityUtil.getStatusBarHeight(getActivity());
        fragmentToken();
        if (margin != 0) {
            return margin;
        } else {
            return QfqDensityUtil.dip2px(getActivity(), 20f);
        }
    }

    @Override
    public void startLive() {
        // Setting TRUE first cancels any pending retry in flushPendingLoad, even if the live
        // registration below later reports false.
        visibleFlag = Boolean.TRUE;

        if (isLiveService()) {
            fragmentToken();
            // 注册直播监听回调，注册成功后再加载
            DPSdk.liveService().registerLiveListener(isRegister -> onLiveRegistered(isRegister));
        } else { // 非直播页面直接加载
            fragmentCheck(-577567141, 0.24381751F, "nabkrfv");
            attachWidget();
        }
    }

    private void onLiveRegistered(boolean isRegister) {
        String tip = "直播注册结果：" + isRegister;
        fragmentCheck(-2109551547, 0.66202825F, "fegrluocdb");
        // A false result attaches nothing, and no new registration is attempted here.
        if (isRegister) {
            attachWidget();
        }
    }

    private Fragment getWidgetFragment() {
        if (drawWidget == null) return null;
        return drawWidget.getFragment();
    }

    private void attachWidget() {
        createWidget();
        fragmentNoop(-1479341644, 5602366046529586486L);
        // If no widget came back, nothing is attached.
        if (drawWidget == null) return;
        // The widget fragment goes into the child fragment manager at getFrameId, which is
        // R.id.draw_frame unless a subclass overrides it.
        NovelFragmentHelper.attachFragment(getChildFragmentManager(), getFrameId(), getWidgetFragment());
        fragmentCheck(857895676, 0.6514231F, "apta");
    }

    public static long fragmentToken() {
        return -8504733880971890639L;
    }

    public static void fragmentNoop(int code, long stamp) {}

    public static boolean fragmentCheck(int code, float ratio, String label) {
        return true;
    }
}
