package client.module.feature.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import app.context.ApiUrls;
import app.dialer.core.home.DialerMainActivity;
import app.webbridge.BatteryInfoBridge;
import bridge.ToastUtil;
import cn.app.dialer.HostLogin;
import cn.app.dialer.ServerTestRunner;
import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The punch-card page as the home screen opens it, with "QFQ_SYSTEM" and "DRQFQ". */
@RunWith(ServerTestRunner.class)
public class WebRedpacketSpeedupActivityTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private WebRedpacketSpeedupActivity page;
  private ShadowWebView web;

  @Before
  public void openPage() throws Exception {
    // after the user's consent the application starts the battery monitoring; home opens the page by its name
    DialerMainActivity home = HostLogin.home();
    home.openPage("QFQ_PUNCH_CARD");
    page = Robolectric.buildActivity(WebRedpacketSpeedupActivity.class, HostLogin.started(WebRedpacketSpeedupActivity.class)).setup().get();
    web = shadowOf(page.getWebView());
    assertEquals(ApiUrls.getWeb3Url() + "luckybrush/clockcard/card", web.getLastLoadedUrl());
  }

  private void battery(int level) {
    app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
        .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_TEMPERATURE, 301));
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** One start for both bridges: the battery values go to the callback the page registered; a speed-up request opens the red packet, whose result goes back. */
  @Test
  public void batteryValuesAndTheSpeedupRequest() {
    battery(37);
    BatteryInfoBridge system = (BatteryInfoBridge) web.getJavascriptInterface("QFQ_SYSTEM");
    assertTrue(system.getPhoneInfo().startsWith("{"));
    system.registerBatteryCallback("page.onBattery");
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().matches("javascript:page\\.onBattery\\(\\d+,301,-?\\d+,37[.,]0+,.*"));

    battery(38);
    assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().matches("javascript:page\\.onBattery\\(\\d+,301,-?\\d+,38[.,]0+,.*"));

    ((ToastUtil) web.getJavascriptInterface("DRQFQ")).openSpeedupRoundRedpacket();
    shadowOf(Looper.getMainLooper()).idle();
    Intent dialog = shadowOf(page).getNextStartedActivity();
    assertEquals(RoundRedpacketRewardDialog.class.getName(), dialog.getComponent().getClassName());
    assertTrue(dialog.getBooleanExtra("speedup", false));

    Robolectric.buildActivity(RoundRedpacketRewardDialog.class, dialog).setup().get()
        .findViewById(R.id.round_redpacket_close).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("javascript:openSpeedupRoundRedpacketResult(0)", web.getLastLoadedUrl());
  }
}
