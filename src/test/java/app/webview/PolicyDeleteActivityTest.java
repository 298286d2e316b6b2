package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import app.home.AppResources;
import app.splash.PrivacyActivity;
import app.util.PageRouter;
import java.security.Permission;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** Withdrawing consent from the privacy page: the disagree page, then the consent is cleared and the app ends. */
@RunWith(RobolectricTestRunner.class)
public class PolicyDeleteActivityTest {
  @Test
  public void withdrawingConsentClearsItAndEndsTheApp() {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    QfqPreferencesUtil.putBoolean(host, "HAS_SHOW_PRIVACY", true);
    PageRouter.openPrivacyPolicy(host);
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
