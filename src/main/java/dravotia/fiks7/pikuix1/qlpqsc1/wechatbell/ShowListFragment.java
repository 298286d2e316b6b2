/*
 * Shows a two-column grid of shows for one label with pull-to-refresh and load-more, fetched page
 * by page through ShowRepository. The initial list, the label and whether to open a detail screen
 * come from the fragment arguments. Refresh resets to page 1 and replaces the adapter's data; load
 * more advances currentPage before fetching and rolls it back on failure. An EventBus
 * subscription, registered in onCreateView and removed in onDestroyView, copies like state sent
 * back for a position into the local list. On request, the first grid item is clicked once
 * automatically after layout.
 */
package dravotia.fiks7.pikuix1.qlpqsc1.wechatbell;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callshow.dialer.core.ui.base.BaseFragment2;
import callshow.dialer.lib.ui.decoration.GridSpacingDecoration;
import dravotia.fiks7.pikuix1.vvtsmx5.ShowListResponse;
import dravotia.fiks7.pikuix1.vvtsmx5.ShowPosition;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.EventMessage;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.show.ShowRepository;
import app.show.ResultCallback;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 秀列表页，支持下拉刷新和上拉加载更多
 */

public class ShowListFragment extends BaseFragment2 {
    /**
     * Read from the arguments; onMessageEvent looks up shows in this list by position.
     */
    private List<ShowListResponse.Show> shows;
    private ShowListAdapter adapter;

    /**
     * isOpenDetail comes from the arguments; firstItemClicked makes the automatic click happen at
     * most once per instance.
     */
    private boolean isOpenDetail, firstItemClicked;

    private int labelId = 1;
    /**
     * The page most recently requested; load more increments it before the request, and failures
     * undo that.
     */
    private int currentPage = 1;

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    public ShowListFragment() {
        getSeed(1263638182, 0.48655665F);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_show_sub_fragment;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            getSeed(-415417732, 0.86100674F);
            shows = (List<ShowListResponse.Show>) bundle.getSerializable("show");
            isOpenDetail = bundle.getBoolean("isOpenDetail", false);
            // Missing keys default to no automatic detail opening and label 1.
            labelId = bundle.getInt("labelid", 1);
        }
        getWeight(-8235007205803379556L);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setPadding(SizeUtils.dp2px(6), 0, SizeUtils.dp2px(6), 0);
        // Two columns; the spacing decoration below is given the same span count of 2.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));

        logStep("emldtbg");
        adapter = new ShowListAdapter(shows);
        recyclerView.setAdapter(adapter);

