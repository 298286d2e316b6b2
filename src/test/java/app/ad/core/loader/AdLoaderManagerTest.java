package app.ad.core.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import app.checkin.CheckInActivity;
import app.checkin.NewcomerRewardActivity;
import app.context.UserCenterManager;
import app.dialer.core.home.DialerMainActivity;
import app.home.AppResources;
import cn.app.dialer.HostLogin;
import cn.app.dialer.ServerTestRunner;
import ixnovel.xicqottdoo8.upttioqyet2.dialog.RewardResultDialog;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Ads where the program loads them: the reward video home plays for the newcomer's gift failing to load (the
 * gift's feed failing with it), then the feed in the check-in page's container that home opens next. (The splash:
 * SplashManagerTest; a watched reward video: NewcomerRewardActivityTest and CheckInActivityTest; the full-screen
 * video: ShowDetailActivityTest.)
 */
@RunWith(ServerTestRunner.class)
public class AdLoaderManagerTest {
  @After
  public void tearDown() {
    System.clearProperty("ads.fail");
  }

  @Test
  public void aFailedGiftVideoPaysNothingAndTheCheckInShowsItsFeed() throws Exception {
    System.setProperty("ads.fail", "true"); // no ad loads for this new user
    DialerMainActivity home = HostLogin.home();
    Intent giftIntent = HostLogin.started(NewcomerRewardActivity.class);
    NewcomerRewardActivity gift = Robolectric.buildActivity(NewcomerRewardActivity.class, giftIntent).setup().get();
    int coins = UserCenterManager.getInstance().getCoin();
    List<Boolean> ended = new ArrayList<>();
    UserCenterManager.getInstance().loggedIn.observeForever(ended::add);
    ended.clear(); // the value it held
    // the gift claimed, home's video fails to load: home ends the newcomer's start and pays nothing
    gift.findViewById(AppResources.id.ll_action).performClick();
    shadowOf(home).receiveResult(giftIntent, shadowOf(gift).getResultCode(), shadowOf(gift).getResultIntent());
    HostLogin.until(() -> !ended.isEmpty());
    assertEquals(List.of(true), ended);
    assertEquals(0, ((ViewGroup) gift.findViewById(AppResources.id.ad_container)).getChildCount());
    assertEquals(coins, UserCenterManager.getInstance().getCoin());

    // home opens the check-in page next, whose feed shows once ads load
    System.clearProperty("ads.fail");
    ShadowChoreographer.setPaused(true); // the page pulses its check-in button without end: frames come as the clock moves
    CheckInActivity checkIn = Robolectric.buildActivity(CheckInActivity.class, HostLogin.started(CheckInActivity.class)).setup().get();
    ViewGroup feed = checkIn.findViewById(AppResources.id.ad_container);
    HostLogin.until(() -> feed.getChildCount() > 0);
    assertEquals(1, feed.getChildCount());
    assertNull(HostLogin.started(RewardResultDialog.class));
  }
}
