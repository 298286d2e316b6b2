package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import app.context.UserCenterManager;
import app.dialer.core.home.DialerMainActivity;
import app.home.AppResources;
import app.reward.model.CheckinConfig;
import cn.app.dialer.HostLogin;
import cn.app.dialer.ServerTestRunner;
import ixnovel.xicqottdoo8.upttioqyet2.dialog.RewardResultDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import standin.ads.AdStandInActivity;

/** The newcomer gift: the page shows the gift the server offers and hands the claim back to the home screen, which plays the video and pays it. */
@RunWith(ServerTestRunner.class)
public class NewcomerRewardActivityTest {
  /** A new user's home opens the gift; its claim comes back to the home, which plays the video, then pays. */
  @Test
  public void theHomePaysTheClaimedGiftAfterTheVideo() throws Exception {
    DialerMainActivity home = HostLogin.home();
    Intent gift = HostLogin.started(NewcomerRewardActivity.class);
    NewcomerRewardActivity page = Robolectric.buildActivity(NewcomerRewardActivity.class, gift).setup().get();
    CheckinConfig offer = UserCenterManager.getInstance().getRouteData().getValue();
    assertEquals(offer.getFirstReward() + "金币", ((TextView) page.findViewById(AppResources.id.tv_content)).getText().toString());
    page.findViewById(AppResources.id.ll_action).performClick();
    assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    shadowOf(home).receiveResult(gift, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());

    assertEquals("+" + offer.getFirstReward() + ".0金币", HostLogin.started(VideoRewardActivity.class).getStringExtra("data"));
    Robolectric.buildActivity(AdStandInActivity.class, HostLogin.started(AdStandInActivity.class)).setup().get()
        .findViewById(android.R.id.closeButton).performClick();
    assertTrue(HostLogin.started(RewardResultDialog.class).getStringExtra("ext_popwindow_model").contains("新人奖励"));
  }
}