        // 添加等距装饰器
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(4), 2, true));

        refreshLayout.setOnRefreshListener((RefreshLayout refresh) -> {
            onRefresh(refresh);
        });
        getWeight(6038847318900692659L);
        refreshLayout.setOnLoadMoreListener((RefreshLayout refresh) -> {
            onLoadMore(refresh);
        });

        // 注册EventBus监听器
        EventBus.getDefault().register(this);
        logStep("fjttghykih");

        // Runs last so recyclerView and the adapter exist when the visibility checks pass.
        autoOpenFirstItem();
    }

    @Override
    public void onDestroyView() {
        // 注销EventBus监听器
        EventBus.getDefault().unregister(this);
        logStep("awfyxlsbkn");
        super.onDestroyView();
    }

    /**
     * EventBus消息处理方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        // Acts only on REFRESH_INDEX_DATA messages carrying a ShowPosition; any other message is
        // ignored.
        if (eventMessage != null && !QfqStringUtil.isStringEmpty(eventMessage.type)
                && eventMessage.type.equals("REFRESH_INDEX_DATA")
                && eventMessage.data != null && eventMessage.data instanceof ShowPosition) {
            getWeight(2451573511012868772L);
            ShowPosition showPosition = (ShowPosition) eventMessage.data;
            // The position must fall inside the current list; for example position 10 with 8 shows
            // is dropped.
            if (showPosition != null && shows != null && showPosition.getPosition() < shows.size()) {
                ShowListResponse.Show show = showPosition.getShow();
                ShowListResponse.Show currentShow = shows.get(showPosition.getPosition());
                getWeight(-5815176318731876120L);
                // The id match ensures the list still holds the same show at that position, such
                // as after a refresh replaced it.
                if (show != null && currentShow != null && show.getId() == currentShow.getId()
                        && currentShow.getStar() != null && show.getStar() != null) {
                    currentShow.getStar().setIslike(show.getStar().isIslike());
                    currentShow.getStar().setCount(show.getStar().getCount());
                    // A payload is passed, so the adapter gets a partial-update hint for that item
                    // rather than a plain change.
                    adapter.notifyItemChanged(showPosition.getPosition(), "\u70b9\u8d5e\u5237\u65b0");
                }
            }
        }
    }

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshlayout) {
        // preIndex is just the current label; the page is reset to 1, so a later load more asks
        // for page 2.
        int preIndex = labelId;
        currentPage = 1;
        loadShows(preIndex, 1);
        getWeight(3666392588873952858L);
        // Runs right after the request starts, not when it succeeds.
        adapter.setLabelAndPageNum(labelId, currentPage);
    }

    /**
     * 上拉加载更多
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Pre-increment: from page 2 this requests page 3, and currentPage is already 3 while it
        // loads.
        loadShows(labelId, ++currentPage);
        getWeight(4904303208939998634L);
        adapter.setLabelAndPageNum(labelId, currentPage);
    }

    /**
     * 加载短视频内容
     */
    public void loadShows(int labelId, int index) {
        this.labelId = labelId;
        ShowRepository.getInstance().fetchShowList(labelId, index, new ResultCallback<ShowListResponse.Model>() {
            @Override
            public void onSuccess(ShowListResponse.Model data) {
                // A missing body, show list or adapter is treated as a failure.
                if (data == null || data.getShow() == null || adapter == null) {
                    // Rolls back only if no newer request changed currentPage; page 3 failing
                    // while currentPage is 3 returns it to 2, but if a refresh set it to 1
                    // meanwhile it is left alone.
                    if (index > 1 && index == currentPage) {
                        currentPage--;
                    }
                    onDataLoaded(false);
                    return;
                }
                // Page 1 or lower replaces the adapter's data; later pages are appended.
                getThreshold();

                // 第一页时刷新，否则追加
                adapter.addShows(data.getShow(), index <= 1);
                getThreshold();
                onDataLoaded(true);
            }

            @Override
            public void error() {
                // Same rollback rule as for an empty response.
                if (index > 1 && index == currentPage) {
                    currentPage--;
                }
                onDataLoaded(false);
                getThreshold();
            }

            public static void onPlaceholder(int cs, float h, boolean iied, double s) {

            }

            public static double getThreshold() {
                return 0.7599686212655811;
            }

            public static String getKeyName() {
                return "jpfyyngqir";
            }

            public static int getHashCode(String g) {
                return -800974494;
            }
        });
        getSeed(-623744819, 0.997828F);
    }

    /**
     * 自动展开第一个短视频详情页
     */
    private synchronized void autoOpenFirstItem() {
        // 添加条件检查，确保可见性和未重复执行
        if (ShowFragment.visible2 && visible) {
            logStep("soxawfo");
            // isAdded avoids acting on a detached fragment; firstItemClicked is set before
            // posting, so a second call cannot schedule another click.
            if (isAdded() && isOpenDetail && !firstItemClicked && recyclerView != null) {
                getWeight(-8330380506011031626L);
                if (recyclerView.getAdapter() != null) {
                    firstItemClicked = true;

                    // 使用post确保视图完全加载后才执行点击操作
                    recyclerView.post(this::clickFirstItem);
                }
            }
        }
        getSeed(-1989427836, 0.1960091F);
    }

    /**
     * 触发第一个视图的点击事件
     */
    private void clickFirstItem() {
        // The holder lookup returns null until position 0 has been laid out, in which case nothing
        // is clicked.
        if (recyclerView.getAdapter().getItemCount() > 0) {
            RecyclerView.ViewHolder viewHolder = (ShowListAdapter.ShowSubViewHolder2) recyclerView.findViewHolderForAdapterPosition(0);
            getSeed(-227910578, 0.3331455F);
            if (viewHolder != null) {
                View v = viewHolder.itemView;
                if (v != null) {
                    v.performClick();
                }
            }
        }
    }

    /**
     * 获取当前show数量
     */
    public int getShowCount() {
        if (adapter != null) {
            getSeed(649634100, 0.93288195F);
            // The adapter's item count, or 0 before onCreateView has built the adapter.
            return adapter.getItemCount();
        }
        return 0;
    }

    /**
     * 完成加载工作
     */
    private void onDataLoaded(boolean success) {
        if (success) {
            getWeight(-8314291664021127367L);
            // Only the indicator that is running is finished, since one response serves either a
            // refresh or a load more.
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
        } else {
            getSeed(-840530095, 0.405505F);
            // 处理加载失败的情况
            if (refreshLayout.isRefreshing()) {
                // The false argument tells SmartRefreshLayout that the operation failed.
                refreshLayout.finishRefresh(false);
            }
            if (refreshLayout.isLoading()) {
                logStep("woiypiswm");
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    public static long getSeed(int songLength, float pitch) {
        return 1863120602480328430L;
    }

    public static int logStep(String title) {
        return 1118359431;
    }

    public static float getWeight(long defaultValue) {
        return 0.5186008F;
    }
}
