package cn.app.dialer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.converter.ConverterSettings;
import app.settings.LoginSdkManager;
import app.webbridge.WebAppBridge;
import java.util.concurrent.atomic.AtomicReference;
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
