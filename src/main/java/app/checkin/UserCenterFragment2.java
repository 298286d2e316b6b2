/*
 * Abstract base fragment for a user-center page that builds a menu list, routes menu taps to other
 * screens, shows a feed ad and an interaction ad with cool-down gaps, and fills a task panel from
 * a server reply. onCreateView sets the order of steps: inflate the subclass layout, read ad codes
 * and gap times, restart pending cool-downs, wire the list, let the subclass set up its views,
 * then show ads and request tasks. The feedAdEnabled and dialogEnabled flags are shared between
 * showFeedAd and handler posts that turn them back on after each gap.
 */
package app.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.R;
import app.reward.model.AppInfo;
import app.reward.model.ActivityItem;
import app.checkin.holder.ItemViewHolder;
import app.permission.settings.AboutActivity;
import app.permission.settings.PermissionActivity;
import app.ad.core.loader.AdLoaderManager;

import app.context.ApiUrls;
import app.context.ImageLoadHelper;
import app.context.MenuItem;
import app.context.UserCenterManager;

import app.util.PageRouter;

import app.ads3.RewardApi;
import app.ads3.AdHelper;
import app.ads3.ApiHolder;

import app.ads4.RewardVideoAd;
import app.ads4.AdManager2;

import update.SearchRepository;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Subclasses supply the layout, their own view setup and, through getCachedItems, a menu list that
 * replaces the observed load.
 */
public abstract class UserCenterFragment2 extends QfqBaseFragment {

    /**
     * Bundle keys used by both the fragment arguments and the saved instance state, so a restore
     * reads back what onSaveInstanceState wrote.
     */
    public static final String FEED_AD_CODE_KEY = "feedAdCode";
    public static final String FEED_AD_GAP_TIME_KEY = "feedAdGapTime";
    public static final String INTERACTION_AD_CODE_KEY = "interationAdCode";
    public static final String DIALOG_AD_GAP_TIME_KEY = "dialogAdGapTime";

    private View rootView;
    private RecyclerView.Adapter<ItemViewHolder> adapter;
    /**
     * Time of the last version-row tap and the current run of quick taps, used to detect seven
     * taps each under 800 ms apart.
     */
    private long lastClickTime;
    private long clickCount;

    private String feedAdCode;
    private String interactionAdCode;

    /**
     * Cool-down gaps in milliseconds once onCreateView(Bundle) has run; a dialog gap of -1 means
     * the interaction ad is off.
     */
    private int feedAdGapTime;
    private int dialogAdGapTime;
    /**
     * Each flag goes false while its ad is cooling down and is set back to true by a delayed
     * handler post.
     */
    private boolean feedAdEnabled;
    private boolean dialogEnabled;
    private List<MenuItem> items;
    /**
     * Created in the constructor, so it posts to the looper of the thread that built the fragment;
     * all cool-down runnables go through it so onDestroyView can remove them in one call.
     */
    private Handler handler;

    public UserCenterFragment2() {
        lastClickTime = 0;
        clickCount = 0;
        items = new ArrayList<>();
        feedAdGapTime = 0;
        dialogAdGapTime = 0;
        feedAdEnabled = true;
        dialogEnabled = true;
        handler = new Handler();
    }

    private void enableDialog() {
        dialogEnabled = true;
    }

    private void enableFeedAd() {
        feedAdEnabled = true;
    }

    /**
     * Receives the observed list; a null value leaves the current items and adapter untouched.
     */
    private void onItemsLoaded(List list) {
        if (list == null) return;
        items = list;
        adapter.notifyDataSetChanged();
    }

    /**
     * Blocks further feed loads and re-enables them after feedAdGapTime, which is 60000 ms with
     * the defaults.
     */
    private void scheduleFeedReset() {
        feedAdEnabled = false;
        handler.postDelayed(() -> enableFeedAd(), feedAdGapTime);
    }

