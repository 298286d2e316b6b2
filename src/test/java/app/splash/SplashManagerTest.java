package app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import app.core.home.splash.state.SplashState;
import app.dialer.core.home.DialerMainActivity;
import app.home.AppResources;
import cn.app.dialer.HostLogin;
import cn.app.dialer.ServerTestRunner;
import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.Set;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The splash comes again when the app returns from the background, in the splash screen's container. */
@RunWith(ServerTestRunner.class)
public class SplashManagerTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /** The screens the app has started and not stopped, as the system knows them. */
  private final Set<Activity> resumed = new LinkedHashSet<>(), started = new LinkedHashSet<>();

  @After
  public void tearDown() {
    System.clearProperty("ads.fail");
  }

  @Test
  public void aReturnAfterTheTimeoutShowsTheSplashAdOrEndsTheSplashOnItsError() throws Exception {
    // the provider that lifecycle-process's manifest declares, which Robolectric doesn't create
    Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      @Override public void onActivityCreated(Activity a, Bundle state) { }
      @Override public void onActivityStarted(Activity a) { started.add(a); }
      @Override public void onActivityResumed(Activity a) { resumed.add(a); }
      @Override public void onActivityPaused(Activity a) { resumed.remove(a); }
      @Override public void onActivityStopped(Activity a) { started.remove(a); }
      @Override public void onActivitySaveInstanceState(Activity a, Bundle state) { }
      @Override public void onActivityDestroyed(Activity a) { }
    });
    DialerMainActivity home = HostLogin.home();
    SplashManager.getInstance().getConfig().setMaxTimeout(0); // as a server's splash2Time of 0 sets it
    HostLogin.until(() -> !SplashState.showing); // home's own splash has ended

    Activity splash = returnToHome(home);
    ViewGroup container = splash.findViewById(AppResources.id.splash_container);
    HostLogin.until(() -> container.getChildCount() > 0);
    assertEquals(1, container.getChildCount());
    HostLogin.until(splash::isFinishing); // the ad ends by itself, and the splash with it
    assertTrue(splash.isFinishing());

    System.setProperty("ads.fail", "true");
    Activity failed = returnToHome(home);
    HostLogin.until(failed::isFinishing);
    assertTrue(failed.isFinishing());
    assertEquals(0, ((ViewGroup) failed.findViewById(AppResources.id.splash_container)).getChildCount());
  }

  /** The user leaves the app (the system stops its screens) and comes back to home: returns the splash it starts. */
  private Activity returnToHome(DialerMainActivity home) throws InterruptedException {
    for (Activity screen : resumed.toArray(new Activity[0])) system(screen).pause();
    for (Activity screen : started.toArray(new Activity[0])) system(screen).stop();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the process counts as stopped
    while (shadowOf(app).getNextStartedActivity() != null) { }
    Thread.sleep(5);
    system(home).restart().resume();
    Intent next = HostLogin.started(SplashManager.getInstance().getConfig().getSplashActivity());
    assertTrue(next.getStringExtra("code"), next.getStringExtra("code").startsWith("splash2"));
    return Robolectric.buildActivity(SplashManager.getInstance().getConfig().getSplashActivity(), next).setup().get();
  }

  /** The system's hold on a screen the app has shown (Robolectric's controller, on a screen it set up already). */
  @SuppressWarnings("unchecked")
  private static ActivityController<Activity> system(Activity screen) {
    return ReflectionHelpers.callConstructor(ActivityController.class, from(Activity.class, screen), from(Intent.class, screen.getIntent()));
  }
}
