package app.splash;

import static app.ads4.AdSdkStartTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import app.ads4.AdSdkStartTest;
import cn.app.dialer.ServerTestRunner;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 2, second half: the splash comes again when the app returns from the background. */
@RunWith(ServerTestRunner.class)
public class SplashManagerTest {

  @Test
  public void aReturnAfterTheTimeoutStartsTheSplashAgain() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // the provider that lifecycle-process's manifest declares, which Robolectric doesn't create
    Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    assertEquals(List.of(true), AdSdkStartTest.startAds(true));
    SplashManager.getInstance().getConfig().setMaxTimeout(0); // as a server's splash2Time of 0 sets it
    ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
    screen.pause().stop();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the process counts as stopped
    while (shadowOf(app).getNextStartedActivity() != null) { }
    Thread.sleep(5);
    screen.restart().start().resume();
    Intent[] next = new Intent[1];
    idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
    assertNotNull("no splash on return", next[0]);
    assertEquals(SplashManager.getInstance().getConfig().getSplashActivity().getName(), next[0].getComponent().getClassName());
    assertTrue(next[0].getStringExtra("code").startsWith("splash2"));
  }
}
