package client.module.feature.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import app.ads3.SensorsAnalyticsTest;
import app.webbridge.BatteryInfoBridge;
import app.webbridge2.JsBridge2019;
import app.webbridge2.WebJsBridge;
import bridge.ToastUtil;
import cn.app.dialer.HostLogin;
import cn.app.dialer.ServerTestRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowWebView;

/** The home screen's "QFQ_WEB" tab: its H5 page in the shell's web fragment, with the four bridges. */
@RunWith(ServerTestRunner.class)
public class WebRedpacketSpeedupFragmentTest {

  @Test
  public void webTabChosenAfterTheStartLoadsItsPage() throws Exception {
    WebRedpacketSpeedupFragment tab = (WebRedpacketSpeedupFragment) HostLogin.tab(HostLogin.home(), "QFQ_WEB");

    ShadowWebView web = shadowOf((WebView) tab.getWebView().getView());
    // the page the server's tab list names for the tab
    assertEquals("https://h5.example/luckybrush/task", web.getLastLoadedUrl());
    assertTrue(web.getJavascriptInterface("QFQ") instanceof WebJsBridge);
    assertTrue(web.getJavascriptInterface("QFQ2019") instanceof JsBridge2019);
    assertTrue(web.getJavascriptInterface("DRQFQ") instanceof ToastUtil);
    assertTrue(web.getJavascriptInterface("QFQ_SYSTEM") instanceof BatteryInfoBridge);

    // a page's event with its properties as JSON text, the one kind of object script can pass, reaches the server
    Object qfq = web.getJavascriptInterface("QFQ");
    int before = SensorsAnalyticsTest.countAfterOneMore();
    qfq.getClass().getMethod("trackStrict", String.class, String.class).invoke(qfq, "task_open", "{\"from\":\"tab\"}");
    SensorsAnalyticsTest.assertOneMoreArrives(before);
  }
}
