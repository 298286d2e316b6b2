package app.sdk.core.ad.ui;

import static app.ads4.AdSdkStartTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.util.PageRouter;
import app.webbridge2.JsBridge2019;
import app.webbridge2.WebJsBridge;
import cn.app.dialer.HostLogin;
import cn.app.dialer.ServerTestRunner;
import com.ads.sdk.core.ui.activity.PullVideoDialog1Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;
import standin.ads.AdStandInActivity;

/** An H5 task page with its "QFQ" bridge, and the reward video it asks for. */
@RunWith(ServerTestRunner.class)
public class BrowserActivityTest {

  @Test
  public void pageOpenedByTheRouterPlaysTheRewardVideoAndHearsItClose() throws Exception {
    Activity host = HostLogin.home(); // after the start the ad SDKs are up
    PageRouter.openPage(host, 0, "https://h5.example/luckybrush/task", null);
    BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, HostLogin.started(BrowserActivity.class)).setup().get();
    ShadowWebView web = shadowOf(page.getWebView());
    assertEquals("https://h5.example/luckybrush/task", web.getLastLoadedUrl());
    assertTrue(web.getJavascriptInterface("QFQ2019") instanceof JsBridge2019);

    WebJsBridge qfq = (WebJsBridge) web.getJavascriptInterface("QFQ");
    qfq.pullVideoWithDialog(1, "{\"adConfig\":{\"time\":0,\"adType\":4,\"adCode\":\"reward\"},\"textInfo\":{\"preDesc\":\"看视频领\",\"number\":20,\"unit\":\"金币\"}}");
    // the dialog, and after its time (none here) the reward video
    assertNotNull(HostLogin.started(PullVideoDialog1Activity.class));
    Intent video = HostLogin.started(AdStandInActivity.class);

    Robolectric.buildActivity(AdStandInActivity.class, video).setup().get()
        .findViewById(android.R.id.closeButton).performClick();
    idleUntil(() -> web.getLastLoadedUrl().startsWith("javascript:QFQ.onVideoAdClose"));
    assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javascript:QFQ.onVideoAdClose"));
  }
}
