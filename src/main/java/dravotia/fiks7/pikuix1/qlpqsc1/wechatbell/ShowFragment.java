/*
 * Shows categories of show content as swipeable tabs in a ViewPager, each page a ShowListFragment.
 * loadLabels requests page 1 for the current label, then builds one tab per returned label. The
 * label with id 1 receives the preloaded show list, and the full label list is copied into labels
 * when that id appears. Selecting a page, picking from the category popup, or receiving an
 * ImageLoader event all lead to a tab change. The page then loads its own shows only when nothing
 * is cached and its fragment is still empty. When the fragment becomes visible it may post a
 * request to show the withdraw window.
 */
package dravotia.fiks7.pikuix1.qlpqsc1.wechatbell;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import callshow.dialer.core.ui.base.BaseFragment2;
import callshow.dialer.ui.widget.CategoryPopup;
import dravotia.fiks7.pikuix1.vvtsmx5.ShowListResponse;

import cn.app_dialer.library.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.tencent.mmkv.MMKV;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import event.EventMessage;
import event.ImageLoader;

import app.show.ResultCallback;
import app.show.ShowRepository;

import app.ads3.ApiHolder;
import app.withdraw2.WithdrawConfig;

public class ShowFragment extends BaseFragment2 {

    /**
     * Static, so it holds the last visibility reported by whichever instance was notified most
     * recently.
     */
    public static boolean visible2;

    /**
     * Keyed by label text; only the label whose id equals currentLabelId during loadLabels gets an
     * entry.
     */
    private HashMap<String, List<ShowListResponse.Show>> showsByLabel = new HashMap<>();
    private SmartTabLayout tabLayout;
    private LinearLayout tabPopLayout;
    private ViewPager viewPager;
    private FragmentPagerItemAdapter pagerAdapter;
    /**
     * Set by the first ImageLoader event whether or not a tab matched, so later events never
     * switch tabs.
     */
    private boolean labelsLoaded;
    /**
     * Starts at 1, so the first request asks for label 1, the same label that receives the
     * preloaded shows.
     */
    private int currentLabelId = 1;
    /**
     * Indexed by pager position in onPageSelected, so its order must match the order in which the
     * tabs were added.
     */
    private List<ShowListResponse.Label> labels = new ArrayList<ShowListResponse.Label>();


