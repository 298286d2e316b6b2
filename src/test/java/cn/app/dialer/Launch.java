package cn.app.dialer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import com.blankj.utilcode.constant.PermissionConstants;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host: not a test (its name matches none of surefire's patterns), run on demand:
 *   mvn -q test -Dtest=Launch [-Dactivity=a.b.SomeActivity] [-Dextras=k=v,n=int:3,b=bundle:k=v;n=int:3]
 *       [-Dtap=id1,@text,~home:40,...] [-Didle=ms] [-Djs="QFQ.getTurn();QFQ_SYSTEM.registerBatteryCallback('onBattery')"]
 *       [-Dvideos=file,file] [-Dcall=number [-Dcontact=name]]
 * It starts the manifest's application and its launcher activity (with -Dactivity, once the start is done up to
 * home, consent accepted, it opens that activity by intent, as another app or a notification would), follows the
 * activities that each screen starts, taps the views named by id (or, for @text, the control showing that text) one
 * after another, at least a second of the app's clocks apart (each waits, up to -Dwaits looper steps, for its view to
 * show; ~home:N presses Home, lets N seconds pass and opens the app again from the launcher), advances the main
 * looper, prints each screen's visible texts and writes a PNG per screen to target/screens/. Dialogs and popups that
 * come up are printed too and take the taps; so are toasts and the sounds that start playing. A screen of another app
 * that the app starts for a result (Settings) is answered as a person there would: the runtime permissions allowed,
 * then Back. The phone's media store lists the videos -Dvideos names.
 * Like a device, it keeps the task's activities: the oldest one that is not finishing is the task's root, a
 * finished screen hands its result to the one that started it for one, which comes back to the front. It waits
 * (up to -Dwaits looper steps of -Didle ms) for what is still on its way: server answers, timers, media. With -Djs
 * it then calls, as the page would, the named JavaScript bridges of the screen's WebView (pages run no script
 * here), printing each answer and the "javascript:" URLs the WebView was given. The stand-in server (stubs/server) runs
 * beside it, and the app's API hosts point at it (ServerTestRunner); its requests show as "server: ..." lines.
 * With -Dcall, once the screens are done the phone rings from that number (the phone-state broadcast), the
 * windows the app puts over other apps are printed and shot, then the call ends and what it starts is followed.
 */
@RunWith(ServerTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {Launch.Extractor.class, Launch.Wallpaper.class})
public class Launch {
  private int shots;
  /** The task's activities, newest first, and the request code each was started with (-1: none). */
  private final Deque<ActivityController<? extends Activity>> task = new ArrayDeque<>();
  private final Map<Activity, Integer> requestCodes = new HashMap<>();
  private final Set<ShadowActivity.PermissionsRequest> asked = new HashSet<>();
  private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
  /** The dialogs and popups printed while up, the toasts printed, the media players made and those printed playing. */
  private final Set<View> shown = new HashSet<>();
  private int toasts;
  private final List<ShadowMediaPlayer> players = new ArrayList<>();
  private final Set<ShadowMediaPlayer> playing = new HashSet<>();
  /** When the last tap came, on the framework's clock and on the JVM's, which the app's own code reads. */
  private long lastTap, lastTapMillis;

