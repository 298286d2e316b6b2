package dravotia.fiks7.pikuix1.qlpqsc1.wechatbell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.SeekBar;
import app.show.ShowHost;
import cn.app_dialer.library.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WechatBellGuideActivityTest {

  @Test
  public void theExclusiveBellTabPlaysItsTutorialVideo() throws Exception {
    ShowHost.player();
    WechatBellGuideActivity guide = Robolectric.buildActivity(WechatBellGuideActivity.class).setup().get();
    ((RadioButton) guide.findViewById(R.id.rb_wechat_exclusive_bell)).setChecked(true);
    guide.getSupportFragmentManager().executePendingTransactions();
    guide.getSupportFragmentManager().findFragmentByTag("wechatExclusiveBell").getView().findViewById(R.id.iv_video)
        .performClick();

    Intent video = shadowOf(guide).getNextStartedActivity();
    assertEquals(2, video.getIntExtra("type", 0));
    VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, video).setup().get();
    SeekBar seekBar = player.findViewById(R.id.seekBar);
    ShowHost.until(seekBar::isEnabled);
    assertEquals(2, seekBar.getMax());
    assertTrue(player.findViewById(R.id.video_view).isShown());
  }
}
