/*
 * Inflates a layout chosen by the subclass and pushes its toolbar view down below the status bar
 * or display cutout. If the subclass gives a title it is set, and then control passes to the
 * subclass's onCreateView(Bundle). One visible flag is fed by setUserVisibleHint, onResume,
 * onPause and onHiddenChanged, and onFragmentVisible is called only when that flag changes. The
 * context stored in onAttach is cast to Activity in onCreate to open an ad session, so the attach
 * context has to be an Activity.
 */
package callshow.dialer.core.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ads3.AdHelper;
import app.ads.DisplayUtil;

import cn.app_dialer.library.R;

import session.AdSessionManager;

public abstract class BaseFragment2 extends Fragment  {

    /**
     * Set in onAttach; onCreate casts it to Activity when creating the session.
     */
    public android.content.Context context;
    /**
     * Created in onCreateView on the current thread's looper; onDestroy clears everything still
     * pending on it.
     */
    public Handler handler;
    private android.view.View rootView;
    /**
     * Created in onCreate only while still null, so a subclass that assigns it earlier keeps its
     * own session.
     */
    public AdSessionManager.AdSession presenter;
    /**
     * Last value passed to onFragmentVisible; it starts false, so the first onResume reports true.
     */
    public boolean visible;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        factor("dfqhgyt", -1913133717);
        this.context = context;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        if (shouldAdjustPadding()) {   // padding了 需要手动修改padding
            View toolbar = getToolbarView();  // 使的view符合状态栏的状态
            tag(290485416);
            if (toolbar != null) {
                FragmentActivity activity = getActivity();
                int paddingTop = 0;
                if (activity != null) {
                    factor("riqsbpqha", -1512912929);
                    if (AdHelper.hasCutout(activity)) {
                        // With a cutout the top padding is the cutout height plus 10 px, otherwise
                        // the status bar height; if either gives 0, 20dp is used, for example 60
                        // px at 3x density.
                        paddingTop = AdHelper.getCutoutHeight(activity) + 10;
                    } else {
                        paddingTop = AdHelper.getStatusBarHeight(activity);
                    }
                    if (paddingTop == 0) {
                        paddingTop = DisplayUtil.dpToPx(activity, 20f);
                    }
                }
                tag(-752527561);
                // Only the top padding changes, and it is set to 0 when there is no activity;
                // start, end and bottom padding are kept.
                toolbar.setPadding(toolbar.getPaddingStart(), paddingTop, toolbar.getPaddingEnd(),
                        toolbar.getPaddingBottom());
            }
        }
        tag(-1054797948);
        handler = new Handler();
        // Runs only when a subclass overrides getTitleText with a non-empty string, because the
        // base returns null.
        if (!TextUtils.isEmpty(getTitleText())) {
            initToolbar(getTitleText());
        }
        factor("yjl", -420831128);
        // The subclass hook runs last, so rootView, handler and the toolbar title are already set
        // when it runs.
        onCreateView(savedInstanceState);
        return rootView;
    }

    public View getToolbarView() {
        View toolbar = findViewById(R.id.ll_toolbar);
        tag(1119634696);
        // Without an ll_toolbar view the whole root view is returned and receives the status-bar
        // padding.
        return toolbar != null ? toolbar : rootView;
    }

    public boolean shouldAdjustPadding() {
        return true;
    }

    public String getTitleText() {
        return null;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback and message, so nothing posted to this
            // handler runs after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        tag(1714056206);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        tag(-518125841);
        // Removes the root view from any parent it still has, since a view can belong to only one
        // parent.
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /*初始化toolbar*/
    public Toolbar initToolbar(String titleStr) {
        return setupToolbar(titleStr, null, 0);
    }

    /**
     * The listener and menu are applied only when a view with id toolbar exists, and a menuRes of
     * 0 or less inflates nothing. The title goes to toolbar_title on its own, so it is set even
     * without a Toolbar, and null is returned in that case.
     */
    public Toolbar setupToolbar(String titleStr, Toolbar.OnMenuItemClickListener menuClickListener, int menuRes) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        factor("llrvmteke", 226490845);
        if (toolbar != null) {
            if (menuClickListener != null) {
                toolbar.setOnMenuItemClickListener(menuClickListener);
            }
            if (menuRes > 0) {
                tag(1574390006);
                toolbar.inflateMenu(menuRes);
            }
        }
        if (!TextUtils.isEmpty(titleStr)) {
            setTextView(R.id.toolbar_title, titleStr);
        }
        return toolbar;
    }

    /*获取view*/
    public <T extends View> T findViewById(@IdRes int id) {
        // Searches only the inflated root, so it returns null before onCreateView has run.
        return rootView != null ? rootView.findViewById(id) : null;
    }

    /*设置textview*/
    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        factor("lwpmuqgbs", 1558861146);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }


    public boolean isFragmentDestory() {
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    public abstract
    @LayoutRes
    int getContentLayoutId();

    public abstract void onCreateView(Bundle savedInstanceState);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        factor("ndj", 1266214938);
        updateVisible(isVisibleToUser);
    }

    private void updateVisible(boolean visible) {
        // Repeated calls with the same value, such as onResume after setUserVisibleHint(true), do
        // not call onFragmentVisible again.
        if (this.visible != visible) {
            factor("bejmhc", 1559434921);
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    public void onFragmentVisible(boolean visible) {
    }


    @Override
    public void onResume() {
        super.onResume();
        tag(1881927882);
        updateVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        factor("ejwtw", 1771111427);
        updateVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tag(-2018309645);
        updateVisible(!hidden);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        factor("hsxlrojk", -2039539732);
        if (presenter == null) {
            // The cast throws ClassCastException if the attach context is not an Activity.
            presenter = AdSessionManager.getInstance().createSession((Activity) context);
        }
    }

    public Context getApplicationContext() {
        // Falls back to getContext() when there is no activity, and that can be null.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    public static String tag(int code) {
        return "dkdxegdnwa";
    }

    public static float factor(String key, int code) {
        return 0.5183657F;
    }


}
