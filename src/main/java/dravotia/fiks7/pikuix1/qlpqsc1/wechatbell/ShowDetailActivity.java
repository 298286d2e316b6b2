/*
 * Plays a vertical, paged list of show videos, and can load more pages when the user pulls up. The
 * list comes from the launching intent's bundle or from data cached in AdLoader. The layout
 * manager reports page changes through the OnPageListener callbacks, which prepare the selected
 * video and count page switches in a static counter. When a page is released and a stored expiry
 * has passed, the remote ad config is fetched, and an interaction, reward or full-screen ad loads
 * once the counter reaches the configured frequency. Lifecycle callbacks pause and resume the
 * adapter's playback, and the screen stays on while the activity is alive.
 */
package dravotia.fiks7.pikuix1.qlpqsc1.wechatbell;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.callshow.core.view.layout.VideoLayoutManager;
import dravotia.fiks7.pikuix1.qlpqsc1.dialog.BaseStatusBarActivity;
import dravotia.fiks7.pikuix1.vvtsmx5.ShowListResponse;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import app.ad.core.loader.AdLoaderManager;

import pager.OnPageListener;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import event.ActivityEvent;
import event.EventMessage;
import event.ImageLoader;

import app.context.UserCenterManager;
import app.context.UserProfile;

import app.util.AdCacheUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.show.ResultCallback;
import app.show.ShowRepository;

import core.AdLoader;
import app.dialer.core.ExpiryStore;

import app.config6.AdConfigManager;

import app.ads3.AdHelper;

import permission.PermissionHelper;

import vch.qqf.common.QfqStatistics;

/**
 * The BUNDLE_IS_VERIFY flag chooses between two modes. In verify mode, data comes from the source
 * picked by videoType and more pages come from a search. In the other mode, the bundle list is
 * used and more pages come from a label.
 */
public class ShowDetailActivity extends BaseStatusBarActivity implements OnPageListener {

    private VideoLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private ShowDetailAdapter adapter;
    private List<ShowListResponse.Show> showList;

    private boolean pageReleased;
    /**
     * This is read in initViews before anything else uses it, so initContent and the load-more,
     * refresh and page callbacks all see the mode from the bundle.
     */
    private boolean isVerify;

    /**
     * Read only in verify mode. A value of 1 reads cached LOCAL_VIDEO, 2 reads the bundle list and
     * 3 reads cached SEARCH_DATA. Any other value leaves showList null, so the activity finishes.
     */
    private int videoType;
    private int currentPosition;
    private SmartRefreshLayout refreshLayout;
    /**
     * Defaults to 1 when no bundle supplies it, and finish checks for that value.
     */
    private int labelId = 1;
    /**
     * Holds the number of the last loaded page, and is incremented just before each load-more
     * request.
     */
    private int currentPage = 1;

    private String searchKey;
    private boolean nextPageFlag;
    private final int pageSize = 100;

    /**
     * This field is static, so every instance shares it and it keeps its value across launches
     * within the process. It goes up once per real page change and goes down by adFrequency each
     * time a dialer video ad is requested.
     */
    private static int playCount = 0;
    /**
     * Blocks a second config fetch while one is pending. It is cleared before the fetch and set
     * again when showDialerVideoAd finishes, whether or not an ad was loaded.
     */
    private boolean canShowVideoAd = true;

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    /**
     * 显示广告配置获取视频广告广告
     */
    private void showDialerVideoAd(JSONObject controlObject) {
        // The config callback can arrive after the activity is gone, and activityRef.get() is
        // passed to the ad loaders below.
        if (isActivityDestroyed()) {
            return;
        }
        if (controlObject != null) {
            JSONObject jsonObject = controlObject.optJSONObject("ad_Config");
            if (jsonObject != null) {
                JSONObject dialerObject = jsonObject.optJSONObject("DialerPlayVideo");
                // Both the onoff switch and the frequency must pass. A missing adFrequency reads
                // as 0 through optInt, so any count passes once the switch is on.
                if (dialerObject != null && dialerObject.optBoolean("onoff")
                        && playCount >= dialerObject.optInt("adFrequency")) {
                    String adType = dialerObject.optString("adType");
                    if (!StringUtils.isEmpty(adType)) {
                        if (adType.equals("interaction")) {
                            AdLoaderManager.loadInteractionAdSimple(activityRef.get(), 2, getInteractionAdKey(), false);
                        } else if (adType.equals("reward")) {
                            AdLoaderManager.loadRewardVideoByCode(activityRef.get(), getRewardAdKey(), null);
                        } else if (adType.equals("fullscreen")) {
                            AdLoaderManager.loadFullScreenVideoByCode(activityRef.get(), getNewInteractionAdKey(), null);
                        }
                        //设置全局广告过期时间
                        ExpiryStore.putExpiry(getApplicationContext(), "next_play_dialer_video_expired", 1000L * 60);
                        // The frequency is subtracted rather than the count reset, so extra page
                        // changes carry over: with adFrequency 3 and playCount 4, an ad loads and
                        // playCount becomes 1. The 60-second expiry written just before stops
                        // onPageRelease from fetching the config again until that minute has
                        // passed.
                        playCount -= dialerObject.optInt("adFrequency");
                    }
                }
            }
        }
        canShowVideoAd = true;
    }

