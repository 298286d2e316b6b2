package com.app.sdk.feature.ui.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import app.ads3.AdHelper;
import app.ads4.InterstitialAdLoader;
import app.sdk.core.R;
import cn.app.dialer.HostLogin;
import cn.app.dialer.ServerTestRunner;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The red-packet pop-up as the ad layer opens it (AdHelper.createBridge, pop-up type 2), and how it answers its opener. */
@RunWith(ServerTestRunner.class)
public class PackRewardActivityTest {
  private final List<String> heard = new ArrayList<>();

  private Activity host;

  private PackRewardActivity open(String model) throws InterruptedException {
    AdHelper.createBridge().show(host, 2, model, new InterstitialAdLoader.InterstitialCloseListener() {
      @Override
      public void onDialogClose() {
        heard.add("closed");
      }

      @Override
      public void onInterstitialError(String token, String action) {
        heard.add(action);
      }
    });
    return Robolectric.buildActivity(PackRewardActivity.class, HostLogin.started(PackRewardActivity.class)).setup().get();
  }

  /** Opened over home after the start: a packet's close, then a packet's open, each answering home. */
  @Test
  public void redPacketShowsItsRewardAndAnswersItsOpener() throws Exception {
    host = HostLogin.home();
    PackRewardActivity pop = open("{\"title\":\"新人红包\",\"text1\":\"恭喜获得 88 金币\"}");
    assertEquals("新人红包", ((TextView) pop.findViewById(R.id.packRewardTv)).getText().toString());
    assertEquals("恭喜获得 88 金币", ((TextView) pop.findViewById(R.id.packRewardText1Tv)).getText().toString());

    pop.findViewById(R.id.packRewardCloseIv).performClick();
    assertEquals(List.of("closed"), heard);
    assertTrue(pop.isFinishing());

    heard.clear();
    pop = open("{\"text1\":\"开\",\"topButtonInfo\":{\"data\":\"triggerad\"},\"closeButton\":{\"data\":\"inherit\"}}");
    pop.findViewById(R.id.packRewardOpenIv).performClick();
    assertEquals(List.of("triggerad"), heard);
    assertTrue(pop.isFinishing());
  }
}
