package app.sdk.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import app.dialer.core.home.DialerMainActivity;
import cn.app.dialer.ServerTestRunner;
import dialer.client.main.splash.SplashActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** A start after the consent was given at an earlier one. */
@RunWith(ServerTestRunner.class)
public class SdkApplicationTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void aLaterStartGoesHomeWithoutAskingForConsent() throws Exception {
    SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    // the consent of the earlier start, then the application's start-up as a new process runs it
    QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
    app.onCreate();
    Robolectric.setupActivity(SplashActivity.class);
    Intent started = null;
    // the looper's clock in 100 ms steps, with short real pauses for the server's answers, up to 30 s
    for (int step = 0; step < 300 && started == null; step++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      started = shadowOf(app).getNextStartedActivity();
    }
    assertEquals(DialerMainActivity.class.getName(), started.getComponent().getClassName());
  }
}
