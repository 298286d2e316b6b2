package client.module.feature.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import app.webbridge.BatteryInfoBridge;
import app.webbridge2.JsBridge2019;
import app.webbridge2.WebJsBridge;
import bridge.ToastUtil;
import cn.app.dialer.HostLogin;
import cn.app.dialer.R;
import cn.app.dialer.ServerTestRunner;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/** The home screen's "QFQ_WEB" tab: its H5 page in the shell's web fragment, with the four bridges. */
@RunWith(ServerTestRunner.class)
public class WebRedpacketSpeedupFragmentTest {

  @Test
  public void webTabChosenAfterTheLoginLoadsItsPage() throws Exception {
    HostLogin.init();
    FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FrameLayout container = new FrameLayout(home);
    container.setId(R.id.fragment_container);
    home.setContentView(container);
    // the tab as the server's tab list gives it
    QfqModuleConfig config = new Gson().fromJson(
        "{\"name\":\"QFQ_WEB\",\"title\":\"赚钱\",\"url\":\"https://h5.example/luckybrush/task\",\"ext\":{\"statusbar\":{\"isPenetrable\":true}}}", QfqModuleConfig.class);
    IQfqModule tab = IQfqModule.MODULES.get("QFQ_WEB").getConstructor(QfqModuleConfig.class).newInstance(config);
    tab.onModuleSelected(home, true, true);
    shadowOf(Looper.getMainLooper()).idle();

    ShadowWebView web = shadowOf((WebView) ((WebRedpacketSpeedupFragment) tab.getFragment()).getWebView().getView());
    assertEquals("https://h5.example/luckybrush/task", web.getLastLoadedUrl());
    assertTrue(web.getJavascriptInterface("QFQ") instanceof WebJsBridge);
    assertTrue(web.getJavascriptInterface("QFQ2019") instanceof JsBridge2019);
    assertTrue(web.getJavascriptInterface("DRQFQ") instanceof ToastUtil);
    assertTrue(web.getJavascriptInterface("QFQ_SYSTEM") instanceof BatteryInfoBridge);
  }
}
