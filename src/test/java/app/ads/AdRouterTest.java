package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.ads2.AdSdkManager;
import com.google.gson.Gson;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sdk.ads.core.net.model.AdConfig;
import sdk.ads.core.net.model.AdSlotInfo;

/** How AdRouter turns an ad code and kind into a slot (an ad id on a channel) from the server's config. */
@RunWith(RobolectricTestRunner.class)
public class AdRouterTest {
  private static final String CONFIG = "{'status':0,'model':{"
      + "'platform':[{'id':'csj_un','channel':'csj_un','reward':'gm_reward','feed':'gm_feed'},"
      + "{'id':'backup','channel':'backup','reward':'to_reward_a,to_reward_b'}],"
      + "'position':[{'type':4,'code':'both','top_un':'to_pos','top_unEnable':1,'csj_un':'gm_pos','csj_unEnable':1},"
      + "{'type':4,'code':'gromore','csj_un':'gm_pos','csj_unEnable':1},"
      + "{'type':0,'code':'feed','csj_un':'gm_pos_feed','csj_unEnable':1}],"
      + "'csj_unEnable':{'rewardEnable':1,'feedEnable':0}}}";

  @Before
  public void loadConfig() {
    AdConfig config = new Gson().fromJson(CONFIG.replace('\'', '"'), AdConfig.class);
    AdSdkManager.storeAdConfigModel(AdSdkManager.getInstance(), config.getModel());
  }

  private static String describe(AdSlotInfo slot) {
    return slot == null ? null : slot.getChannel() + ":" + slot.getAdId();
  }

  @Test
  public void aKnownPositionPrefersTopOnThenGroMore() {
    assertEquals("top_un:to_pos", describe(AdRouter.getAdSlot("both", 4)));
    assertEquals("csj_un:gm_pos", describe(AdRouter.getAdSlot("gromore", 4)));
  }

  @Test
  public void anUnknownPositionTakesTheConfigsGroMoreIdOnlyWhereThatKindIsEnabled() {
    assertEquals("csj_un:gm_reward", describe(AdRouter.getAdSlot("elsewhere", 4)));
    assertNull(AdRouter.getAdSlot("elsewhere", 0));
  }

  @Test
  public void theBackupSlotIsTopOnsFirstCode() {
    AdSlotInfo backup = AdRouter.getBackupSlot(4);
    assertEquals("top_un:to_reward_a", describe(backup));
    assertEquals("backup", backup.getSource());
    assertNull(AdRouter.getBackupSlot(6));
  }

  @Test
  public void theSelfRenderedFeedSlotServesFeedPositionsOnly() {
    assertEquals("csj_un:gm_pos_feed", describe(AdRouter.getCsjUnitedFeedSlot("feed", 0)));
    assertNull(AdRouter.getCsjUnitedFeedSlot("gromore", 0));
    assertNull(AdRouter.getCsjUnitedFeedSlot("feed", 4));
  }
}
