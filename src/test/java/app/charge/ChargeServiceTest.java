package app.charge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.dialer.core.home.DialerMainActivity;
import app.sdk.ads.core.bridge.bean.DialogConfig;
import cn.app.dialer.HostLogin;
import cn.app.dialer.ServerTestRunner;
import com.app.sdk.feature.ui.pop.TakePopActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import update.SearchRepository;

/** The welcome bonus on the home screen: the server grants it once, and the app offers it in the welcome popup. */
@RunWith(ServerTestRunner.class)
public class ChargeServiceTest {
  /** The welcome popups that home started, waiting up to 30 s for one. */
  private static List<Intent> popups(DialerMainActivity home) throws InterruptedException {
    List<Intent> popups = new ArrayList<>();
    HostLogin.until(() -> {
      for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
        if (next.getComponent() != null && TakePopActivity.class.getName().equals(next.getComponent().getClassName())) popups.add(next);
      }
      return !popups.isEmpty();
    });
    return popups;
  }

  @Test
  public void theWelcomeBonusIsOfferedOnce() throws Exception {
    DialerMainActivity home = HostLogin.home();
    SearchRepository.getInstance().showHomeCharge(home, "home");
    List<Intent> popups = popups(home);
    assertEquals(1, popups.size());
    assertEquals("welcome_feed", ((DialogConfig) popups.get(0).getSerializableExtra("ext_popwindow_model")).adCode);

    SearchRepository.getInstance().showHomeCharge(home, "home");
    assertEquals(List.of(), popups(home));
  }
}
