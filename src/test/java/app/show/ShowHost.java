package app.show;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import app.ads3.ApiHolder;
import app.settings.LoginSdkManager;
import client.module.feature.service.SmsNotificationListener;
import com.liulishuo.filedownloader.services.FileDownloadService;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import standin.ads.AdStandInActivity;

/** What the show tests need of the device and of the program's start. */
public class ShowHost {

  /** The user has accepted the agreement: the splash starts the login, which opens the network. */
  public static void agree() throws InterruptedException {
    LoginSdkManager.getInstance().initLogin(RuntimeEnvironment.getApplication());
    until(() -> ApiHolder.getRewardApi().hasConfig());
  }

  /**
   * The user has granted what the app's permission page asks for: the runtime permissions, notification access and
   * the overlay.
   */
  public static void grantAll() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS);
    Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
        new ComponentName(app, SmsNotificationListener.class).flattenToString());
    ShadowSettings.setCanDrawOverlays(true);
  }

  /**
   * The download library's service, in the app's process as assets/filedownloader.properties asks: Robolectric
   * runs no service by itself.
   */
  public static void downloads() {
    Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, new Intent()).create().startCommand(0, 1);
  }

  /** The user watches the full-screen ad that the activity opened and closes it. */
  public static void watchAd(Activity activity) throws InterruptedException {
    until(() -> shadowOf(activity).peekNextStartedActivity() != null);
    Intent ad = shadowOf(activity).getNextStartedActivity();
    Activity screen = Robolectric.buildActivity(AdStandInActivity.class, ad).setup().get();
    screen.findViewById(android.R.id.closeButton).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** A decoder that plays any video (Robolectric decodes none). */
  public static void player() {
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
  }

  /**
   * Runs the main looper, its clock moving 20 ms a step, until the condition holds (server answers and downloads come
   * on other threads, and the download library hands its messages on after a short delay).
   */
  public static void until(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      Thread.sleep(20);
    }
    assertTrue(condition.getAsBoolean());
  }
}
