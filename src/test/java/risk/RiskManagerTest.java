package risk;

import static cn.app.dialer.HostLogin.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import app.ads2.AdSdkManager;
import app.ads4.AdConfig;
import app.ads4.AdManager2;
import app.core.sdk.module.risk.RiskWarningActivity;
import cn.app.dialer.ServerTestRunner;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** The device risk check (AdManager2.getPreloader()): device signals to the server, the warning screen on a risky answer. */
@RunWith(ServerTestRunner.class)
public class RiskManagerTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void emulatorGetsTheWarningScreenACleanDeviceDoesNot() throws Exception {
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "risk-" + System.nanoTime());
    AdSdkManager.getInstance().initSdk(app, new AdConfig.AdConfigBuilder().build(), false, null);
    AdPreloader preloader = AdManager2.getPreloader();

    List<Integer> results = new ArrayList<>();
    preloader.initSecurity(app, "dialer", results::add);
    until(() -> !results.isEmpty());
    assertEquals(List.of(0), results);
    assertNull(shadowOf(app).getNextStartedActivity());

    ShadowBuild.setFingerprint("generic/sdk_phone_x86/generic_x86:11/RSR1/1:userdebug/test-keys");
    preloader.handleAdRisk(app, "dialer");
    Intent[] warning = new Intent[1];
    until(() -> (warning[0] = shadowOf(app).getNextStartedActivity()) != null);
    assertEquals(RiskWarningActivity.class.getName(), warning[0].getComponent().getClassName());
    assertEquals(1, warning[0].getIntExtra("TYPE", 0));
  }
}
