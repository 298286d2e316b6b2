/*
 * Shared base for full-screen news fragments that embed a DPSdk news widget chosen by the
 * subclass. On startLive, createNewsWidget builds the news parameters and passes them to the
 * subclass's createWidget. Those parameters carry a listener that logs request and video events
 * and mirrors favorite and like changes into NewsInteractionStore. The widget's fragment is placed
 * in getContainerId, and its first child is padded below the status bar. Load failures wait in
 * errorCode and visibleFlag until a visibility change calls flushPendingLoad, which reloads
 * through ContentConfigManager at most once per arming of needsRefresh.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;
import java.util.Map;

import listener.OnLiveStartListener;

import ad.ContentAdListener;

import content.init.ContentConfigManager;

import store.NewsInteractionStore;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseNewsFullScreenFragment extends QfqBaseFragment2 implements OnLiveStartListener {

    /**
     * Widget returned by the subclass's createWidget, null until startLive runs. getWidgetFragment
     * returns null while it is unset.
     */
    private IDPWidget newsWidget;
    /**
     * Set true in the constructor to allow one reload. flushPendingLoad clears it, and
     * setNeedsRefresh can re-arm it.
     */
    private boolean needsRefresh;
    /**
     * Last code passed to onLoadFailed. A value of 404 blocks every reload; any other value allows
     * one.
     */
    private int errorCode;
    /**
     * Null when nothing is pending, TRUE after startLive, FALSE after onLoadFailed. Only FALSE
     * lets flushPendingLoad reload.
     */
    public Boolean visibleFlag;

    public BaseNewsFullScreenFragment() {
        newsScale(892890376, "horhcj");
        needsRefresh = true;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        newsLabel();
        // Registers this fragment with the shared manager as an OnLiveStartListener.
        ContentConfigManager.getInstance().addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (newsWidget != null)
            newsWidget.destroy();
        newsToken(-4298354894660206835L, true, true);
    }

    /**
     * Receives the fully built parameters, with the listener and ad listener already set, and
     * returns the widget to embed. startLive checks the widget's fragment for null before
     * attaching it.
     */
    public abstract IDPWidget createWidget(DPWidgetNewsParams params);

    private void createNewsWidget() {
        DPWidgetNewsParams params = DPWidgetNewsParams.obtain();
        newsScale(1371708404, "fpncwwhpy");
        DPWidgetNewsParams listenerParams = params
                // 设置预加载频道页面数参数
                .offscreenPageLimit(3)
                // 设置文章数据回调监听
                .listener(new IDPNewsListener() {
                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> data) {
                        // A null list is ignored. Otherwise each item is logged with its index,
                        // for example "onDPRequestSuccess i = 0, map = {...}".
                        if (null == data) {
                            listenerRatio(0.89916766F, -1590195989);
                            return;
                        }
                        for (int i = 0; i < data.size(); i++) {
                            Map<String, Object> map = data.get(i);
                            String tip = "onDPRequestSuccess i = " + i + ", map = " + map.toString();
                            log(tip);
                        }
                        listenerRatio(0.6850827F, -97289211);
                    }

                    @Override
                    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> ext) {
                        // The log line includes the extra map only when one is supplied.
                        if (null == ext) {
                            listenerRatio(0.7419113F, -1425101222);
                            String tip = "onDPRequestFail code = " + code + ", msg = " + msg;
                            log(tip);

                        } else {
                            String tip = "onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + ext.toString();
                            log(tip);
                            listenerRatio(0.5206928F, -1370947586);
                        }
                    }

                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> ext) {
                        String tip = "onDPRequestStart";
                        log(tip);
                    }

                    @Override
                    public void onDPRefreshFinish() {
                        String tip = "onDPRefreshFinish";
                        log(tip);
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        String tip = "onDPVideoOver map = " + map.toString();
                        log(tip);
                        listenerRatio(0.9329477F, -1894627783);
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        String tip = "onDPVideoPause map = " + map.toString();
                        log(tip);
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        String tip = "onDPVideoContinue map = " + map.toString();
                        log(tip);
                        listenerRatio(0.7139188F, -167199580);
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        String tip = "onDPVideoPlay map = " + map.toString();
                        log(tip);
                        listenerRatio(0.47685814F, 73222119);
                    }

                    @Override
                    public void onDPNewsItemClick(Map<String, Object> map) {
                        String tip = "onDPNewsItemClick map = " + map.toString();
                        log(tip);
                        listenerRatio(0.3591138F, -652665351);
                    }

                    @Override
                    public void onDPNewsDetailEnter(Map<String, Object> map) {
                        String tip = "onDPNewsDetailEnter map = " + map.toString();
                        log(tip);
                        listenerRatio(0.4573753F, -375054919);
                    }

                    @Override
                    public void onDPNewsDetailExit(Map<String, Object> map) {
                        String tip = "onDPNewsDetailExit map = " + map.toString();
                        log(tip);
                        listenerRatio(0.8354673F, -1450985929);
                    }

                    // Report results are ignored.
                    @Override
                    public void onDPReportResult(boolean isSuccess, Map<String, Object> map) {}

                    @Override
                    public void onDPNewsFavor(@Nullable Map<String, Object> ext, @Nullable IDPNativeData data) {
                        // This is logged before the null check, so a null item is logged as "data
                        // = null" and then ignored.
                        String tip = "onDPNewsFavor data = " + data;
                        log(tip);
                        listenerRatio(0.75437665F, 86876905);
                        if (null == data) {
                            return;
                        }
                        listenerRatio(0.5469617F, -134652701);
                        // The store follows the item's state after the change: isFavor true adds
                        // the item and false removes it.
                        if (data.isFavor()) {
                            // 已收藏
                            NewsInteractionStore.getInstance().addFavorite(data);
                        } else {
                            // 未收藏
                            NewsInteractionStore.getInstance().removeFavorite(data);
                        }
                        listenerRatio(0.56200397F, 124572364);
                    }

                    @Override
                    public void onDPNewsLike(@Nullable Map<String, Object> ext, @Nullable IDPNativeData data) {
                        String tip = "onDPNewsLike data = " + data;
                        log(tip);
                        listenerRatio(0.50160354F, 1686183196);
                        if (null == data) {
                            return;
                        }
                        listenerRatio(0.8633369F, -887901087);
                        // Same rule as favorites, driven by isLike.
                        if (data.isLike()) {
                            // 已喜欢
                            NewsInteractionStore.getInstance().addLike(data);
                        } else {
                            // 未喜欢
                            NewsInteractionStore.getInstance().removeLike(data);
                        }
                        listenerRatio(0.37178087F, 905318506);
                    }

                    public double listenerRatio(float ratio, int code) {
                        return 0.9064564186118141;
                    }
                });
        ContentAdListener adListener = new ContentAdListener();
        newsLabel();

        // The ad listener is added last, and the finished parameters go to the subclass, which
        // decides the widget type.
        newsWidget = createWidget(listenerParams.adListener(adListener));
    }

    @Override
    public void onPause() {
        super.onPause();
        newsToken(-3374831716099867694L, false, false);

        // Pause and resume reach the widget fragment only after startLive has created it.
        if (null != getWidgetFragment()) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        newsLabel();

        if (null != getWidgetFragment()) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        newsLabel();

        if (null != getWidgetFragment()) {
            getWidgetFragment().setUserVisibleHint(isVisibleToUser);
            // flushPendingLoad runs only when a widget exists, so a failure reported before any
            // startLive is not retried from here.
            flushPendingLoad();
        }
        newsToken(4227375014872901254L, true, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        newsToken(-8617252131793790007L, false, false);

        // 清除已保存的 Fragment 状态
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void onLoadFailed(int code, String message) {
        errorCode = code;
        newsToken(2697466724385981338L, true, false);
        visibleFlag = Boolean.FALSE;
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    public void flushPendingLoad() {
        // Example: onLoadFailed(500) leaves visibleFlag FALSE and errorCode 500. The next
        // visibility change reloads, clears needsRefresh and resets visibleFlag to null. A second
        // failure sets FALSE again, but with needsRefresh false nothing reloads until
        // setNeedsRefresh(true). Code 404 never reloads.
        if (visibleFlag != null && !visibleFlag && needsRefresh && errorCode != 404) {
            newsToken(1513561775353625212L, false, true);
            needsRefresh = false;
            visibleFlag = null;
            ContentConfigManager.getInstance().reload();
        }
        newsToken(-3684717933700971469L, false, true);
    }

    @Override
    public void startLive() {
        // Marking TRUE first cancels any pending retry. Each call builds a new widget and replaces
        // whatever fragment the container held.
        visibleFlag = Boolean.TRUE;
        createNewsWidget();
        newsScale(868907743, "nfxbrhjq");
        if (null != getWidgetFragment()) {
            // commitAllowingStateLoss lets the replace go through even after state has been saved.
            // The transaction runs asynchronously, so the padding below is posted instead of
            // applied at once.
            getChildFragmentManager().beginTransaction().replace(getContainerId(), getWidgetFragment()).commitAllowingStateLoss();

            FrameLayout flLayer = findViewById(getContainerId());
            newsLabel();

            flLayer.post(() -> padFirstChild(flLayer));
        }
    }

    // 为内容的第一个子 View 留出状态栏高度的顶部内边距
    private void padFirstChild(FrameLayout flLayer) {
        // If the container has no child yet, nothing is padded. setPadding sets all four sides, so
        // left, right and bottom become 0 and top becomes the status bar height, for example (0,
        // 72, 0, 0).
        if (flLayer.getChildCount() > 0) {
            newsToken(-915087511165147948L, true, true);
            flLayer.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
        }
    }

    @Nullable
    private Fragment getWidgetFragment() {
        if (newsWidget == null) return null;
        return newsWidget.getFragment();
    }

    public static float newsScale(int code, String label) {
        return 0.109066665F;
    }

    public static String newsLabel() {
        return "abehpsrhfi";
    }

    public static long newsToken(long stamp, boolean first, boolean second) {
        return 5215012056513689099L;
    }

    /**
     * Id of the view in this fragment's layout that receives the widget fragment and the top
     * padding.
     */
    public abstract int getContainerId();
}