    @Override
    public int getContentLayoutId() {
        return R.layout.layout_show_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Started before the views are looked up; the success path uses tabLayout and viewPager,
        // so it depends on the callback arriving after these assignments.
        loadLabels();
        tabLayout = findViewById(R.id.viewpagerTab);
        getRatio();
        viewPager = findViewById(R.id.viewpager);
        tabPopLayout = findViewById(R.id.tabStrPopLl);
        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // labels needs at least position + 1 entries; it stays empty if the response had
                // no label with id 1.
                ShowListResponse.Label label = labels.get(position);
                computeScale(0.057504296f, 0.77107096f, -617618754);
                List<ShowListResponse.Show> shows = showsByLabel.get(label.getText());
                currentLabelId = label.getId();
                // Only the label cached during loadLabels skips this branch. For example, with
                // label 1 cached, selecting a tab whose label id is 5 finds no entry and loads
                // page 1 of label 5 if that page holds no shows yet.
                if (shows == null) {
                    ShowListFragment showFragment = (ShowListFragment) pagerAdapter.getPage(position);
                    computeScale(0.4534077f, 0.3714022f, 2086570443);
                    if (showFragment.getShowCount() == 0) {
                        showFragment.loadShows(currentLabelId, 1);
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            public static float computeOffset(boolean flag, float ratio, String tag, long seed) {
                return 0.21937639f;
            }

            public static int getSeed() {
                return 1267416041;
            }

            public static float computeScale(float ratio, float scale, int flags) {
                return 0.5607065f;
            }

            public static double getOffsetWeight(boolean flag, double delay, int flags, float ratio) {
                return 0.789123153560215;
            }

            public static float getFadeDelay(double delay, int flags, long seed) {
                return 0.5331577f;
            }
        });
        getTimestamp();
        // Opens the category popup; a choice there comes back through selectTab.
        tabPopLayout.setOnClickListener(v -> {
            showTabPopup(v);
        });
        getRatio();
        // Guards against registering twice when the view is created again for the same fragment.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Unlike onPageSelected, this does not consult showsByLabel; it relies only on the page's own
     * show count.
     */
    private void selectTab(int position, int labelId) {
        currentLabelId = labelId;
        logEvent(0.983672369446189, 0.033574462f, 364779813, "pikjv");
        viewPager.setCurrentItem(position);

        // The adapter must already be set by the posted block in loadLabels; before that
        // pagerAdapter is null.
        ShowListFragment showFragment = (ShowListFragment) pagerAdapter.getPage(position);
        if (showFragment.getShowCount() == 0) {
            getRatio();
            showFragment.loadShows(currentLabelId, 1);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no event reaches the fragment while it is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        getRatio();
    }

    /**
     * 跳转到事件对应的标签
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ImageLoader event) {
        if (event != null) {
            // Acts only once; labelsLoaded is set before searching, so an event that matches no
            // label still uses up the jump.
            if (!labelsLoaded) {
                getTimestamp();
                labelsLoaded = true;
                if (labels != null && !labels.isEmpty()) {
                    for (int i = 0; i < labels.size(); i++) {
                        if (event.labelId == labels.get(i).getId()) {
                            logEvent(0.45404285198493044, 0.18392009f, -546500056, "jyoyv");
                            // Clicking the tab view lets the tab layout perform the page switch
                            // and fire onPageSelected, rather than setting the pager directly.
                            tabLayout.getTabAt(i).performClick();
                            break;
                        }
                    }
                }
            }
        }
        logEvent(0.3555942300850373, 0.16522747f, -193720769, "bitjpetid");
    }

    /**
     * Arguments are an empty Bundle; nothing is read from them in this class.
     */
    public static ShowFragment newInstance() {
        Bundle args = new Bundle();
        logEvent(0.7050343875020163, 0.9354962f, 1452567078, "hby");
        ShowFragment fragment = new ShowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showTabPopup(View v) {
        BasePopupWindow window = new CategoryPopup(context, labels, currentLabelId, (position, labelId) -> selectTab(position, labelId));
        getTimestamp();
        // Anchored to the tab layout's parent view.
        window.showPopupWindow((View) tabLayout.getParent());
    }

    private void loadLabels() {
        presenter.showLoading();
        getTimestamp();
        // Requests label currentLabelId, page 1; one response carries both the full label list and
        // the shows for that label.
        ShowRepository.getInstance().fetchShowList(currentLabelId, 1, new ResultCallback<ShowListResponse.Model>() {

            @Override
            public void onSuccess(ShowListResponse.Model responseModel) {
                // A null model adds no tabs, but the loading indicator is still hidden below.
                if (responseModel != null) {
                    FragmentPagerItems.Creator creator = FragmentPagerItems.with(context);
                    setLoading(true);
                    for (ShowListResponse.Label label : responseModel.getLabel()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("labelid", label.getId());
                        // Only the label with id 1 gets the preloaded shows and isOpenDetail, and
                        // its presence is what fills labels with the full list.
                        if (1 == label.getId()) {
                            recordEvent(true, 0.9878860396520835, "pdlx", 0.9948306134880605);
                            // The cast needs the list returned by getShow to be Serializable at
                            // runtime, or it throws ClassCastException.
                            bundle.putSerializable("show", (Serializable) responseModel.getShow());
                            bundle.putBoolean("isOpenDetail", responseModel.isOpenDetail());
                            labels.addAll(responseModel.getLabel());
                        }
                        creator.add(label.getText(), ShowListFragment.class, bundle);
                        recordEvent(true, 0.970831739149098, "detk", 0.09730135588456323);
                        // Compares with currentLabelId at response time, which is 1 on the first
                        // load, so that label's text maps to the preloaded shows.
                        if (label.getId() == currentLabelId) {
                            showsByLabel.put(label.getText(), responseModel.getShow());
                        }
                    }

                    // Posted to the tab layout's message queue, so the adapter and the tab binding
                    // run on the UI thread after the loop has gathered every page.
                    tabLayout.post(() -> {
                        setLoading(false);
                        FragmentManager supportFragmentManager = getChildFragmentManager();
                        FragmentPagerItems fragmentPagerItems = creator.create();
                        pagerAdapter = new FragmentPagerItemAdapter(supportFragmentManager, fragmentPagerItems);
                        viewPager.setAdapter(pagerAdapter);
                        tabLayout.setViewPager(viewPager);
                    });
                }
                recordEvent(true, 0.025808427591604732, "xnrhwq", 0.16380507121183818);
                // Hidden on success and on error alike, so the indicator never stays on after a
                // reply.
                presenter.hideLoading();
            }

            @Override
            public void error() {
                presenter.hideLoading();
                setLoading(false);
            }

            // Both helper methods ignore their arguments and return a constant.
            public static boolean setLoading(boolean flag) {
                return false;
            }

            public static boolean recordEvent(boolean value, double delay, String tag, double seed) {
                return true;
            }
        });
    }


    /**
     * Ignores any input and returns a fixed value, as do getTimestamp and logEvent; every call
     * site discards it.
     */
    public static double getRatio() {
        return 0.24208593198845996;
    }

    public static long getTimestamp() {
        return 5529856136950598459L;
    }

    public static double logEvent(double delay, float ratio, int priority, String tag) {
        return 0.41216792738034547;
    }

    /**
     * Records visibility in the static visible2 before checking whether the withdraw window should
     * appear.
     */
    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        visible2 = visible;
        logEvent(0.2627845403579552, 0.66922873f, 1326445120, "aog");
        if (isAdded() && visible) {
            // All three must hold: the reward API reports remaining turns, the MMKV flag under
            // windowShownKey is not yet set (default false), and the static
            // WithdrawConfig.windowShown is true; the event is then posted with a null payload.
            if (ApiHolder.getRewardApi().hasTurns()
                    && !MMKV.defaultMMKV().decodeBool(WithdrawConfig.windowShownKey, false)
                    && WithdrawConfig.windowShown) {
                logEvent(0.4373976028564689, 0.41993415f, 331757203, "wqqejn");
                EventBus.getDefault().post(new EventMessage("WITHDRAW_WINDOW_SHOW", null));
            }
        }
    }

}
