package callshow.dialer.app.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.debug.DebugInfoActivity;
import app.dialer.core.home.DialerMainActivity;
import clib.core.common.ui.yuanbao.YuanBaoWithdrawDialog;
import cn.app.dialer.HostLogin;
import cn.app.dialer.R;
import cn.app.dialer.ServerTestRunner;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The "me" tab: its menu rows, the task rows the server lists, the logo's hidden debug entry with its info, and the withdrawal entry (the privacy row: PolicyDeleteActivityTest). */
@RunWith(ServerTestRunner.class)
public class UserAccountFragmentTest {
  @Test
  public void showsTheMenuAndTasksAndOpensTheDebugPage() throws Exception {
    DialerMainActivity host = HostLogin.home();
    View root = HostLogin.tab(host, "native_user").getView();
    LinearLayout tasks = root.findViewById(R.id.taskPnl);
    HostLogin.until(() -> tasks.getChildCount() > 0);
    assertEquals("每日签到", ((TextView) tasks.getChildAt(0).findViewById(R.id.titleTv)).getText().toString());
    tasks.getChildAt(0).performClick(); // the row opens its page, which the server serves
    Intent task = shadowOf(host).getNextStartedActivity();
    assertEquals(app.sdk.core.ad.ui.ExtWebActivity.class.getName(), task.getComponent().getClassName());
    URLConnection page = new URL(task.getStringExtra("ext_webView_from_url")).openConnection();
    assertEquals(200, ((HttpURLConnection) page).getResponseCode());

    RecyclerView menu = root.findViewById(R.id.recyclerView);
    menu.measure(0, 0);
    menu.layout(0, 0, 1080, 1920); // all rows, as a tall screen shows them
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < menu.getChildCount(); i++) {
      titles.add(((TextView) menu.getChildAt(i).findViewById(R.id.titleTv)).getText().toString());
    }
    assertEquals(List.of("联系客服", "当前版本", "隐私政策", "用户协议"), titles);

    for (int i = 0; i < 7; i++) root.findViewById(R.id.iv_logo).performClick();
    Intent debug = shadowOf(host.getApplication()).getNextStartedActivity();
    assertEquals(DebugInfoActivity.class.getName(), debug.getComponent().getClassName());
    DebugInfoActivity info = Robolectric.buildActivity(DebugInfoActivity.class, debug).setup().get();
    String appInfo = ((TextView) info.findViewById(app.home.AppResources.id.tv_app_info)).getText().toString();
    assertTrue(appInfo, appInfo.contains("packageName: cn.app.dialer"));

    // the coins show as the withdrawal entry, which opens the withdrawal dialog
    View entry = root.findViewById(R.id.yuanBaoWithdrawView);
    HostLogin.until(() -> entry.getVisibility() == View.VISIBLE);
    entry.performClick();
    Intent withdraw = shadowOf(host.getApplication()).getNextStartedActivity();
    assertEquals(YuanBaoWithdrawDialog.class.getName(), withdraw.getComponent().getClassName());
  }
}
