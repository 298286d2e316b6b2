/*
 * Runs a paged show search screen: the keyword comes from the launching intent or from the input
 * box, and each new search resets to page 1 through a pull-to-refresh that calls loadData.
 * loadData asks ShowRepository for one page, and its callback does one of two things. On an empty
 * first page it fills the list with an empty marker and label groups. Otherwise it sets or appends
 * the shows and copies them into cachedShows, which is also stored in AdLoader under SEARCH_DATA.
 * The listeners and the callback share page, keyword, dataList and cachedShows, and onDestroy
 * clears the cache and removes the stored entry.
 */
package app.dialer.callshow.ui.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callshow.dialer.lib.ui.decoration.GridSpacingDecoration;
import dravotia.fiks7.pikuix1.qlpqsc1.dialog.BaseStatusBarActivity;
import dravotia.fiks7.pikuix1.vvtsmx5.ShowListResponse;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.ToastUtils2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.show.ShowRepository;
import app.show.ResultCallback;

import core.AdLoader;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SearchActivity extends BaseStatusBarActivity implements OnRefreshLoadMoreListener {

    private RecyclerView recyclerView;
    private TextView searchButton;
    private ImageView backButton;
    private EditText searchInput;
    private SmartRefreshLayout refreshLayout;

    /**
     * Rows for the adapter: after an empty first page, an EmptyBean followed by LabellistBean
     * groups; otherwise the Show items gathered across pages.
     */
    private List dataList;
    private SearchResultAdapter resultAdapter;
    /**
     * 1-based page number; it is raised before a load-more request and lowered again in error(),
     * so the next load-more asks for the failed page again.
     */
    private int page = 1;
    private String keyword;

    /**
     * Every show loaded for the current keyword across pages; it is reset on page 1 and published
     * through AdLoader.
     */
    private List<ShowListResponse.Show> cachedShows = new ArrayList<>();

    /**
     * Replacement titles for the label groups, matched by each group's index in the response, used
     * only under one specific package name.
     */
    private String[] labelNames = new String[]{"潮流", "生活", "治愈"};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Add entrance animation
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (cachedShows != null) {
            cachedShows.clear();
        }
        // Clear cache
        AdLoader.getInstance().remove("SEARCH_DATA");
        // Paired with the put in loadData, so the shared entry lasts only as long as this screen.
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_show;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // Views must be found before the grid and listeners use them, and loadData runs last
        // because its callback touches refreshLayout, dataList and resultAdapter.
        initViews();
        initRecyclerView();
        initListeners();
        loadData();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_search_result);
        refreshLayout = findViewById(R.id.smart_refresh);
        backButton = findViewById(R.id.iv_back);
        searchInput = findViewById(R.id.et_search);
        searchButton = findViewById(R.id.tv_search);

        // Load-more then fires only when the user pulls up, not automatically when the list end
        // comes into view.
        refreshLayout.setEnableAutoLoadMore(false);

        Bundle bundle = null;
        if (getIntent() != null) {
            bundle = getIntent().getBundleExtra("BUNDLE_SEARCH");
        }
        if (bundle != null) {
            keyword = bundle.getString("BUNDLE_SEARCH_KEY");
        }
        // With no keyword passed, keyword stays null and the first loadData from initContent still
        // sends that null to the repository.
        if (!QfqStringUtil.isStringEmpty(keyword)) {
            searchInput.setText(keyword);
        }
    }

    private void initRecyclerView() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // Two columns; the span lookup below decides which rows fill both of them.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = recyclerView.getAdapter().getItemViewType(position);
                // View types 1 and 2 take the whole row
                if (type != 1 && type != 2) {
                    // Any other view type spans one of the two columns, so two such items sit side
                    // by side; types 1 and 2 return 2 and fill the row alone.
                    return 1;
                }
                return 2;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);

        // 10dp converted to pixels, used as item spacing for the 2-column grid.
        GridSpacingDecoration itemDecoration = new GridSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 10), 2, true);
        recyclerView.addItemDecoration(itemDecoration);

        resultAdapter = new SearchResultAdapter(dataList);
        recyclerView.setAdapter(resultAdapter);
    }

    private void initListeners() {
        backButton.setOnClickListener(v -> onBackClick(v));

        searchButton.setOnClickListener((v) -> {
            onSearchClick(v);
        });

        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter is handled, so one press searches once rather
                // than on both down and up. A blank input shows the tip and returns false, leaving
                // the key event unconsumed.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String newKeyword = searchInput.getText().toString().trim();
                    if (!QfqStringUtil.isStringEmpty(newKeyword)) {
                        search(newKeyword);
                        return true;
                    } else {
                        ToastUtils2.showToast(getApplicationContext(), getResources().getString(R.string.search_tips));
                    }
                }
                return false;
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        String newKeyword = searchInput.getText().toString().trim();
        if (!QfqStringUtil.isStringEmpty(newKeyword)) {
            search(newKeyword);
        } else {
            ToastUtils2.showToast(getApplicationContext(), getResources().getString(R.string.search_tips));
        }
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // The page is advanced before the request; error() undoes it if the load fails.
        page++;
        loadData();
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Back to the first page, so onSuccess replaces the list instead of appending to it.
        page = 1;
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
        loadData();
    }

    public void loadData() {
        ShowRepository.getInstance().searchShows(keyword, page, new ResultCallback<ShowListResponse.Model>() {
            @Override
            public void onSuccess(ShowListResponse.Model model) {
                // Both are called whichever gesture started the load, so the active indicator
                // always stops.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();

                // Becomes true only when the empty-result layout was built, which skips the paging
                // state and show list handling below.
                boolean isHeaderSet = false;
                if (page == 1) {
                    dataList.clear();
                    if (model != null) {
                        if (model.getShow() != null && model.getShow().size() != 0) {
                            isHeaderSet = false;
                        } else {
                            cachedShows.clear();

                            // After an empty first page both gestures stay off until search()
                            // turns them back on.
                            refreshLayout.setEnableRefresh(false);
                            refreshLayout.setEnableLoadMore(false);
                            //空白填充
                            ShowListResponse.EmptyBean emptyBean = new ShowListResponse.EmptyBean();
                            dataList.add(emptyBean);
                            if (model.getLabellist() != null && model.getLabellist().size() > 0) {
                                for (int i = 0; i < model.getLabellist().size(); i++) {
                                    ShowListResponse.LabellistBean labelelistBean = model.getLabellist().get(i);
                                    // Null or empty groups are skipped, but i still counts them,
                                    // so labelNames is matched by position in the response, not by
                                    // the number of groups added.
                                    if (labelelistBean != null && labelelistBean.getList() != null && labelelistBean.getList().size() > 0) {
                                        ShowListResponse.LabellistBean labellistBean = new ShowListResponse.LabellistBean();
                                        List<ShowListResponse.Show> shows = new ArrayList<>();

                                        if (AppUtils.getAppPackageName().equals("com.example.phoneapp")) {
                                            // 该包名下，标签名称改为潮流、生活、治愈
                                            if (labelNames != null && i < labelNames.length) {
                                                labellistBean.setLabel(labelNames[i]);
                                            } else {
                                                // An index past the end of labelNames keeps the
                                                // server's label.
                                                labellistBean.setLabel(labelelistBean.getLabel());
                                            }
                                        } else {
                                            labellistBean.setLabel(labelelistBean.getLabel());
                                        }

                                        for (int j = 0; j < labelelistBean.getList().size(); j++) {
                                            // Keeps at most the first two shows per group; for
                                            // example, a group of 5 shows adds 2.
                                            if (j < 2) {
                                                shows.add(labelelistBean.getList().get(j));
                                            }
                                        }

                                        labellistBean.setList(shows);
                                        dataList.add(labellistBean);
                                    }
                                }
                            }
                            isHeaderSet = true;
                        }

                    }
                }
                if (isHeaderSet) {
                    resultAdapter.setList(dataList);
                } else {
                    if (model != null) {
                        // Load-more stays available only while the server reports a further page.
                        refreshLayout.setEnableLoadMore(model.isNextPage());
                        resultAdapter.setSearchState(keyword, page, model.isNextPage());
                    }
                    if (model != null && model.getShow() != null) {
                        // On page 1, setList replaces the adapter contents and cachedShows starts
                        // over; later pages are appended to the adapter, dataList and cachedShows.
                        dataList.addAll(model.getShow());
                        if (page == 1) {
                            cachedShows.clear();
                            resultAdapter.setList(model.getShow());
                        } else {
                            resultAdapter.addData(model.getShow());
                        }
                        cachedShows.addAll(model.getShow());

                        // Sync results to global cache
                        AdLoader.getInstance().put("SEARCH_DATA", cachedShows);
                    }
                }
            }

            @Override
            public void error() {
                // Page 1 is never lowered; a failed page 3 sets page back to 2, so the next
                // load-more requests 3 again.
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }

    public void search(String keyword) {
        // Stored in the field that loadData reads, so refresh and load-more use this keyword from
        // now on.
        this.keyword = keyword;
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // autoRefresh leads to onRefresh, which resets page to 1 and calls loadData. Refresh and
        // load-more are enabled first because an empty result turns both off.
        refreshLayout.autoRefresh();
        // Hide keyboard
        KeyboardUtils.hideSoftInput(this);
    }

}
