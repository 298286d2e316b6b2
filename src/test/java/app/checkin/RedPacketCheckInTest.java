package app.checkin;

import static cn.app.dialer.HostLogin.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.context.UserCenterManager;
import app.home.AppResources;
import cn.app.dialer.ServerTestRunner;
import ixnovel.xicqottdoo8.upttioqyet2.dialog.RewardResultDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import standin.ads.AdStandInActivity;

/** The red-packet check-in (its own run: the server's user checks in once a day). */
@RunWith(ServerTestRunner.class)
public class RedPacketCheckInTest {
  @Test
  public void redPacketCheckInCreditsCoinsAfterTheVideo() throws Exception {
    ShadowChoreographer.setPaused(true); // the page's buttons pulse without end
    cn.app.dialer.HostLogin.init();
    ActivityController<CheckInActivity> controller = CheckInActivityTest.checkInPage();
    CheckInActivity page = controller.get();
    int before = UserCenterManager.getInstance().getCoin();
    page.findViewById(AppResources.id.btn_red_packet).performClick();
    assertTrue(page.isFinishing());
    controller.pause().stop().destroy(); // the finished page goes before its video plays
    assertEquals("最高100金币", started(VideoRewardActivity.class).getStringExtra("data"));

    // 2 s later the reward video plays; once it is closed the server credits the check-in (checkinType 1)
    Robolectric.buildActivity(AdStandInActivity.class, started(AdStandInActivity.class)).setup().get()
        .findViewById(android.R.id.closeButton).performClick();
    started(RewardResultDialog.class);
    assertEquals(before + 100, UserCenterManager.getInstance().getCoin());
  }
}
