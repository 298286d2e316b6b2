package cn.braretro.content.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Looper;
import callback.InitListener;
import cn.app.dialer.HostLogin;
import cn.app.dialer.ServerTestRunner;
import cn.braretro.content.R;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;
import content.init.ContentConfigManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import vch.qqf.common.bean.QfqSdkInfo;

/** The content SDK's start once the user has agreed: its home tab, and the content pages' init result. */
@RunWith(ServerTestRunner.class)
public class QfqCsjContentInitializerTest {

  private static List<String> initResult() {
    List<String> heard = new ArrayList<>();
    ContentConfigManager.getInstance().addListener(new InitListener() {
      @Override public void onInitSuccess() { heard.add("success"); }
      @Override public void onInitFailed(int code, String message) { heard.add(code + " " + message); }
    });
    return heard;
  }

  @Test
  public void afterTheStartTheVideoTabShowsTheSdksDrawWidget() throws Exception {
    // the tab the server lists under the key the initializer registered, on the content init of the start
    DrawVideoFullScreenFragment videos = (DrawVideoFullScreenFragment) HostLogin.tab(HostLogin.home(), "TT_DRAW_VIDEO_FULL_SCREEN");
    assertEquals(List.of("success"), initResult());
    HostLogin.until(() -> videos.getChildFragmentManager().findFragmentById(R.id.draw_frame) != null);
    assertNotNull(videos.getChildFragmentManager().findFragmentById(R.id.draw_frame));
  }

  @Test
  public void withoutTheConfigFileTheContentPagesHearA404() {
    Application app = RuntimeEnvironment.getApplication();
    Context withoutConfig = new ContextWrapper(app) {
      @Override public AssetManager getAssets() { return Resources.getSystem().getAssets(); }
      @Override public Context getApplicationContext() { return this; }
    };
    ContentConfigManager.getInstance().init(withoutConfig, new QfqSdkInfo());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("404 获取穿山甲配置失败"), initResult());
  }
}
