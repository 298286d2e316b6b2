/*
 * Drives the search screen: it binds the input, button and two lists, fills them from one
 * repository request, and hands a typed keyword to SearchActivity. onCreateView fixes the order:
 * views are bound first, listeners and list adapters are attached to them, and only then is data
 * loaded, so the adapters exist when the callback arrives. A successful response fills the
 * recommended-word grid and the label list; a failed one fills the grid with built-in words. Both
 * the search button and the Enter key search only with non-blank trimmed text; otherwise they show
 * a hint toast.
 */
package app.dialer.callshow.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callshow.dialer.core.ui.base.BaseFragment2;
import callshow.dialer.lib.ui.decoration.GridSpacingDecoration;
import callshow.dialer.lib.ui.decoration.SpacingDecoration;
import dravotia.fiks7.pikuix1.vvtsmx5.ShowListResponse;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtils2;

import app.show.ShowRepository;
import app.show.ResultCallback;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SearchFragment extends BaseFragment2 {

  private RecyclerView wordRecycler;
  private RecyclerView labelRecycler;
  private EditText searchInput;
  private TextView searchButton;
  private List<ShowListResponse.RecommendWord> recommendWords;
  private List<ShowListResponse.LabellistBean> labelList;
  private RecommendWordAdapter wordAdapter;
  private LabelAdapter labelAdapter;
  /**
   * Replacement label titles, picked by the group's index in the response when the package-name
   * check in showLabels matches.
   */
  private String[] labelNames = new String[]{"潮流", "生活", "治愈"};
  /**
   * Fallback words, created on first need when the response gives no keywords.
   */
  private String[] defaultWords;

  /**
   * 加载推荐词，热搜标签等
   */
  private void loadData() {
    ShowRepository.getInstance().searchShows(null, 1, new ResultCallback<ShowListResponse.Model>() {
      @Override
      public void onSuccess(ShowListResponse.Model data) {
        // A null model changes nothing; labels are only replaced when the response carries at
        // least one group, so an empty label list leaves the current labels shown.
        if (data != null) {
          updateRecommendWords(SearchFragment.this, data.getSearchkeys());
          if (data.getLabellist() != null && data.getLabellist().size() > 0) {
            updateLabels(SearchFragment.this, data.getLabellist());
          }
        }
      }

      @Override
      public void error() {
        // Passing null makes showRecommendWords fall back to the built-in words.
        updateRecommendWords(SearchFragment.this, null);
      }
    });
  }

  private void setListeners() {
    searchButton.setOnClickListener(v -> onSearchClick(v));
    searchInput.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Enter produces both a down and an up event; matching only ACTION_DOWN runs the search
        // once. Returning true consumes the key, while a blank entry falls through to false after
        // the toast.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
          // Perform action on key press
          String keyword = searchInput.getText().toString().trim();
          if (!QfqStringUtil.isStringEmpty(keyword)) {
            startSearch(keyword);
            return true;
          }
          ToastUtils2.showToast(getApplicationContext(), getResources().getString(R.string.search_tips));
        }
        return false;
      }
    });
  }

  /**
   * 点击搜索
   *
   * @param v 搜索按钮
   */
  private void onSearchClick(View v) {
    String keyword = searchInput.getText().toString().trim();
    if (!QfqStringUtil.isStringEmpty(keyword)) {
      startSearch(keyword);
      return;
    }
    ToastUtils2.showToast(getApplicationContext(), getResources().getString(R.string.search_tips));
  }

  /**
   * 绑定View
   */
  private void bindViews() {
    labelRecycler = findViewById(R.id.rv_recommend);
    wordRecycler = findViewById(R.id.rv_recommend_word);
    searchInput = findViewById(R.id.et_search);
    searchButton = findViewById(R.id.tv_search);
  }

  private void initRecyclerViews() {
    // Recommended words are laid out three per row with 9 dp spacing; the labels below form a
    // vertical list with 30 dp spacing.
    GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
    wordRecycler.setLayoutManager(layoutManager);
    int space = QfqDensityUtil.dip2px(getApplicationContext(), 9);
    wordRecycler.addItemDecoration(new GridSpacingDecoration(space, 3, false));
    wordAdapter = new RecommendWordAdapter(null);
    wordRecycler.setAdapter(wordAdapter);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
    labelRecycler.setLayoutManager(linearLayoutManager);
    int decoration = QfqDensityUtil.dip2px(getApplicationContext(), 30);
    labelRecycler.addItemDecoration(new SpacingDecoration(decoration, 1, false));
    labelAdapter = new LabelAdapter(null);
    labelRecycler.setAdapter(labelAdapter);
  }

  /**
   * Reuses one list: it is cleared and refilled with one RecommendWord per key, or per default
   * word when the keys are null or empty, then handed to the adapter.
   */
  private void showRecommendWords(List<String> recommendKey) {
    if (recommendWords == null) {
      recommendWords = new ArrayList<>();
    }
    recommendWords.clear();
    if (recommendKey != null && recommendKey.size() > 0) {
      for (String key : recommendKey) {
        ShowListResponse.RecommendWord recommendWord = new ShowListResponse.RecommendWord();
        recommendWord.setWord(key);
        recommendWords.add(recommendWord);
      }
    } else {
      if (defaultWords == null || defaultWords.length <= 0) {
        defaultWords = new String[]{
            "歌曲",
            "爱",
            "帅气哦",
            "魅力",
            "情侣",
            "巨星"
        };
      }
      for (String key : defaultWords) {
        ShowListResponse.RecommendWord recommendWord = new ShowListResponse.RecommendWord();
        recommendWord.setWord(key);
        recommendWords.add(recommendWord);
      }
    }
    if (wordAdapter != null) {
      wordAdapter.setList(recommendWords);
    }
  }

  /**
   * Keeps only groups that have at least one show, copying each into a new bean with at most its
   * first two shows. The index i counts skipped groups too, so for groups [empty, B, C] with the
   * package check matching, B is titled labelNames[1] and C labelNames[2]; groups past the third
   * keep their own label. A null list clears labelList without updating the adapter.
   */
  private void showLabels(List<ShowListResponse.LabellistBean> data) {
    if (labelList == null) {
      labelList = new ArrayList<>();
    }
    labelList.clear();
    if (data != null) {
      for (int i = 0; i < data.size(); i++) {
        ShowListResponse.LabellistBean bean = data.get(i);
        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
          ShowListResponse.LabellistBean labelItemBean = new ShowListResponse.LabellistBean();
          if (AppUtils.getAppPackageName().equals("com.bell.rainbowdialer")) {
            if (labelNames != null && i < labelNames.length) {
              labelItemBean.setLabel(labelNames[i]);
            } else {
              labelItemBean.setLabel(bean.getLabel());
            }
          } else {
            labelItemBean.setLabel(bean.getLabel());
          }
          List<ShowListResponse.Show> showList = new ArrayList<>();
          if (bean.getList() != null && bean.getList().size() > 0) {
            for (int j = 0; j < bean.getList().size(); j++) {
              if (j >= 2) {
                break;
              }
              showList.add(bean.getList().get(j));
            }
            labelItemBean.setList(showList);
          }
          labelList.add(labelItemBean);
        }
      }
      if (labelAdapter != null) {
        labelAdapter.setList(labelList);
      }
    }
  }


  public static SearchFragment newInstance() {
    Bundle args = new Bundle();
    SearchFragment fragment = new SearchFragment();
    // Arguments are an empty bundle; nothing in this class reads them.
    fragment.setArguments(args);
    return fragment;
  }


  @Override
  public int getContentLayoutId() {
    return R.layout.fragment_verify_4_dialer_show_v2;
  }


  @Override
  public void onCreateView(Bundle savedInstanceState) {
    bindViews();
    setListeners();
    initRecyclerViews();
    loadData();
  }

  /**
   * Static forwarders used by the repository callback; they take a raw List, so the element type
   * is not checked here.
   */
  public static void updateLabels(SearchFragment searchFragment, List list) {
    searchFragment.showLabels(list);
  }

  public static void updateRecommendWords(SearchFragment searchFragment, List list) {
    searchFragment.showRecommendWords(list);
  }

  public static EditText getSearchInput(SearchFragment searchFragment) {
    return searchFragment.searchInput;
  }

  public void startSearch(String keyword) {
    Bundle bundle = new Bundle();
    bundle.putString("BUNDLE_SEARCH_KEY", keyword);
    // The input is cleared before launching, and the keyword travels under BUNDLE_SEARCH_KEY
    // inside the bundle passed as the BUNDLE_SEARCH extra.
    searchInput.setText("");
    getContext().startActivity(new Intent(getContext(), SearchActivity.class).putExtra("BUNDLE_SEARCH", bundle));
  }

}
