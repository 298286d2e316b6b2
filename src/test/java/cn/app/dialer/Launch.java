package cn.app.dialer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The host: not a test (its name matches none of surefire's patterns), run on demand:
 *   mvn -q test -Dtest=Launch [-Dactivity=a.b.SomeActivity] [-Dextras=k=v,n=int:3] [-Dtap=id1,id2] [-Didle=ms]
 *       [-Dcall=number [-Dcontact=name]]
 * It starts the manifest's application and its launcher activity (or -Dactivity), follows the activities that
 * each screen starts, taps the views named by id one after another, advances the main looper, prints each
 * screen's visible texts and writes a PNG per screen to target/screens/. The stand-in server (stubs/server) runs
 * beside it, and the app's API hosts point at it (ServerTestRunner); its requests show as "server: ..." lines.
 * With -Dcall, once the screens are done the phone rings from that number (the phone-state broadcast), the
 * windows the app puts over other apps are printed and shot, then the call ends and what it starts is followed.
 */
@RunWith(ServerTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {
  private int shots;

  @Test
  public void launch() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    System.out.println("application " + app.getClass().getName());
    // a device's memory: 4 GB, 1.5 GB of it free (Robolectric reports none)
    ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
    memory.totalMem = 4L << 30;
    memory.availMem = 3L << 29;
    shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
    String name = System.getProperty("activity", "");
    Intent intent = name.isEmpty()
        ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
        : new Intent().setClassName(app, name);
    for (String pair : System.getProperty("extras", "").split(",")) {
      if (pair.contains("=")) putExtra(intent, pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
    }
    Deque<String> taps = new ArrayDeque<>();
    for (String id : System.getProperty("tap", "").split(",")) if (!id.isEmpty()) taps.add(id);
    Activity current = start(intent);
    for (int step = 0; step < 40 && current != null; step++) {
      Intent next = nextStarted(current);
      if (next != null && next.getComponent() != null) {
        current = start(next);
      } else if (!taps.isEmpty()) {
        String id = taps.poll();
        View view = current.findViewById(app.getResources().getIdentifier(id, "id", app.getPackageName()));
        if (view == null) {
          System.out.println("tap " + id + ": no such view on " + current.getClass().getName());
          break;
        }
        System.out.println("tap " + id);
        view.performClick();
        idle();
        show(current);
      } else {
        break;
      }
    }
    String number = System.getProperty("call", "");
    if (!number.isEmpty() && current != null) {
      call(app, number);
      Intent next = nextStarted(current);
      if (next != null && next.getComponent() != null) start(next);
    }
  }

  /**
   * The device's side of an incoming call: the caller among the contacts (-Dcontact), a decoder that plays any
   * video, the overlay permission granted; the phone state rings, then goes idle.
   */
  private void call(Application app, String number) throws Exception {
    String contact = System.getProperty("contact", "");
    if (!contact.isEmpty()) HostContacts.install().add(contact, number);
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    ShadowSettings.setCanDrawOverlays(true);
    System.out.println("call from " + number);
    phoneState(app, TelephonyManager.CALL_STATE_RINGING, number, TelephonyManager.EXTRA_STATE_RINGING);
    for (View window : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
      // the video surface isn't decoded here: it is shot black (drawn, it leaves a hole)
      if (((WindowManager.LayoutParams) window.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
        shoot(window, "window over other apps", "overlay", Color.BLACK);
      }
    }
    System.out.println("call ends");
    phoneState(app, TelephonyManager.CALL_STATE_IDLE, "", TelephonyManager.EXTRA_STATE_IDLE);
  }

  private static void phoneState(Application app, int state, String number, String extraState) {
    shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(state, number);
    app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        .putExtra(TelephonyManager.EXTRA_STATE, extraState).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
    idle();
  }

  private static void putExtra(Intent intent, String key, String value) {
    if (value.startsWith("int:")) intent.putExtra(key, Integer.parseInt(value.substring(4)));
    else if (value.startsWith("long:")) intent.putExtra(key, Long.parseLong(value.substring(5)));
    else if (value.startsWith("bool:")) intent.putExtra(key, Boolean.parseBoolean(value.substring(5)));
    else intent.putExtra(key, value);
  }

  private Intent nextStarted(Activity activity) {
    Intent next = shadowOf(activity).getNextStartedActivity();
    return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  private Activity start(Intent intent) throws Exception {
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    System.out.println("start " + type.getName());
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
    idle();
    show(controller.get());
    return controller.get();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.getLong("idle", 1000)));
  }

  private void show(Activity activity) throws Exception {
    shoot(activity.getWindow().getDecorView(), "screen " + activity.getClass().getName()
        + (activity.isFinishing() ? " (finishing)" : ""), activity.getClass().getSimpleName(), Color.TRANSPARENT);
  }

  private void shoot(View root, String title, String name, int background) throws Exception {
    System.out.println(title);
    print(root);
    if (root.getWidth() == 0 || root.getHeight() == 0) return;
    Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(drawn));
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(background);
    new Canvas(bitmap).drawBitmap(drawn, 0, 0, null);
    File png = new File("target/screens/" + (++shots) + "-" + name + ".png");
    png.getAbsoluteFile().getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("  screenshot -> " + png.getPath());
  }

  private static void print(View view) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      String id = view.getId() > 0 && view.getResources() != null ? idName(view) : "";
      System.out.println("  text" + id + ": " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
    }
  }

  private static String idName(View view) {
    try {
      return " [" + view.getResources().getResourceEntryName(view.getId()) + "]";
    } catch (RuntimeException e) {
      return "";
    }
  }
}
