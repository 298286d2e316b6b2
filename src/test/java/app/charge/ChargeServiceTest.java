package app.charge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import app.sdk.ads.core.bridge.bean.DialogConfig;
import cn.app.dialer.ServerTestRunner;
import com.app.sdk.feature.ui.pop.TakePopActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import update.SearchRepository;

/** The welcome bonus: the server grants it once, and the app offers it in the welcome popup. */
@RunWith(ServerTestRunner.class)
public class ChargeServiceTest {
  @org.junit.Before
  public void start() throws Exception {
    cn.app.dialer.HostLogin.init();
  }

  private static Intent nextStarted(Activity host) throws InterruptedException {
    Intent next = null;
    for (int i = 0; i < 300 && next == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
      next = shadowOf(host).getNextStartedActivity();
    }
    return next;
  }

  @Test
  public void theWelcomeBonusIsOfferedOnce() throws Exception {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    SearchRepository.getInstance().showHomeCharge(host, "home");
    Intent popup = nextStarted(host);
    assertEquals(TakePopActivity.class.getName(), popup.getComponent().getClassName());
    assertEquals("welcome_feed", ((DialogConfig) popup.getSerializableExtra("ext_popwindow_model")).adCode);

    SearchRepository.getInstance().showHomeCharge(host, "home");
    assertEquals(null, nextStarted(host));
  }
}