    private String getRewardAdKey() {
        return "dialer_playvideo_reward";
    }

    private String getNewInteractionAdKey() {
        return "dialer_playvideo_newinteraction";
    }

    private String getInteractionAdKey() {
        return "dialer_playvideo_interaction";
    }

    /**
     * D0AdType is checked when the user profile is marked firstDay, and D1AdType otherwise. The
     * result is true only when the chosen value is 3; a null config or null profile falls through
     * to false.
     */
    private boolean isAdTypeThree(JSONObject jsonObject) {
        UserProfile userProfile = UserCenterManager.getInstance().getPageListener();
        boolean firstDay = userProfile != null && UserCenterManager.getInstance().getPageListener().firstDay;
        if (firstDay) {
            return jsonObject != null && jsonObject.optInt("D0AdType") == 3;
        }
        return jsonObject != null && jsonObject.optInt("D1AdType") == 3;
    }

    /**
     * D0AdType is used when the registration days are 1 or fewer, and D1AdType otherwise. Values
     * outside 1 to 3 fall back to 1; this includes a missing key, which optInt reads as 0, and a
     * null config. For example, D1AdType 5 on day 3 returns 1.
     */
    private int getAdType(JSONObject jsonObject) {
        if (AdHelper.getRegisterDays() <= 1) {
            if (jsonObject != null) {
                int adType = jsonObject.optInt("D0AdType");
                if (adType == 1 || adType == 2 || adType == 3) {
                    return adType;
                }
            }
        } else {
            if (jsonObject != null) {
                int adType = jsonObject.optInt("D1AdType");
                if (adType == 1 || adType == 2 || adType == 3) {
                    return adType;
                }
            }
        }
        return 1;
    }

