package app.sdk.core.net.report.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import app.ads2.AdSdkManager;
import app.ads4.AdConfig;
import app.network.NetworkClient;
import cn.app.dialer.ServerTestRunner;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The device ids (ANDROID_ID, the published OAID) reported at SDK start (DeviceIdReport), answered with the ad config. */
@RunWith(ServerTestRunner.class)
public class DeviceIdReportTest {
  private final Application app = RuntimeEnvironment.getApplication();

  private static void idleUntil(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void deviceIdsAreReportedAndTheServerKnowsTheDeviceByThem() throws Exception {
    String androidId = "device-" + System.nanoTime();
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
    Settings.Global.putString(app.getContentResolver(), "pps_oaid", "oaid-" + androidId);
    AdSdkManager manager = AdSdkManager.getInstance();
    Object earlier = manager.getAdConfigModel();
    manager.initSdk(app, new AdConfig.AdConfigBuilder().build(), true, null);
    idleUntil(() -> manager.getAdConfigModel() != earlier);
    assertNotSame(earlier, manager.getAdConfigModel());
    assertEquals("oaid-" + androidId, manager.getOaid());

    // the user the server made for the reported ANDROID_ID is the one the config names
    AtomicReference<JSONObject> answer = new AtomicReference<>();
    NetworkClient.getInstance().post(null, "InsertTrackDB", new JSONObject().put("androidId", androidId), answer::set, null);
    idleUntil(() -> answer.get() != null);
    assertEquals(answer.get().getJSONObject("ext").getString("uid"), manager.getAdConfigModel().getAid());
  }
}
