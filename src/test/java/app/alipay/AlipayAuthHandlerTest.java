package app.alipay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import app.network.NetworkLoaderAdapter;
import cn.app.dialer.ServerTestRunner;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import vch.qqf.common.bean.QfqSdkInfo;

/** Alipay binding: the app id from the server, then Alipay's sign-in through its SDK. */
@RunWith(ServerTestRunner.class)
public class AlipayAuthHandlerTest {
  @org.junit.Before
  public void start() throws Exception {
    cn.app.dialer.HostLogin.init();
  }

  @Test
  public void withoutTheAlipayAppTheBindEndsAsTheSdkAnswers() throws Exception {
    // the SDK refuses a second sign-in within 3 s of the last one (of boot, on a fresh clock)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    QfqSdkInfo info = new QfqSdkInfo();
    info.setQfqNetworkLoader(new NetworkLoaderAdapter());
    AlipayAuthManager.getInstance().initSdk(info);
    List<String> results = new ArrayList<>();
    AlipayAuthManager.getInstance().loadSplashAd(activity, "1001", 2, (ok, msg) -> results.add(ok + " " + msg));
    for (int i = 0; i < 500 && results.isEmpty(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(List.of("false 未安装支付宝"), results);
  }
}