    /**
     * The adapter reads the items field on every call, so swapping items and calling
     * notifyDataSetChanged is enough to refresh the list.
     */
    private void initRecyclerView() {
        UserCenterManager manager = UserCenterManager.getInstance();
        RecyclerView view = (RecyclerView)findViewById(R.id.recyclerView);
        view.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<ItemViewHolder>() {
            @NonNull
            @Override
            public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
                MenuItem item = items.get(position);
                holder.bind(item.title, item.icon);
                // The arrow icon shows only when a row has no subtitle; otherwise the subtitle
                // text takes its place.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.subtitle) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.subtitle) ? "" : item.subtitle);
                // The click lambda captures the position and item bound here.
                holder.itemView.setOnClickListener(v-> handleItemClick(manager, position, item, v));
            }

            private void handleItemClick(UserCenterManager manager, int position, MenuItem item, View view) {
                UserCenterManager.ItemClickListener listener = manager.getListener();
                // A registered listener that returns true consumes the click and the built-in
                // routing below is skipped.
                if (listener != null && listener.onItemClick(position, item)) return;
                switch (item.key) {
                    case "feedback":
                        PageRouter.openFeedback(getActivity());
                        break;
                    case "version":
                        // A tap more than 800 ms after the previous one starts a new run at 1 and
                        // checks for updates; quicker taps only count. From a run of 1, six
                        // further quick taps reach 7, open the debug page and reset the count to
                        // 0.
                        if (System.currentTimeMillis() - lastClickTime > 800) {
                            clickCount = 1;
                            SearchRepository.getInstance().checkUpdate(getActivity(), true);
                        } else {
                            clickCount++;
                            if (clickCount == 7) {
                                clickCount = 0;
                                PageRouter.openDebugPage(getActivity());
                            }
                        }
                        // Updated on every tap, so the 800 ms window is measured between
                        // consecutive taps, not from the first one.
                        lastClickTime = System.currentTimeMillis();
                        break;
                    case "privacy":
                        PageRouter.openPrivacyPolicy(getActivity());
                        break;
                    case "agreement":
                        PageRouter.openProtocol(getActivity());
                        break;
                    case "withdraw":
                    // Both keys fall through to the same cash-out list page.
                    case "beanDetail":
                        PageRouter.openCashoutList(getActivity());
                        break;
                    case "person":
                        PageRouter.openProfileBind(getActivity());
                        break;
                    case "permission":
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                    case "settings":
                        startActivity(new Intent(getContext(), AboutActivity.class));
                        break;
                    default:
                        // Keys not handled above go to the onUnknownAction hook.
                        onUnknownAction(item.key);
                        break;
                }
            }
        };
        view.setAdapter(adapter);
        ArrayList<MenuItem> list = getCachedItems();
        // A non-empty cached list is shown at once and the manager's list is never observed;
        // otherwise the observer is tied to the view lifecycle so it stops with the view.
        if (list != null && !list.isEmpty()) {
            items = list;
            adapter.notifyDataSetChanged();
        } else {
            manager.getMenuItems().observe(getViewLifecycleOwner(), list1 -> {
                onItemsLoaded(list1);
            });
        }
    }

    public abstract ArrayList<MenuItem> getCachedItems();

    /**
     * Sends a fire-and-forget statistics post: an empty id sends nothing, a failed JSON put is
     * printed and the request still goes out, and both callbacks ignore the result.
     */
    private void reportStatistic(String statisticId, String eventName) {
        if (TextUtils.isEmpty(statisticId)) return;
        JSONObject object = new JSONObject();
        try {
            object.put("statisticid", statisticId);
            object.put("eventName", eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdManager2.getNativeAdLoader().postRequest(ApiUrls.getNbBaseUrl(), "home/Recommend2Summary0602", object, new RewardApi.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {

            }

            @Override
            public void onErrorResponse(String errorMessage) {

            }
        });
    }

    private void showFeedAd() {
        try {
            // Any missing precondition returns quietly: fragment not added, no root view, no ad
            // container in the layout, or the reward API reporting no turns.
            if (!isAdded() || rootView == null) return;
            if (findViewById(R.id.advertIv) == null) return;
            if (!ApiHolder.getRewardApi().hasTurns()) return;

            // The feed ad loads into the advertIv container and then cools down, so repeated
            // visibility changes within the gap don't reload it.
            if (feedAdEnabled) {
                FrameLayout layout = (FrameLayout)findViewById(R.id.advertIv);
                layout.setVisibility(View.VISIBLE);
                AdLoaderManager.loadFeedAdWithBuilder(getActivity(), layout, feedAdCode, null);
                scheduleFeedReset();
            }
            // The flag is cleared before the load so a second visibility event during loading
            // cannot request another dialog; dismissal or an error starts the cool-down, while
            // show and click do nothing.
            if (isVisible && dialogEnabled) {
                dialogEnabled = false;
                AdLoaderManager.loadInteractionAd(getActivity(), 2, interactionAdCode, true, new RewardVideoAd.InteractionAdListener() {
                    @Override
                    public void onAdShow() {}

                    @Override
                    public void onAdClicked() {}

                    @Override
                    public void onDismiss() {
                        scheduleDialog();
                    }

                    @Override
                    public void onError(int i, String s) {
                        scheduleDialog();
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests user-center tabs only when the reward API has turns left, and shows at most two
     * task rows taken from model.tabs.usercenter in the reply.
     */
    private void loadUserCenterTabs() {
        if (!ApiHolder.getRewardApi().hasTurns()) return;

        JSONObject object = new JSONObject();
        try {
            object.put("flags", "usercenter");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdManager2.getNativeAdLoader().postRequest(ApiUrls.getNbBaseUrl(), "v1/OtherTabs", object, new RewardApi.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A missing model or tabs object, or a missing usercenter key, leaves the
                    // panel as it was; any exception while parsing or building rows is printed and
                    // keeps the rows added so far.
                    JSONObject tabs = response != null ? response.optJSONObject("model").optJSONObject("tabs") : null;
                    if (tabs == null) return;

                    if (!tabs.has("usercenter")) return;

                    ArrayList<ActivityItem> list = QfqStringUtil.fromJson(tabs.opt("usercenter").toString(), new TypeToken<ArrayList<ActivityItem>>(){}.getType());

                    if (list == null || list.isEmpty()) return;

                    LinearLayout taskPnl = (LinearLayout)findViewById(R.id.taskPnl);
                    // Old rows are cleared only once a non-empty list has parsed, so an empty
                    // reply keeps the previous rows.
                    taskPnl.removeAllViews();
                    for (ActivityItem item : list) {
                        // The child count, not the loop index, caps the panel: with four items
                        // where the first is an installed app, items two and three become rows and
                        // the fourth is never reached.
                        if (taskPnl.getChildCount() >= 2) {
                            return;
                        }

                        int action = item.action;
                        // Download tasks (action 4) are skipped when their package is already
                        // installed.
                        if (action == 4 && item.actionSetting != null
                                && AdHelper.isPackageInstalled(getActivity(), item.actionSetting.packageName, "{}")) {
                            continue;
                        }

                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                        ((TextView)view.findViewById(R.id.titleTv)).setText(item.title);
                        ((TextView)view.findViewById(R.id.descTv)).setText(item.desc);
                        ((TextView)view.findViewById(R.id.moreTv)).setText(action == 4 ? "下载领取":"立即查看");
                        ImageLoadHelper.loadImage(getActivity(), item.icon, (ImageView) view.findViewById(R.id.imageIv));
                        view.setOnClickListener(v -> onTaskClick(item, action, v));
                        taskPnl.addView(view);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Without actionSetting the tap does nothing, not even a report; action 4 opens the
            // app link, 6 a titled web page, 7 a page by URL, and any other action only reports
            // the click.
            private void onTaskClick(ActivityItem item, int action, View v) {
                if (item.actionSetting == null) return;

                switch (action) {
                    case 4:
                        FragmentActivity activity = UserCenterFragment2.this.getActivity();
                        AppInfo actionSetting = item.actionSetting;
                        AdHelper.openLink(activity, actionSetting.url, actionSetting.name, "", "{}");
                        break;
                    case 6:
                        PageRouter.openWebPageTitled(getActivity(), item.actionSetting.url, item.title);
                        break;
                    case 7:
                        AdHelper.openPage(1, item.actionSetting.url, null, getActivity());
                        break;
                }
                // The statistic id is "usercenter_" followed by the task id, with an empty event
                // name.
                reportStatistic("usercenter_" + item.id, "");
            }

            @Override
            public void onErrorResponse(String errorMessage) {

            }
        });
    }

    /**
     * Looks up in the inflated root and returns null before onCreateView has run or when the
     * layout lacks the id; showFeedAd checks for that null before using the ad container.
     */
    public View findViewById(int id) {
        if (rootView != null) {
            return rootView.findViewById(id);
        }
        return null;
    }

    /**
     * 获取布局文件的Layout Id，子类需要覆写该函数
     * @return 布局文件的Layout Id
     */
    public abstract int getContentLayoutId();

    /**
     * 初始化页面视图，子类覆写该函数以进行页面初始化操作
     */
    public abstract void initContentViews();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root must be set first because every later step finds its views through it.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        // Loads gap times and ad codes before the cool-down reposts below use them.
        onCreateView(savedInstanceState);
        // Restarts any re-enable post that onDestroyView cancelled for a previous view.
        if (!feedAdEnabled) scheduleFeedReset();
        // scheduleDialog returns at once for a negative gap, so a disabled dialog stays off.
        if (!dialogEnabled) scheduleDialog();
        initRecyclerView();
        initContentViews();
        // Ads and the task request run last, after the subclass has set up its views.
        showFeedAd();
        loadUserCenterTabs();
        return rootView;
    }

    /**
     * Removing every pending post stops re-enable runnables from firing without a view; the flags
     * stay false until the next onCreateView reposts them with a full gap.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Each time the fragment becomes visible the ads are tried again; the flags decide whether
        // anything loads.
        if (visible) {
            showFeedAd();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the gaps already converted to milliseconds, so the restore path reads them back
        // without rescaling; the enabled flags themselves are not saved.
        outState.putInt(FEED_AD_GAP_TIME_KEY, feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME_KEY, dialogAdGapTime);
        outState.putString(FEED_AD_CODE_KEY, feedAdCode);
        outState.putString(INTERACTION_AD_CODE_KEY, interactionAdCode);
        super.onSaveInstanceState(outState);
    }

    /**
     * Takes configuration from saved state first, then from arguments, then from fixed defaults.
     */
    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            feedAdGapTime = savedInstanceState.getInt(FEED_AD_GAP_TIME_KEY);
            dialogAdGapTime = savedInstanceState.getInt(DIALOG_AD_GAP_TIME_KEY);
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE_KEY);
            interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE_KEY);
            // -1 means the interaction dialog is disabled
            if (dialogAdGapTime == -1) {
                dialogEnabled = false;
            }
            return;
        }
        Bundle arg = getArguments();
        if (arg != null) {
            // Argument gaps are in seconds with a 60-second floor: 30 becomes 60000 ms, 120
            // becomes 120000 ms, and a missing feed key reads 0 and becomes 60000 ms.
            feedAdGapTime = Math.max(arg.getInt(FEED_AD_GAP_TIME_KEY), 60) * 1000;
            // A missing dialog key defaults to -1, which turns the interaction ad off.
            dialogAdGapTime = arg.getInt(DIALOG_AD_GAP_TIME_KEY, -1);
            feedAdCode = arg.getString(FEED_AD_CODE_KEY);
            interactionAdCode = arg.getString(INTERACTION_AD_CODE_KEY);
            // -1 means the interaction dialog is disabled
            if (dialogAdGapTime != -1) {
                dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
            } else {
                dialogEnabled = false;
            }
            return;
        }
        // With no saved state and no arguments both gaps are one minute and the ad codes fall back
        // to fixed names.
        feedAdGapTime = 1 * 60 * 1000;
        dialogAdGapTime = 1 * 60 * 1000;
        feedAdCode = "usercenter_feed";
        interactionAdCode = "usercenter_interaction";
    }

    /**
     * Turns the dialog off and posts its re-enable after dialogAdGapTime; with a negative gap it
     * returns without touching the flag.
     */
    private void scheduleDialog() {
        if (dialogAdGapTime < 0) {
            return;
        }
        dialogEnabled = false;
        handler.postDelayed(() -> enableDialog(), dialogAdGapTime);
    }

    /**
     * Empty by default; subclasses override it to handle menu keys the switch does not know.
     */
    public void onUnknownAction(String key) { }
}
