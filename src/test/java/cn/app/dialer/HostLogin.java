package cn.app.dialer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import androidx.fragment.app.Fragment;
import app.dialer.core.home.DialerMainActivity;
import app.home.AppResources;
import app.show.ShowHost;
import app.splash.PrivacyActivity;
import app.converter.ConverterSettings;
import app.settings.LoginSdkManager;
import app.webbridge.WebAppBridge;
import dialer.client.main.splash.SplashActivity;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start as the application runs it (DialerApplication's converter settings, then the login once
 * the user has agreed, until the ad config has come), for tests of the screens that come after it.
 */
public class HostLogin {
  public static void init() throws InterruptedException {
    LoginSdkManager login = LoginSdkManager.getInstance();
    if (login.getConfig() == null) {
      login.init(RuntimeEnvironment.getApplication(), new ConverterSettings.Builder()
          .withFallbackName("YOUR_APP_ID").withUrl("YOUR_APP_SECRET").withAutoDismiss(false).build());
    }
    AtomicReference<Boolean> done = new AtomicReference<>();
    login.addCallback(done::set);
    login.initSdk(RuntimeEnvironment.getApplication());
    login.initLogin(RuntimeEnvironment.getApplication());
    for (int i = 0; i < 500 && (done.get() == null || app.ads2.AdSdkManager.getInstance().getAdConfigModel() == null); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /**
   * A new user's start, as the launcher runs it: the splash (its video plays), the consent accepted, the login, then
   * home as the splash starts it, whose second splash shows its ad and ends; returns home with the server's tabs up.
   * Once per test class: the app's singletons keep the first start's state, as a process would.
   */
  public static DialerMainActivity home() throws InterruptedException {
    device();
    SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
    Intent consent = shadowOf(splash).getNextStartedActivity();
    PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, consent).setup().get();
    privacy.findViewById(R.id.tv_positive).performClick();
    shadowOf(splash).receiveResult(consent, shadowOf(privacy).getResultCode(), null);
    Intent[] started = new Intent[1];
    until(() -> (started[0] = shadowOf(splash).getNextStartedActivity()) != null);
    org.junit.Assert.assertEquals(DialerMainActivity.class.getName(), started[0].getComponent().getClassName());
    DialerMainActivity home = Robolectric.buildActivity(DialerMainActivity.class, started[0]).setup().get();
    Robolectric.buildActivity(SplashActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    until(() -> home.tabPager != null && home.tabPager.getPageSize() > 0);
    return home;
  }

  /** The device: the framework's clock shows the time the app's code reads, and any media decodes (2 s). */
  public static void device() {
    SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    ShowHost.player();
  }

  /** The user taps the tab of that name (the server's tab list names each) in home's tab bar; returns its page. */
  public static Fragment tab(DialerMainActivity home, String name) throws InterruptedException {
    int index = home.tabPager.getModuleTmpPos(name);
    ((android.view.ViewGroup) home.findViewById(AppResources.id.bottom_tab_view)).getChildAt(index)
        .findViewById(AppResources.id.content).performClick();
    Fragment[] page = new Fragment[1];
    until(() -> (page[0] = home.tabPager.getModule(index).getFragment()) != null && page[0].getView() != null);
    return page[0];
  }

  /** The next screen of that type the app starts, waiting up to 30 s; screens of other types started meanwhile are passed over. */
  public static Intent started(Class<? extends android.app.Activity> type) throws InterruptedException {
    Intent[] found = new Intent[1];
    until(() -> {
      for (Intent next; found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
        if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) found[0] = next;
      }
      return found[0] != null;
    });
    return found[0];
  }

  /** The looper's clock in 100 ms steps, each after a short real pause for the server's answers, up to 30 s. */
  public static void until(BooleanSupplier done) throws InterruptedException {
    for (int step = 0; step < 300 && !done.getAsBoolean(); step++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
  }

  /** WeChat (its stand-in) answers the app's sign-in request; the answer goes to the manifest's entry activity. */
  public static void signInThroughWeChat(Application app) {
    shadowOf(app.getPackageManager()).installPackage(com.tencent.mm.plugin.base.stub.WXEntryActivity.packageInfo());
    // asked as a page does (its DRQFQ bridge), with the WeChat app id of the server's config
    new WebAppBridge(Robolectric.buildActivity(Activity.class).setup().get(), null).bindWechatOnly();
    shadowOf(Looper.getMainLooper()).idle();
    Intent toWeChat = shadowOf(app).getNextStartedActivity();
    Robolectric.buildActivity(com.tencent.mm.plugin.base.stub.WXEntryActivity.class, toWeChat).setup();
    Intent answer = shadowOf(app).getNextStartedActivity();
    Robolectric.buildActivity(clib.core.common.ui.wxapi.WXEntryActivity.class, answer).setup();
  }
}
