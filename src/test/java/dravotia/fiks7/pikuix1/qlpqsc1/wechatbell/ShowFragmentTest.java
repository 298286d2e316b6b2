package dravotia.fiks7.pikuix1.qlpqsc1.wechatbell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.show.ResultCallback;
import app.show.ShowHost;
import app.show.ShowRepository;
import cn.app.dialer.HostLogin;
import cn.app.dialer.ServerTestRunner;
import cn.app_dialer.library.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import dravotia.fiks7.pikuix1.vvtsmx5.ShowListResponse;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The home's caller-show tab (native_cjs_show): label tabs of the server's shows, and likes. */
@RunWith(ServerTestRunner.class)
public class ShowFragmentTest {

  @Test
  public void labelTabsListTheServersShowsAndALikeReachesTheServer() throws Exception {
    ShowFragment fragment = (ShowFragment) HostLogin.tab(HostLogin.home(), "native_cjs_show");
    SmartTabLayout tabs = fragment.getView().findViewById(R.id.viewpagerTab);
    ViewPager pager = fragment.getView().findViewById(R.id.viewpager);
    ShowHost.until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
    assertEquals("风景", ((TextView) tabs.getTabAt(1)).getText().toString());
    ShowListFragment first = (ShowListFragment) ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(0);
    // the bundled local show, then the label's three shows
    ShowHost.until(() -> first.getShowCount() == 4);

    // a label's grid loads when its tab is chosen
    tabs.getTabAt(2).performClick();
    ShowListFragment third = (ShowListFragment) ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(2);
    ShowHost.until(() -> third.getShowCount() == 2);

    // like the first server show (101) of the first tab: the server keeps it
    RecyclerView grid = first.getView().findViewById(R.id.recyclerView);
    grid.measure(0, 0);
    grid.layout(0, 0, 1080, 1920);
    grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_show_like).performClick();
    List<ShowListResponse.Show> shows = new ArrayList<>();
    ShowHost.until(() -> {
      ShowRepository.getInstance().fetchShowList(1, 1, new ResultCallback<ShowListResponse.Model>() {
        @Override
        public void onSuccess(ShowListResponse.Model model) {
          shows.addAll(model.getShow());
        }

        @Override
        public void error() {
        }
      });
      return shows.stream().anyMatch(show -> show.getId() == 101 && show.getStar().isIslike());
    });
    assertTrue(shows.stream().anyMatch(show -> show.getId() == 101 && show.getStar().getCount() == 121));
  }
}
