package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.dialer.core.home.DialerMainActivity;
import app.home.AppResources;
import app.splash.PrivacyActivity;
import cn.app.dialer.HostLogin;
import cn.app.dialer.ServerTestRunner;
import java.security.Permission;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Withdrawing consent from the privacy page: the disagree page, then the consent is cleared and the app ends. */
@RunWith(ServerTestRunner.class)
public class PolicyDeleteActivityTest {
  @Test
  public void withdrawingConsentClearsItAndEndsTheApp() throws Exception {
    // the "me" tab's privacy row, after a start with the consent given
    DialerMainActivity host = HostLogin.home();
    RecyclerView menu = HostLogin.tab(host, "native_user").getView().findViewById(AppResources.id.recyclerView);
    menu.measure(0, 0);
    menu.layout(0, 0, 1080, 1920); // all rows, as a tall screen shows them
    menu.getChildAt(2).performClick();
    PolicyDeleteActivity page = Robolectric.buildActivity(PolicyDeleteActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

    ArrayList<View> found = new ArrayList<>();
    page.getWindow().getDecorView().findViewsWithText(found, "删除同意政策", View.FIND_VIEWS_WITH_TEXT);
    found.get(0).performClick();
    ShadowActivity.IntentForResult disagree = shadowOf(page).getNextStartedActivityForResult();
    assertEquals(PrivacyActivity.class.getName(), disagree.intent.getComponent().getClassName());
    PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, disagree.intent).setup().get();
    privacy.findViewById(AppResources.id.tv_exit_app).performClick();

    SecurityManager before = System.getSecurityManager();
    System.setSecurityManager(new SecurityManager() {
      @Override public void checkPermission(Permission perm) {}
      @Override public void checkExit(int status) {
        throw new SecurityException("exit " + status);
      }
    });
    try {
      shadowOf(page).receiveResult(disagree.intent, shadowOf(privacy).getResultCode(), null);
      fail("the app goes on");
    } catch (SecurityException e) {
      assertEquals("exit 0", e.getMessage());
    } finally {
      System.setSecurityManager(before);
    }
    assertFalse(PrivacyActivity.isPrivacyShown(host));
    assertTrue(privacy.isFinishing());
  }
}