  @Test
  public void launch() throws Exception {
    // the device's clock (the framework's, which the host drives) shows the time the app's code reads
    SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    Application app = RuntimeEnvironment.getApplication();
    System.out.println("application " + app.getClass().getName());
    // a device's memory: 4 GB, 1.5 GB of it free (Robolectric reports none)
    ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
    memory.totalMem = 4L << 30;
    memory.availMem = 3L << 29;
    shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
    // and its storage: 64 GB, half of it free (Robolectric reports none)
    ShadowStatFs.registerStats(Environment.getDataDirectory(), 1 << 24, 1 << 23, 1 << 23);
    // WeChat is present (its stand-in, stubs/): sign-in requests get WeChat's answer
    shadowOf(app.getPackageManager()).installPackage(com.tencent.mm.plugin.base.stub.WXEntryActivity.packageInfo());
    // its battery, whose state a device always holds as a sticky broadcast
    app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PRESENT, true)
        .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
        .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING).putExtra(BatteryManager.EXTRA_PLUGGED, 0)
        .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD).putExtra(BatteryManager.EXTRA_TEMPERATURE, 300)
        .putExtra(BatteryManager.EXTRA_VOLTAGE, 4000).putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
    // its sound: voice call, system, ring, music, alarm and notification streams at a phone's default volumes
    int[] volumes = {4, 7, 5, 5, 6, 5};
    for (int stream = 0; stream < volumes.length; stream++) {
      ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(stream, volumes[stream], 0);
    }
    // the provider that lifecycle-process's manifest declares (it tells the app it went to the background and came
    // back), which Robolectric doesn't create, the device's calendar, and its media store with the videos -Dvideos names
    Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    HostCalendar.install();
    HostMedia media = HostMedia.install();
    for (String video : System.getProperty("videos", "").split(",")) if (!video.isEmpty()) media.addVideo(new File(video));
    String name = System.getProperty("activity", "");
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Intent opened = name.isEmpty() ? intent : new Intent().setClassName(app, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    Bundle extras = new Bundle();
    for (String pair : System.getProperty("extras", "").split(",")) {
      if (pair.contains("=")) put(extras, pair);
    }
    opened.putExtras(extras);
    Deque<String> taps = new ArrayDeque<>();
    // -Dactivity: first the start up to home (the consent accepted), then that screen is opened
    if (opened != intent) taps.addAll(List.of("tv_positive", "~open"));
    for (String id : System.getProperty("tap", "").split(",")) if (!id.isEmpty()) taps.add(id);
    Deque<String> calls = new ArrayDeque<>();
    for (String call : System.getProperty("js", "").split(";")) if (!call.trim().isEmpty()) calls.add(call.trim());
    // the device decodes any media (2 s long); what starts playing is printed
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    // images are decoded one at a time: Robolectric's native decoder aborts the process when two threads read videos at once
    Glide.init(app, new GlideBuilder().setSourceExecutor(GlideExecutor.newSourceExecutor(1, "source", GlideExecutor.UncaughtThrowableStrategy.DEFAULT)));
    // frames come as the host moves the clock: an endless animation would otherwise move it without end
    ShadowChoreographer.setPaused(true);
    if (!System.getProperty("call", "").isEmpty()) {
      // the phone's owner has turned on in Settings what a caller show needs: drawing over other apps, notification access
      ShadowSettings.setCanDrawOverlays(true);
      Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
          new ComponentName(app, "client.module.feature.service.SmsNotificationListener").flattenToString());
    }
    Activity current = start(intent, -1);
    for (int step = 0, waits = 0; step < 80 && current != null; step++) {
      news(app);
      ShadowActivity.IntentForResult forResult = shadowOf(current).peekNextStartedActivityForResult();
      Intent next = nextStarted(current);
      boolean wantsResult = next != null && forResult != null && forResult.intent.filterEquals(next);
      if (wantsResult) shadowOf(current).getNextStartedActivityForResult();
      // an intent for another app (settings, installer, browser): printed, not followed, unless the app waits for
      // its result: then the person there turns on what the app asks for and comes back (a permission request is
      // answered below)
      if (next != null && next.getComponent() == null) System.out.println("intent for another app: " + next + extras(next));
      if (next != null && next.getComponent() == null && wantsResult && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
        settings(app, current, forResult.requestCode);
        waits = 0;
      } else if (next != null && next.getComponent() != null) {
        current = start(next, wantsResult ? forResult.requestCode : -1);
        waits = 0;
      } else if (current.isFinishing()) {
        current = back();
        waits = 0;
      } else if (runService(app)) {
        waits = 0;
      } else if (shadowOf(current).getLastRequestedPermission() != null
          && asked.add(shadowOf(current).getLastRequestedPermission())) {
        // the user allows what the screen asks for
        ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
        System.out.println("allow " + String.join(",", request.requestedPermissions));
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // answered as the platform does, which also ends the request so that the next one is asked
        ReflectionHelpers.callInstanceMethod(current, "dispatchRequestPermissionsResult",
            ReflectionHelpers.ClassParameter.from(int.class, request.requestCode),
            ReflectionHelpers.ClassParameter.from(Intent.class, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[request.requestedPermissions.length])));
        idle();
        waits = 0;
      } else if (!taps.isEmpty() && taps.peek().startsWith("~")) {
        String action = taps.poll();
        if (waits++ < Integer.getInteger("waits", 10)) {
          taps.push(action); // the app settles first
          idle();
          continue;
        }
        current = action.equals("~open") ? start(opened, -1) : home(Integer.parseInt(action.substring(action.indexOf(':') + 1)));
        waits = 0;
      } else if (!taps.isEmpty()) {
        String id = taps.poll();
        // a person's taps come at least a second apart, on either clock
        idle(lastTap + 1000 - SystemClock.elapsedRealtime());
        Thread.sleep(Math.max(0, lastTapMillis + 1000 - System.currentTimeMillis()));
        // the screen's newest dialog or popup that is up takes the tap
        View root = current.getWindow().getDecorView();
        for (View window : windows()) if (owner(window.getContext()) == current) root = window;
        int viewId = app.getResources().getIdentifier(id, "id", app.getPackageName());
        View view = find(root, id.startsWith("@") ? v -> v instanceof TextView && id.substring(1).contentEquals(((TextView) v).getText())
            : v -> v.getId() == viewId);
        while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        if (view == null && waits++ < Integer.getInteger("waits", 10)) {
          taps.push(id); // the screen that holds it may still be on its way
          idle();
          continue;
        }
        if (view == null) {
          System.out.println("tap " + id + ": no such view on " + current.getClass().getName());
          break;
        }
        System.out.println("tap " + id);
        view.performClick();
        lastTap = SystemClock.elapsedRealtime();
        lastTapMillis = System.currentTimeMillis();
        idle();
        show(current);
        if (root.isShown() && root != current.getWindow().getDecorView()) shoot(root, title(root), title(root), Color.TRANSPARENT);
        waits = 0;
      } else if (!calls.isEmpty()) {
        callBridge(current, calls.poll());
        show(current);
        waits = 0;
      } else if (waits++ < Integer.getInteger("waits", 10)) {
        idle();
      } else {
        break;
      }
    }
    String number = System.getProperty("call", "");
    if (!number.isEmpty() && current != null) {
      call(app, number);
      Intent next = nextStarted(current);
      if (next != null && next.getComponent() != null) start(next, -1);
    }
  }

  /**
   * The device's side of an incoming call: the caller among the contacts (-Dcontact); the phone state rings, with the
   * ringtone set in Settings, then goes idle.
   */
  private void call(Application app, String number) throws Exception {
    String contact = System.getProperty("contact", "");
    if (!contact.isEmpty()) HostContacts.install().add(contact, number);
    System.out.println("call from " + number);
    Uri uri = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE);
    Ringtone ringtone = uri == null ? null : RingtoneManager.getRingtone(app, uri);
    if (ringtone != null) ringtone.play();
    phoneState(app, TelephonyManager.CALL_STATE_RINGING, number, TelephonyManager.EXTRA_STATE_RINGING);
    news(app);
    for (View window : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
      // the video surface isn't decoded here: it is shot black (drawn, it leaves a hole)
      if (((WindowManager.LayoutParams) window.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
        shoot(window, "window over other apps", "overlay", Color.BLACK);
      }
    }
    System.out.println("call ends");
    if (ringtone != null) ringtone.stop();
    phoneState(app, TelephonyManager.CALL_STATE_IDLE, "", TelephonyManager.EXTRA_STATE_IDLE);
  }

  private static void phoneState(Application app, int state, String number, String extraState) {
    shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(state, number);
    app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        .putExtra(TelephonyManager.EXTRA_STATE, extraState).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
    idle();
  }

  /**
   * The person in the other app's screen (Settings) turns on the runtime permissions (those of the permission groups
   * that utilcode's PermissionConstants lists) that the manifest declares and the app hasn't got, then comes back
   * with Back: RESULT_CANCELED.
   */
  private void settings(Application app, Activity current, int requestCode) throws Exception {
    List<String> runtime = new ArrayList<>();
    for (Field group : PermissionConstants.class.getFields()) runtime.addAll(Arrays.asList(PermissionConstants.getPermissions((String) group.get(null))));
    List<String> allowed = new ArrayList<>();
    for (String permission : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions) {
      if (runtime.contains(permission) && app.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) allowed.add(permission);
    }
    task.peek().pause().stop();
    if (!allowed.isEmpty()) System.out.println("allow " + String.join(",", allowed));
    shadowOf(app).grantPermissions(allowed.toArray(new String[0]));
    System.out.println("back to " + current.getClass().getName());
    shadowOf(current).callOnActivityResult(requestCode, Activity.RESULT_CANCELED, null);
    task.peek().restart().resume();
    idle();
    show(current);
  }

  /** Calls Object.method(args) on the screen's WebView; args are 'text' ({server}: the server's address), numbers, true or false. */
  private static void callBridge(Activity activity, String call) throws Exception {
    call = call.replace("{server}", System.getProperty("dialer.server"));
    WebView webView = findWebView(activity.getWindow().getDecorView());
    Object bridge = webView == null ? null : shadowOf(webView).getJavascriptInterface(call.substring(0, call.indexOf('.')));
    if (bridge == null) {
      System.out.println("js " + call + ": no such bridge on " + activity.getClass().getName());
      return;
    }
    String name = call.substring(call.indexOf('.') + 1, call.indexOf('('));
    String inner = call.substring(call.indexOf('(') + 1, call.lastIndexOf(')')).trim();
    String[] args = inner.isEmpty() ? new String[0] : inner.split(",(?=(?:[^']*'[^']*')*[^']*$)");
    for (Method method : bridge.getClass().getMethods()) {
      if (!method.getName().equals(name) || method.getParameterCount() != args.length
          || !method.isAnnotationPresent(JavascriptInterface.class)) continue;
      Object[] values = new Object[args.length];
      for (int i = 0; i < args.length; i++) {
        String arg = args[i].trim();
        Class<?> type = method.getParameterTypes()[i];
        values[i] = arg.startsWith("'") ? arg.substring(1, arg.length() - 1)
            : type == int.class ? Integer.valueOf(arg) : type == boolean.class ? Boolean.valueOf(arg) : arg;
      }
      String before = shadowOf(webView).getLastLoadedUrl();
      Object result = method.invoke(bridge, values);
      idle();
      String after = shadowOf(webView).getLastLoadedUrl();
      System.out.println("js " + call + (method.getReturnType() == void.class ? "" : " = " + result)
          + (after != null && !after.equals(before) ? "\n  loaded " + after : ""));
      return;
    }
    System.out.println("js " + call + ": no such method");
  }

  private static WebView findWebView(View view) {
    if (view instanceof WebView) return (WebView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        WebView found = findWebView(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  /** key=value: text, int:, long:, bool:, or bundle: with ;-separated pairs of its own. */
  private static void put(Bundle extras, String pair) {
    String key = pair.substring(0, pair.indexOf('=')), value = pair.substring(pair.indexOf('=') + 1);
    if (value.startsWith("int:")) extras.putInt(key, Integer.parseInt(value.substring(4)));
    else if (value.startsWith("long:")) extras.putLong(key, Long.parseLong(value.substring(5)));
    else if (value.startsWith("bool:")) extras.putBoolean(key, Boolean.parseBoolean(value.substring(5)));
    else if (value.startsWith("bundle:")) {
      Bundle bundle = new Bundle();
      for (String inner : value.substring(7).split(";")) put(bundle, inner);
      extras.putBundle(key, bundle);
    } else extras.putString(key, value);
  }

  private static String extras(Intent intent) {
    StringBuilder text = new StringBuilder();
    Bundle extras = intent.getExtras();
    for (String key : extras == null ? Set.<String>of() : extras.keySet()) {
      Object value = extras.get(key);
      text.append("\n  ").append(key).append('=').append(value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
    }
    return text.toString();
  }

  /** Runs the next service the app started (Robolectric runs none by itself): created once, each start a command. */
  private boolean runService(Application app) throws Exception {
    Intent intent = shadowOf(app).getNextStartedService();
    if (intent == null) return false;
    if (intent.getComponent() == null) return true;
    String name = intent.getComponent().getClassName();
    System.out.println("service " + name);
    ServiceController<? extends Service> service = services.get(name);
    if (service == null) {
      service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
      services.put(name, service);
    }
    service.withIntent(intent).startCommand(0, services.size());
    idle();
    return true;
  }

  private Intent nextStarted(Activity activity) {
    Intent next = shadowOf(activity).getNextStartedActivity();
    return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  private Activity start(Intent intent, int requestCode) throws Exception {
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    System.out.println("start " + type.getName() + (requestCode >= 0 ? " for a result" : ""));
    ActivityController<? extends Activity> below = task.peek();
    if (below != null) below.pause();
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
    shadowOf(controller.get()).setIsTaskRoot(task.stream().allMatch(c -> c.get().isFinishing()));
    controller.setup();
    if (below != null) below.stop();
    task.push(controller);
    requestCodes.put(controller.get(), requestCode);
    idle();
    show(controller.get());
    return controller.get();
  }

  /** The finished screens leave the task; the one below gets their result and comes back to the front. */
  private Activity back() throws Exception {
    Activity done = null;
    while (!task.isEmpty() && task.peek().get().isFinishing()) {
      ActivityController<? extends Activity> finished = task.pop();
      if (done == null) finished.pause();
      finished.stop().destroy();
      done = finished.get();
    }
    if (task.isEmpty()) {
      System.out.println("the task is empty");
      return null;
    }
    Activity top = task.peek().get();
    System.out.println("back to " + top.getClass().getName());
    if (requestCodes.get(done) >= 0) {
      shadowOf(top).callOnActivityResult(requestCodes.get(done), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }
    task.peek().restart().resume();
    idle();
    show(top);
    return top;
  }

  /** The first visible view that matches (walked here: a BasePopup window's root gives null for findViewById). */
  private static View find(View view, Predicate<View> matches) {
    if (view.getVisibility() != View.VISIBLE) return null;
    if (matches.test(view)) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), matches);
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * Home: the task goes to the background for seconds of the app's clocks (the framework's, and the JVM's that the
   * app's own code reads, for which the host waits as long), then the launcher opens the app again.
   */
  private Activity home(int seconds) throws Exception {
    ActivityController<? extends Activity> top = task.peek();
    System.out.println("home, " + seconds + " s");
    top.userLeaving().pause().stop();
    for (int ms = 0; ms < seconds * 1000; ms += 100) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    System.out.println("open from the launcher");
    top.restart().resume();
    idle();
    show(top.get());
    return top.get();
  }

  /** What comes up beside the screens: dialogs and popups (printed once each), toasts, and the sounds that start. */
  private void news(Application app) throws Exception {
    List<View> windows = windows();
    for (View window : windows) if (shown.add(window)) shoot(window, title(window), title(window), Color.TRANSPARENT);
    shown.retainAll(windows);
    for (List<Toast> shownToasts = shadowOf(app).getShownToasts(); toasts < shownToasts.size(); toasts++) {
      Toast toast = shownToasts.get(toasts);
      String text = ReflectionHelpers.getField(Shadow.extract(toast), "text");
      System.out.println("toast" + (text == null ? "" : ": " + text));
      if (text == null && toast.getView() != null) print(toast.getView());
    }
    for (ShadowMediaPlayer player : players) {
      if (player.getState() == ShadowMediaPlayer.State.STARTED && playing.add(player)) {
        System.out.println("plays " + ReflectionHelpers.getField(player.getDataSource(), "dataSource"));
      }
    }
    playing.removeIf(player -> player.getState() != ShadowMediaPlayer.State.STARTED);
  }

  /** The dialogs and popups that are up, oldest first. */
  private static List<View> windows() {
    List<View> windows = new ArrayList<>();
    for (View view : ((ShadowWindowManagerImpl) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE))).getViews()) {
      int type = ((WindowManager.LayoutParams) view.getLayoutParams()).type;
      if (type > WindowManager.LayoutParams.TYPE_BASE_APPLICATION && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW && view.isShown()) {
        windows.add(view);
      }
    }
    return windows;
  }

  private static String title(View window) {
    return ((WindowManager.LayoutParams) window.getLayoutParams()).type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW ? "popup" : "dialog";
  }

  private static Activity owner(Context context) {
    while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
    return context instanceof Activity ? (Activity) context : null;
  }

  private static void idle() {
    idle(Long.getLong("idle", 1000));
  }

  /** The looper's clock moves in 100 ms steps, each after a short real pause for the server's answers to arrive. */
  private static void idle(long time) {
    for (long ms = time; ms > 0; ms -= 100) {
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(ms, 100)));
    }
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

  /**
   * The device's media extractor (Robolectric reads no media files): an MP4 file, or the server's clip, has an AAC
   * sound track when its bytes hold an AAC sample entry ('mp4a'), as the served clips and their downloaded copies do;
   * others, and what can't be read, have none.
   */
  @Implements(MediaExtractor.class)
  public static class Extractor extends ShadowMediaExtractor {
    @Implementation
    @Override
    protected void setDataSource(String path) {
      super.setDataSource(path);
      try (InputStream in = path.contains("://") ? new URL(path).openStream() : new FileInputStream(path)) {
        String bytes = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        if (getTrackCount() == 0 && bytes.startsWith("ftyp", 4) && bytes.contains("mp4a")) {
          addTrack(DataSource.toDataSource(path), MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 8000, 1), new byte[8]);
          super.setDataSource(path);
        }
      } catch (IOException e) {
        // no tracks
      }
    }
  }

  /**
   * The device's wallpaper service (Robolectric's shadow of it needs classes of a later SDK): a still image is the
   * wallpaper, no live one, and clearing it leaves the default.
   */
  @Implements(WallpaperManager.class)
  public static class Wallpaper {
    @Implementation
    protected WallpaperInfo getWallpaperInfo() {
      return null;
    }

    @Implementation
    protected void clear() {}
  }
}
