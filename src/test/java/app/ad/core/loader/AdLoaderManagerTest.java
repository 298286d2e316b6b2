package app.ad.core.loader;

import static app.ads4.AdSdkStartTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import app.ad.listener.AdListenerAdapter;
import app.ad.listener.AdViewSettings;
import app.ads2.AdSdkManager;
import app.ads4.AdSdkStartTest;
import app.ads4.RewardVideoAd;
import cn.app.dialer.ServerTestRunner;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import sdk.ads.core.net.model.AdConfig;
import standin.ads.AdStandInActivity;
import vch.qqf.common.loader.QfqAdLoader;

/** Jobs 2-6: splash, rewarded video, full-screen video, interstitial and feed through AdLoaderManager. */
@RunWith(ServerTestRunner.class)
public class AdLoaderManagerTest {
  private FragmentActivity activity;
  private final List<String> heard = new ArrayList<>();

  @Before
  public void setUp() throws Exception {
    assertEquals(List.of(true), AdSdkStartTest.startAds(true));
    activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
  }

  @After
  public void tearDown() {
    System.clearProperty("ads.fail");
  }

  /** The stand-in's full-screen ad that the activity started; closing it ends the video. */
  private void closeFullScreenAd() throws InterruptedException {
    Intent[] next = new Intent[1];
    idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
    assertNotNull("no full-screen ad opened", next[0]);
    Activity ad = Robolectric.buildActivity(AdStandInActivity.class, next[0]).setup().get();
    ad.findViewById(android.R.id.closeButton).performClick();
    idleUntil(() -> !heard.isEmpty() && !heard.get(heard.size() - 1).startsWith("show"));
    shadowOf(Looper.getMainLooper()).idle(); // the adapter's cache reloads after a show
  }

  private QfqAdLoader.QfqSplashGoCallback splashCallback() {
    return new QfqAdLoader.QfqSplashGoCallback() {
      @Override public void onClick() { heard.add("click"); }
      @Override public void onClose() { heard.add("close"); }
      @Override public void onError() { heard.add("error"); }
    };
  }

  @Test
  public void splashShowsInItsContainerAndEndsByItself() throws Exception {
    FrameLayout container = new FrameLayout(activity);
    activity.setContentView(container);
    AdLoaderManager.loadSplashAd(activity, container, "splash", splashCallback());
    idleUntil(() -> container.getChildCount() > 0);
    assertEquals(heard.toString(), 1, container.getChildCount());
    shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
    assertEquals(List.of("close"), heard);
  }

  @Test
  public void splashThatFailsToLoadReportsTheError() throws Exception {
    System.setProperty("ads.fail", "true");
    FrameLayout container = new FrameLayout(activity);
    activity.setContentView(container);
    AdLoaderManager.loadSplashAd(activity, container, "splash", splashCallback());
    idleUntil(() -> !heard.isEmpty());
    assertEquals(List.of("error"), heard);
    assertEquals(0, container.getChildCount());
  }

  @Test
  public void rewardedVideoWatchedToTheEndGrantsTheReward() throws Exception {
    AdLoaderManager.loadRewardedVideo(activity, new AdViewSettings().setTitle("reward"),
        (success, message) -> heard.add(success + ":" + message));
    closeFullScreenAd();
    assertEquals(List.of("true:gm_reward_1"), heard);
  }

  @Test
  public void rewardedVideoThatFailsEverywhereGrantsNothing() throws Exception {
    System.setProperty("ads.fail", "true");
    // a GroMore slot that no earlier load has filled, so no cached video can answer
    AdConfig.PlatformBean gromore = AdSdkManager.getInstance().getAdConfigModel().getPlatform().get(0);
    String reward = gromore.getReward();
    gromore.setReward("gm_reward_" + System.nanoTime());
    try {
      AdLoaderManager.loadRewardedVideo(activity, new AdViewSettings().setTitle("no_such_position"),
          (success, message) -> heard.add(success + ":" + message));
      idleUntil(() -> !heard.isEmpty());
    } finally {
      gromore.setReward(reward);
    }
    // the GroMore slot fails, the backup (TopOn) slot is tried once, then the caller hears false
    assertEquals(List.of("false:null"), heard);
  }

  @Test
  public void fullScreenVideoPlaysToItsClose() throws Exception {
    AdLoaderManager.loadFullScreenVideoByCode(activity, "fullscreen",
        (success, message) -> heard.add(success + ":" + message));
    closeFullScreenAd();
    assertEquals(1, heard.size());
    assertTrue(heard.get(0), heard.get(0).startsWith("true"));
  }

  @Test
  public void interstitialShowsAndIsDismissed() throws Exception {
    AdLoaderManager.loadInteractionAd(activity, 1, "interaction", false, new RewardVideoAd.InteractionAdListener() {
      @Override public void onAdShow() { heard.add("show"); }
      @Override public void onAdClicked() { heard.add("click"); }
      @Override public void onDismiss() { heard.add("dismiss"); }
      @Override public void onError(int code, String message) { heard.add("error " + code); }
    });
    closeFullScreenAd();
    assertEquals(List.of("show", "dismiss"), heard);
  }

  @Test
  public void feedAdShowsInItsContainer() throws Exception {
    FrameLayout container = new FrameLayout(activity);
    activity.setContentView(container);
    AdLoaderManager.loadFeedAdWithBuilder(activity, container, "np_feed", new AdListenerAdapter() {
      @Override public void onAdShow() { heard.add("show"); }
      @Override public void onError(int code, String message) { heard.add("error " + code); }
    });
    idleUntil(() -> !heard.isEmpty());
    assertEquals(List.of("show"), heard);
    assertEquals(1, container.getChildCount());
  }
}
