package app.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.widget.Button;
import android.widget.TextView;
import cn.app.dialer.R;
import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

@RunWith(RobolectricTestRunner.class)
public class CleanManagerTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void junkPageFindsAndDeletesAnAppsCacheFiles() throws Exception {
    PackageInfo junkApp = new PackageInfo();
    junkApp.packageName = "com.example.junk";
    junkApp.applicationInfo = new ApplicationInfo();
    junkApp.applicationInfo.packageName = "com.example.junk";
    shadowOf(app.getPackageManager()).installPackage(junkApp);
    File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.junk/cache");
    assertTrue(new File(cache, "logs").mkdirs());
    Files.write(new File(cache, "a.tmp").toPath(), new byte[100]);
    Files.write(new File(cache, "logs/b.log").toPath(), new byte[50]);

    CleanManager.getInstance().openJunkCleanPage(app, "feed_1", 0, "清理奖励", 10);
    Intent started = shadowOf(app).getNextStartedActivity();
    QfqJunkActivity page = Robolectric.buildActivity(QfqJunkActivity.class, started).setup().get();
    TextView status = page.findViewById(R.id.qfq_clean_status);
    Button clean = page.findViewById(R.id.qfq_clean_button);
    waitFor(clean::isEnabled);
    assertEquals("发现垃圾 150 B", status.getText().toString());
    assertEquals("立即清理", clean.getText().toString());

    clean.performClick();
    waitFor(() -> status.getText().toString().startsWith("已清理"));
    assertEquals("已清理 150 B\n清理奖励 +10", status.getText().toString());
    assertFalse(new File(cache, "a.tmp").exists());
    assertFalse(new File(cache, "logs/b.log").exists());
  }

  @Test
  public void ramPageStopsTheAppsUsedInTheBackground() throws Exception {
    // the device: 4 GB, 1 GB free, usage access allowed, an app used a minute ago holding 2 KB of cache
    ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
    ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
    memory.totalMem = 4L << 30;
    memory.availMem = 1L << 30;
    shadowOf(am).setMemoryInfo(memory);
    shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    PackageInfo busy = new PackageInfo();
    busy.packageName = "com.example.busy";
    busy.applicationInfo = new ApplicationInfo();
    busy.applicationInfo.packageName = busy.packageName;
    busy.applicationInfo.storageUuid = StorageManager.UUID_DEFAULT;
    shadowOf(app.getPackageManager()).installPackage(busy);
    shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addEvent(ShadowUsageStatsManager.EventBuilder
        .buildEvent().setPackage(busy.packageName).setTimeStamp(System.currentTimeMillis() - 60_000)
        .setEventType(UsageEvents.Event.ACTIVITY_PAUSED).build());
    StorageStats stats = new StorageStats();
    stats.cacheBytes = 2048;
    shadowOf((StorageStatsManager) app.getSystemService(Context.STORAGE_STATS_SERVICE))
        .addStorageStats(busy.applicationInfo.storageUuid, busy.packageName, Process.myUserHandle(), stats);

    CleanManager.getInstance().openRamScanPage(app, "feed_1", 0, "加速奖励", 5);
    QfqScanRamActivity page = Robolectric.buildActivity(QfqScanRamActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    Button done = page.findViewById(R.id.qfq_clean_button);
    waitFor(done::isEnabled);

    assertEquals(busy.packageName, shadowOf(am).getBackgroundPackage());
    assertTrue(((TextView) page.findViewById(R.id.qfq_clean_status)).getText().toString().matches("加速完成，释放 .+\\n加速奖励 \\+5"));
  }

  /** Runs the main looper until the worker threads' results are in. */
  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertTrue(done.getAsBoolean());
  }
}
