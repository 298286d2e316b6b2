package adrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.ads2.AdSdkManager;
import app.ads4.AdConfig;
import app.ads4.AdManager2;
import app.core.sdk.module.risk.RiskWarningActivity;
import cn.app.dialer.ServerTestRunner;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The ad record store (ad_record.db) as the ad adapters fill it, and the limits read from it. */
@RunWith(ServerTestRunner.class)
public class AdRecordStoreTest {
  private final Application app = RuntimeEnvironment.getApplication();

  /** Waits for the store's worker through the warning it posts, then returns that warning's type. */
  private int nextWarning() throws InterruptedException {
    for (int i = 0; i < 500; i++) {
      Intent next = shadowOf(app).getNextStartedActivity();
      if (next != null && RiskWarningActivity.class.getName().equals(next.getComponent().getClassName())) {
        return next.getIntExtra("TYPE", 0);
      }
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return 0;
  }

  @Test
  public void feedLimitCountsRequestsAndAClickBurstWarns() throws Exception {
    AdSdkManager manager = AdSdkManager.getInstance();
    manager.initSdk(app, new AdConfig.AdConfigBuilder().build(), false, null);
    AdSdkManager.storeAdConfigModel(manager, new Gson().fromJson(
        "{\"template\":{\"riskIndicator\":{\"feedLimit\":2,\"clickManyTimesInterval\":3}}}",
        sdk.ads.core.net.model.AdConfig.AdConfigModel.class));
    AdRecordStore store = AdRecordStore.getInstance();

    // two shows of one request count as one; every third click on a request warns (type 10)
    store.recordShow("feed-a", 5, "120", "csj");
    store.recordShow("feed-a", 5, "120", "csj");
    for (int i = 0; i < 3; i++) {
      store.recordClick("feed-a", 5, "csj");
    }
    assertEquals(10, nextWarning());
    assertFalse(AdManager2.getPreloader().isFeedLimited());

    store.recordShow("feed-b", 5, "80", "csj");
    for (int i = 0; i < 3; i++) {
      store.recordClick("feed-b", 5, "csj");
    }
    assertEquals(10, nextWarning());
    assertTrue(AdManager2.getPreloader().isFeedLimited());
  }
}
