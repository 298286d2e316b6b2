package app.dialer.callshow.ui.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.show.ShowHost;
import cn.app.dialer.ServerTestRunner;
import cn.app_dialer.library.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import dravotia.fiks7.pikuix1.vvtsmx5.ShowListResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(ServerTestRunner.class)
public class SearchFragmentTest {

  @Test
  public void aRecommendedWordOpensTheShowsItFinds() throws Exception {
    ShowHost.agree();
    SearchPageActivity activity = Robolectric.buildActivity(SearchPageActivity.class).setup().get();

    // the server's three recommended words, not the six built-in ones
    RecyclerView words = activity.findViewById(R.id.rv_recommend_word);
    ShowHost.until(() -> words.getAdapter().getItemCount() == 3);
    words.measure(0, 0);
    words.layout(0, 0, 1080, 1920);
    words.findViewHolderForAdapterPosition(0).itemView.performClick();

    Intent search = shadowOf(activity).getNextStartedActivity();
    SearchActivity results = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
    RecyclerView list = results.findViewById(R.id.rv_search_result);
    ShowHost.until(() -> list.getAdapter().getItemCount() > 0);
    BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
    assertEquals(1, adapter.getData().size());
    assertEquals("雪山日出", ((ShowListResponse.Show) adapter.getData().get(0)).getTitle());
  }
}
