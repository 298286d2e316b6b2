package app.sdk.core.ad.ui;

import static app.ads4.AdSdkStartTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import ads.bridge.AdProvider;
import ads.bridge.AdProviderImpl;
import app.webbridge2.JsBridge2019;
import cn.app.dialer.HostLogin;
import cn.app.dialer.ServerTestRunner;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;
import sdk.ads.core.net.model.AdSlotInfo;

/** The in-house H5 video ad ("QFQAd") and the pages it opens ("QFQ2019"). */
@RunWith(ServerTestRunner.class)
public class RewardVideoActivityTest {

  private static void call(Object bridge, String name, Object... args) throws Exception {
    for (Method method : bridge.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == args.length) method.invoke(bridge, args);
    }
  }

  @Test
  public void videoAdPageReportsToTheListenerAndOpensItsLinks() throws Exception {
    List<String> heard = new ArrayList<>();
    AdProviderImpl provider = new AdProviderImpl();
    provider.setAdListener(new AdProvider.AdListener() {
      @Override public void onAdLoaded(String tag) { heard.add("loaded"); }
      @Override public void onAdFailed(String message) { heard.add("failed"); }
      @Override public void onAdShow() { heard.add("show"); }
      @Override public void onAdClicked() { heard.add("click"); }
      @Override public void onError(int status, String message) { heard.add("error " + status); }
      @Override public void onAdClose() { heard.add("close"); }
      @Override public void onVideoComplete() { heard.add("complete"); }
    });
    Activity host = HostLogin.home();
    provider.loadAd(host, "reward", new AdSlotInfo("self_reward_1", "official", 0));
    RewardVideoActivity ad = Robolectric.buildActivity(RewardVideoActivity.class, HostLogin.started(RewardVideoActivity.class)).setup().get();
    ShadowWebView web = shadowOf((android.webkit.WebView) ad.findViewById(cn.app.dialer.R.id.qfq_self_video_webView));
    idleUntil(() -> web.getLastLoadDataWithBaseURL() != null || ad.isFinishing());
    assertTrue(heard.toString(), web.getLastLoadDataWithBaseURL().data.contains("self_reward_1"));

    Object qfqAd = web.getJavascriptInterface("QFQAd");
    call(qfqAd, "onAdShow");
    call(qfqAd, "onAdClicked");
    idleUntil(() -> heard.size() == 2);
    assertEquals(List.of("show", "click"), heard);
    // the video can be closed only once its time has run
    android.view.View close = ad.findViewById(cn.app.dialer.R.id.qfq_self_close_Rl);
    assertFalse(close.isEnabled());
    call(qfqAd, "onAdVideoInfo", "{\"time\":2}");
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
    assertTrue(close.isEnabled());

    call(qfqAd, "openInnerUrl", "https://h5.example/landing", "{\"title\":\"活动\"}", "reward");
    BrowserActivity landing = Robolectric.buildActivity(BrowserActivity.class, HostLogin.started(BrowserActivity.class)).setup().get();
    assertEquals("https://h5.example/landing", shadowOf(landing.getWebView()).getLastLoadedUrl());

    ((JsBridge2019) shadowOf(landing.getWebView()).getJavascriptInterface("QFQ2019"))
        .openInnerUrl("https://h5.example/detail", "{}", "{\"code\":\"reward\"}");
    shadowOf(android.os.Looper.getMainLooper()).idle();
    WebViewActivity detail = Robolectric.buildActivity(WebViewActivity.class, HostLogin.started(WebViewActivity.class)).setup().get();
    assertTrue(shadowOf((android.webkit.WebView) detail.getWebView().getView()).getLastLoadedUrl().startsWith("https://h5.example/detail"));
  }
}
