package callshow.dialer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import cn.app.dialer.ServerTestRunner;
import java.util.Collections;
import modules.UserModule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import vch.qqf.common.module.IQfqModule;

/** The application's start-up in its main process and in its other ones. */
@RunWith(ServerTestRunner.class)
public class DialerApplicationTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void theMainProcessOpensTheDatabaseAndRegistersTheTabs() {
    assertNotNull(((DialerApplication) app).getDaoSession());
    assertEquals(UserModule.class, IQfqModule.MODULES.get("native_user"));
  }

  @Test
  public void anotherProcessLeavesTheMainProcessSetUpOut() {
    String name = app.getPackageName() + ":channel";
    ShadowApplication.setProcessName(name);
    shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(
        Collections.singletonList(new ActivityManager.RunningAppProcessInfo(name, Process.myPid(), null)));
    DialerApplication other = new DialerApplication();
    other.attachBaseContext(app.getBaseContext());
    other.onCreate();
    assertNull(other.getDaoSession());
  }
}