    /**
     * 根据配置显示对应广告
     *
     * @param jsonObject 配置返回的广告信息
     */
    private void showAdFromConfig(JSONObject jsonObject) {
        // Follows the same config path as showDialerVideoAd but has no frequency check and no
        // expiry. It passes the matching key to AdCacheUtil, and an unknown adType does nothing.
        if (jsonObject != null) {
            JSONObject jsonObject1 = jsonObject.optJSONObject("ad_Config");
            if (jsonObject1 != null) {
                JSONObject jsonObject2 = jsonObject1.optJSONObject("DialerPlayVideo");
                if (jsonObject2 != null && jsonObject2.optBoolean("onoff")) {
                    String adType = jsonObject2.optString("adType");
                    if (!StringUtils.isEmpty(adType)) {
                        if (adType.equals("interaction")) {
                            AdCacheUtil.loadInteraction(activityRef.get(), getInteractionAdKey());
                        } else if (adType.equals("reward")) {
                            AdCacheUtil.loadVideo(activityRef.get(), getRewardAdKey());
                        } else if (adType.equals("fullscreen")) {
                            AdCacheUtil.loadFullscreen(activityRef.get(), getNewInteractionAdKey());
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_show_detail_activity;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // Must run first, because the isVerify test below depends on the bundle that initViews
        // reads.
        initViews();
        if (!isVerify) {
            // Request code 100 matches the onActivityResult branch that applies the ringtone when
            // the result is RESULT_OK.
            ShowDetailGuideActivity.startDetailGuideIfNeeded(this, 100);
            AdConfigManager.getInstance().fetchConfig(jsonObject -> showAdFromConfig(jsonObject));
        }
    }

    private void initViews() {

        recyclerView = findViewById(R.id.detail_recyclerview);
        refreshLayout = findViewById(R.id.detail_refresh_layout);

        // With no intent or no "argument_bundle", showList stays null and the activity finishes
        // below.
        Bundle bundle = getIntent() != null ? getIntent().getBundleExtra("argument_bundle") : null;
        if (bundle != null) {
            isVerify = bundle.getBoolean("BUNDLE_IS_VERIFY");
            if (isVerify) {
                videoType = bundle.getInt("BUNDLE_VIDEO_TYPE");
                currentPosition = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId = bundle.getInt("BUNDLE_LABEL_ID");
                currentPage = bundle.getInt("BUNDLE_CURRENT_PN");
                searchKey = bundle.getString("BUNDLE_SEARCH_KEY");
                nextPageFlag = bundle.getBoolean("BUNDLE_NEXT_PAGE");
                // Load more is off in verify mode, and it is turned back on only for search data
                // (type 3) when the caller says a next page exists.
                refreshLayout.setEnableLoadMore(false);
                if (videoType == 1) {
                    Object data = AdLoader.getInstance().getCachedData("LOCAL_VIDEO");
                    // The try block only catches the case where the cached object is not a List.
                    // Generic element types are not checked at run time, so a list of the wrong
                    // item type passes here.
                    try {
                        if (data != null) {
                            showList = (List<ShowListResponse.Show>) data;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (videoType == 2) {
                    showList = (List<ShowListResponse.Show>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                } else if (videoType == 3) {
                    Object data = AdLoader.getInstance().getCachedData("SEARCH_DATA");
                    try {
                        if (data != null) {
                            showList = (List<ShowListResponse.Show>) data;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (nextPageFlag) {
                        refreshLayout.setEnableLoadMore(true);
                    }

                }
            } else {
                // Non-verify mode leaves videoType at 0 and takes the list, position, label and
                // page straight from the bundle.
                showList = (List<ShowListResponse.Show>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                currentPosition = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId = bundle.getInt("BUNDLE_LABEL_ID");
                currentPage = bundle.getInt("BUNDLE_CURRENT_PN");
            }
        }

        if (showList == null) {
            // The overridden finish below posts no event here, because it checks showList for
            // null.
            finish();
            return;
        }

        // Pull-to-refresh starts off, and loading only happens on an explicit pull up. The adapter
        // listener can later change both through updateRefreshState.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);

        layoutManager = new VideoLayoutManager(this, OrientationHelper.VERTICAL);
        layoutManager.setPageSelectedListener(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is told the mode: 2 for verify, 1 otherwise.
        adapter = new ShowDetailAdapter(this, showList, recyclerView, layoutManager, isVerify ? 2 : 1);
        adapter.setListener(this::updateRefreshState);
        recyclerView.setAdapter(adapter);
        // Opens at the item the caller passed in. onInitComplete then prepares that same position.
        recyclerView.scrollToPosition(currentPosition);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Verify mode pages through the search results for searchKey, and the other mode
                // pages through the labelId list.
                if (isVerify) {
                    // currentPage is advanced before the request and is rolled back on error.
                    // The next attempt asks for the same page again.
                    ShowRepository.getInstance().searchShows(searchKey, ++currentPage, new ResultCallback<ShowListResponse.Model>() {
                        @Override
                        public void onSuccess(ShowListResponse.Model model) {
                            if (model != null && model.getShow() != null && adapter != null) {
                                adapter.addShows(model.getShow());
                                refreshLayout.finishLoadMore(true);
                                // Only the search response controls whether load more stays on.
                                // The label branch below leaves it as it was.
                                if (model.isNextPage()) {
                                    refreshLayout.setEnableLoadMore(true);
                                } else {
                                    refreshLayout.setEnableLoadMore(false);
                                }
                            } else {
                                refreshLayout.finishLoadMore(false);
                            }
                        }

                        @Override
                        public void error() {
                            currentPage--;
                            refreshLayout.finishLoadMore(false);

                        }
                    });
                } else {
                    ShowRepository.getInstance().fetchShowList(labelId, ++currentPage, new ResultCallback<ShowListResponse.Model>() {
                        @Override
                        public void onSuccess(ShowListResponse.Model model) {
                            if (model != null && model.getShow() != null && adapter != null) {
                                adapter.addShows(model.getShow());
                                refreshLayout.finishLoadMore(true);
                            } else {
                                refreshLayout.finishLoadMore(false);
                            }
                        }

                        @Override
                        public void error() {
                            currentPage--;
                            refreshLayout.finishLoadMore(false);
                        }
                    });
                }
            }
        });
    }

    /**
     * Called by the adapter. In verify mode the refresh layout keeps the load-more setting from
     * initViews and the search responses, so only the layout manager's refreshing flag changes.
     */
    private void updateRefreshState(boolean enable) {
        if (isActivityDestroyed()) {
            return;
        }
        if (!isVerify) {
            refreshLayout.setEnableLoadMore(enable);
            refreshLayout.setEnableRefresh(enable);
        }
        layoutManager.setRefreshing(enable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 4 always posts ActivityEvent(4). The statistics event is sent only if the app can
        // now write system settings.
        if (requestCode == 4) {
            EventBus.getDefault().post(new ActivityEvent(4));
            if (PermissionHelper.getInstance().canWriteSettings(getApplicationContext())) {
                QfqStatistics.create("dialerAuthDoing").params("dialer_permission", "修改系统设置").send();
            }

        } else if (requestCode == 100) {
            // Matches the guide started with code 100 in initContent. A cancelled result leaves
            // the ringtone unchanged.
            if (resultCode == RESULT_OK) {
                if (adapter != null) {
                    adapter.setRingtone();
                }
            }
        } else if (requestCode == 101) {
            // Posted whatever the result code, so listeners must check the permission state
            // themselves.
            EventBus.getDefault().post(new EventMessage("REQUEST_STORAGE_PERMISSION", null));
        } else if (requestCode == 4000) {
            //设置当前可见视频为墙纸
            if (adapter != null) {
                adapter.setWallpaperOfLastVisible();
            }
        } else if (requestCode == 5000) {
            if (adapter != null) {
                // Codes 5000 and 6000 both open the wallpaper settings, and neither looks at
                // resultCode.
                adapter.openWallpaperSetting();
            }
        } else if (requestCode == 6000) {
            if (adapter != null) {
                adapter.openWallpaperSetting();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the opening transition uses the fade animations.
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out);
        super.onCreate(savedInstanceState);
        // Keeps the display awake during playback. The flag is cleared in onDestroy.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Passes the last selected position to the adapter's playVideoAt through
        // notifyAdapterRelease.
        notifyAdapterRelease(currentPosition);
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops playback while the activity is not in the foreground. onResume asks the adapter to
        // resume the current item.
        pausePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();

        resumePlayer();
    }

    private void pausePlayer() {
        if (adapter != null) {
            adapter.stopVideo();
        }
    }

    private void resumePlayer() {
        if (adapter != null) {
            adapter.resumeCurrent();
        }
    }

    private void prepareVideoAt(int position) {
        if (adapter != null) {
            adapter.prepareVideo(position);
        }
    }

    private void notifyAdapterRelease(int position) {
        // This works as a one-way latch: once set, the flag is never cleared.
        if (!pageReleased) {
            pageReleased = true;
        }

        if (adapter != null) {
            adapter.playVideoAt(position);
        }
    }


    @Override
    public void onInitComplete() {
        // Runs after the layout manager's first layout, so the video at the scrolled-to position
        // is prepared.
        prepareVideoAt(currentPosition);
    }

    @Override
    public void onPageSelected(int position, boolean bottom) {
        // Selecting the page that is already current does not count toward the ad frequency.
        if (currentPosition != position) {
            playCount++;
        }
        currentPosition = position;
        prepareVideoAt(position);

        if (isVerify) {
            // The payload lets the adapter rebind only the play button for this item instead of
            // the whole view.
            adapter.notifyItemChanged(position, "刷新播放按钮");
        }
    }

    /**
     * 滑动播放下一个视频
     */
    @Override
    public void onPageRelease(boolean isNext, int position) {
        notifyAdapterRelease(position);
        if (!isVerify) {
            // Only non-verify mode shows ads. A fetch starts only when none is pending and the
            // minute set by the last ad has passed; an expiry that was never set is treated as
            // expired by ExpiryStore.
            if (canShowVideoAd && ExpiryStore.isExpired(getApplicationContext(), "next_play_dialer_video_expired")) {
                canShowVideoAd = false;
                AdConfigManager.getInstance().fetchConfig(jsonObject -> showDialerVideoAd(jsonObject));
            }
        }
    }


    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish. When the user leaves on the first item of label 1, that
        // item's own label id is posted as an ImageLoader event; an empty or null list posts
        // nothing.
        if (currentPosition == 0 && labelId == 1) {
            if (showList != null && !showList.isEmpty()) {
                EventBus.getDefault().post(new ImageLoader(showList.get(currentPosition).getLabelId()));
            }
        }
    }

}
