package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.ads2.AdSdkManager;
import app.ads4.AdConfig;
import app.network.NetworkClient;
import cn.app.dialer.ServerTestRunner;
import ixnovel.xicqottdoo8.upttioqyet2.network.StatisticsAdapter;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import vch.qqf.common.QfqStatistics;

/** A statistics event as the app sends it (QfqStatistics through SensorsAnalytics) reaching the server. */
@RunWith(ServerTestRunner.class)
public class SensorsAnalyticsTest {
  private final Application app = RuntimeEnvironment.getApplication();

  /** The number of Sensors events the server holds for this device, read by posting one more. */
  public static int countAfterOneMore() throws InterruptedException {
    AtomicReference<JSONObject> answer = new AtomicReference<>();
    NetworkClient.getInstance().post(null, "SensorEventReport", new JSONObject(), answer::set, null);
    for (int i = 0; i < 500 && answer.get() == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return answer.get().optJSONObject("model").optInt("count");
  }

  @Test
  public void statisticsEventReachesTheServer() throws Exception {
    AdSdkManager.getInstance().initSdk(app, new AdConfig.AdConfigBuilder().build(), false, null);
    QfqStatistics.init(new StatisticsAdapter());
    int before = countAfterOneMore();

    QfqStatistics.create("npWindows").params("np_state", "show").send();
    assertOneMoreArrives(before);
  }

  /** Each probe adds one; the count runs one ahead of them once the event has arrived. */
  public static void assertOneMoreArrives(int before) throws InterruptedException {
    int probes = 0;
    int count;
    do {
      count = countAfterOneMore();
      probes++;
    } while (count == before + probes && probes < 20);
    assertEquals(before + probes + 1, count);
  }
}
