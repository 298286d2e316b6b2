package content.init;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Looper;
import callback.InitListener;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import vch.qqf.common.bean.QfqSdkInfo;

@RunWith(RobolectricTestRunner.class)
public class ContentConfigManagerTest {

  @Test
  public void withoutTheConfigFileTheContentPagesHearA404() {
    Application app = RuntimeEnvironment.getApplication();
    Context withoutConfig = new ContextWrapper(app) {
      @Override public AssetManager getAssets() { return Resources.getSystem().getAssets(); }
      @Override public Context getApplicationContext() { return this; }
    };
    ContentConfigManager.getInstance().init(withoutConfig, new QfqSdkInfo());
    shadowOf(Looper.getMainLooper()).idle();

    List<String> heard = new ArrayList<>();
    ContentConfigManager.getInstance().addListener(new InitListener() {
      @Override public void onInitSuccess() { heard.add("success"); }
      @Override public void onInitFailed(int code, String message) { heard.add(code + " " + message); }
    });
    assertEquals(List.of("404 获取穿山甲配置失败"), heard);
  }
}
