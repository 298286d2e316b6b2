package app.checkin;

import static cn.app.dialer.HostLogin.started;
import static cn.app.dialer.HostLogin.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import app.context.UserCenterManager;
import app.home.AppResources;
import cn.app.dialer.ServerTestRunner;
import ixnovel.xicqottdoo8.upttioqyet2.dialog.RewardResultDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import standin.ads.AdStandInActivity;

/** The daily check-in: coins once a day (a page left open is refused by the server), more after the reward video. */
@RunWith(ServerTestRunner.class)
public class CheckInActivityTest {
  @org.junit.Before
  public void start() throws Exception {
    // the page pulses its check-in button without end: frames come only as the test moves the clock
    ShadowChoreographer.setPaused(true);
    cn.app.dialer.HostLogin.init();
  }

  /** The check-in settings as the home screen loads them, then the page opened on them. */
  static CheckInActivity openCheckIn() throws InterruptedException {
    return checkInPage().get();
  }

  static ActivityController<CheckInActivity> checkInPage() throws InterruptedException {
    Object shown = UserCenterManager.getInstance().getRouteData().getValue();
    UserCenterManager.getInstance().navigateForResult(null, 0);
    until(() -> UserCenterManager.getInstance().getRouteData().getValue() != shown);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckInActivity.class).putExtra("isLatestData", true);
    return Robolectric.buildActivity(CheckInActivity.class, intent).setup();
  }

  @Test
  public void checkInCreditsCoinsOnceADay() throws Exception {
    CheckInActivity stale = openCheckIn(); // a page left open from before the check-in
    CheckInActivity page = openCheckIn();
    int before = UserCenterManager.getInstance().getCoin();
    page.findViewById(AppResources.id.btn_normal).performClick();

    Intent result = started(RewardResultDialog.class);
    int credited = UserCenterManager.getInstance().getCoin() - before;
    assertTrue("credited " + credited, credited > 0);

    // the same day the page offers nothing more, and tapping only closes it
    CheckInActivity again = openCheckIn();
    assertEquals("明日再来吧", ((TextView) again.findViewById(AppResources.id.tv_check_in_info)).getText().toString());
    assertEquals(android.view.View.GONE, again.findViewById(AppResources.id.btn_normal).getVisibility());
    again.findViewById(AppResources.id.btn_red_packet).performClick();
    assertTrue(again.isFinishing());
    assertEquals(before + credited, UserCenterManager.getInstance().getCoin());
    // the page left open still offers it: the server refuses, the page shows the refusal and closes
    ShadowToast.reset();
    stale.findViewById(AppResources.id.btn_normal).performClick();
    until(stale::isFinishing);
    assertTrue(stale.isFinishing());
    assertNotNull(ShadowToast.getTextOfLatestToast());
    assertEquals(before + credited, UserCenterManager.getInstance().getCoin());

    // the result's top button, which shows the reward doubled, plays the reward video; after it the server adds the
    // same coins again
    RewardResultDialog dialog = Robolectric.buildActivity(RewardResultDialog.class, result).setup().get();
    assertEquals("X2倍", ((TextView) dialog.findViewById(AppResources.id.tv_multi)).getText().toString());
    dialog.findViewById(AppResources.id.btn_positive).performClick();
    Robolectric.buildActivity(AdStandInActivity.class, started(AdStandInActivity.class)).setup().get()
        .findViewById(android.R.id.closeButton).performClick();
    String doubled = started(RewardResultDialog.class).getStringExtra("ext_popwindow_model");
    assertTrue(doubled, doubled.contains("\"" + (before + 2 * credited) + "≈"));
  }
}
