package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.ads.AdRouter;
import app.ads2.AdSdkManager;
import app.converter.ConverterSettings;
import app.settings.LoginSdkManager;
import cn.app.dialer.ServerTestRunner;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The ad SDKs start from the ad config the server answers to DeviceIdReport. */
@RunWith(ServerTestRunner.class)
public class AdSdkStartTest {
  /** Like a process, the JVM starts the SDKs once: GroMore reports its config to the first start only. */
  private static boolean started;

  public static void idleUntil(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /**
   * Starts the SDKs as the application does (LoginSdkManager.init, then initSdk) for a user who
   * accepted the privacy terms or not, and returns what LoginSdkManager's listeners heard.
   */
  public static List<Boolean> startAds(boolean privacyAccepted) throws InterruptedException {
    if (privacyAccepted && started) {
      return List.of(true);
    }
    Application app = RuntimeEnvironment.getApplication();
    QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", privacyAccepted);
    LoginSdkManager login = LoginSdkManager.getInstance();
    login.init(app, new ConverterSettings.Builder().withFallbackName("YOUR_APP_ID").withUrl("YOUR_APP_SECRET")
        .withAutoDismiss(false).withCloseable(false).withLoaded(true).withExpanded(false).build());
    List<Boolean> heard = new ArrayList<>();
    login.addCallback(heard::add);
    login.initSdk(app);
    idleUntil(() -> !heard.isEmpty());
    started |= heard.equals(List.of(true));
    return heard;
  }

  @Test
  public void adSdksStartFromTheServersAdConfig() throws Exception {
    assertEquals(List.of(true), startAds(true));
    // the model the server sent: GroMore (csj_un) ids per ad kind, and the positions by code
    assertNotNull(AdSdkManager.getInstance().getAdConfigModel());
    assertEquals("gm_splash_1", AdRouter.getAdSlot("splash", 1).getAdId());
    assertTrue(GMMediationAdSdk.configLoadSuccess());
  }

  @Test
  public void withoutConsentNothingStarts() throws Exception {
    assertEquals(List.of(false), startAds(false));
    assertFalse(LoginSdkManager.getInstance().isInitialized());
  }
}
