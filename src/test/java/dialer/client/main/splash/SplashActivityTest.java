package dialer.client.main.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.dialer.core.home.DialerMainActivity;
import app.splash.PrivacyActivity;
import cn.app.dialer.HostLogin;
import cn.app.dialer.R;
import cn.app.dialer.ServerTestRunner;
import java.io.File;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The start from the launcher: splash video, privacy consent, login, home. */
@RunWith(ServerTestRunner.class)
public class SplashActivityTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Before
  public void device() {
    HostLogin.device();
  }

  @Test
  public void acceptingTheConsentLeadsHome() throws Exception {
    DialerMainActivity main = HostLogin.home();
    assertTrue(PrivacyActivity.isPrivacyShown(app));
    // what the agreement set off: the bundled shows copied into the cache
    assertTrue(new File(app.getCacheDir(), "local_dialer").isDirectory());
    // the app's exit broadcast (a declined consent's, a forced update's) closes home
    app.sendBroadcast(new Intent("EXIT_APP"));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(main.isFinishing());
  }

  @Test
  public void decliningTwiceEndsTheApp() throws Exception {
    SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
    Intent consent = consentAsked(splash);
    PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, consent).setup().get();
    privacy.findViewById(R.id.tv_negative).performClick();
    assertFalse(privacy.isFinishing());
    privacy.findViewById(R.id.tv_exit_app).performClick();
    shadowOf(splash).receiveResult(consent, shadowOf(privacy).getResultCode(), null);
    assertTrue(splash.isFinishing());
    List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
    assertEquals("EXIT_APP", broadcasts.get(broadcasts.size() - 1).getAction());
    assertFalse(PrivacyActivity.isPrivacyShown(app));
    Intent[] started = new Intent[1];
    HostLogin.until(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
    assertNull(started[0]);
  }

  private static Intent consentAsked(SplashActivity splash) {
    Intent consent = shadowOf(splash).getNextStartedActivity();
    assertEquals(PrivacyActivity.class.getName(), consent.getComponent().getClassName());
    return consent;
  }
}
