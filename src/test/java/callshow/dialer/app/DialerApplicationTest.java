package callshow.dialer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.os.SystemClock;
import app.dialer.core.home.DialerMainActivity;
import cn.app.dialer.HostLogin;
import cn.app.dialer.ServerTestRunner;
import dialer.client.main.splash.SplashActivity;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The application's start-up: a later one after the consent, and one in another of its processes. */
@RunWith(ServerTestRunner.class)
public class DialerApplicationTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void aLaterStartGoesHomeWithoutAskingForConsent() throws Exception {
    SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    // the consent of the earlier start, then the application's start-up as a new process runs it
    QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
    app.onCreate();
    SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
    Intent[] started = new Intent[1];
    HostLogin.until(() -> (started[0] = shadowOf(splash).getNextStartedActivity()) != null);
    assertEquals(DialerMainActivity.class.getName(), started[0].getComponent().getClassName());
  }

  @Test
  public void anotherProcessOpensNoDatabase() {
    String name = app.getPackageName() + ":channel";
    ShadowApplication.setProcessName(name);
    shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(
        Collections.singletonList(new ActivityManager.RunningAppProcessInfo(name, Process.myPid(), null)));
    app.deleteDatabase("dialer.db"); // the main process's, from Robolectric's start of the application
    DialerApplication other = new DialerApplication();
    other.attachBaseContext(app.getBaseContext());
    other.onCreate();
    assertFalse(app.getDatabasePath("dialer.db").exists());
  }
}
