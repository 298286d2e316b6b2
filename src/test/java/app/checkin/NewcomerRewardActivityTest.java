package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import app.context.UserCenterManager;
import app.home.AppResources;
import app.reward.model.CheckinConfig;
import cn.app.dialer.ServerTestRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** The newcomer gift: the page shows the gift the server offers and hands the claim back to the home screen. */
@RunWith(ServerTestRunner.class)
public class NewcomerRewardActivityTest {
  @org.junit.Before
  public void start() throws Exception {
    cn.app.dialer.HostLogin.init();
  }


  @Test
  public void theClaimReturnsTheOfferedGift() throws Exception {
    Object shown = UserCenterManager.getInstance().getRouteData().getValue();
    UserCenterManager.getInstance().navigateForResult(null, 0);
    for (int i = 0; i < 500 && UserCenterManager.getInstance().getRouteData().getValue() == shown; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    CheckinConfig offer = UserCenterManager.getInstance().getRouteData().getValue();
    assertEquals(1, offer.getFirstStatus());

    NewcomerRewardActivity page = Robolectric.buildActivity(NewcomerRewardActivity.class).setup().get();
    assertEquals(offer.getFirstReward() + "金币", ((TextView) page.findViewById(AppResources.id.tv_content)).getText().toString());
    page.findViewById(AppResources.id.ll_action).performClick();

    assertTrue(page.isFinishing());
    ShadowActivity shadow = shadowOf(page);
    assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    Intent result = shadow.getResultIntent();
    assertEquals(offer.getFirstReward(), result.getFloatExtra("count", 0), 0.001);
    assertEquals("金币", result.getStringExtra("unit"));
  }
}
