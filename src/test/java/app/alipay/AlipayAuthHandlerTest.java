package app.alipay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import app.network.NetworkLoaderAdapter;
import cn.app.dialer.ServerTestRunner;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import vch.qqf.common.bean.QfqSdkInfo;

/** Alipay binding: the app id from the server, then Alipay's sign-in through its SDK. */
@RunWith(ServerTestRunner.class)
public class AlipayAuthHandlerTest {
  @Test
  public void withoutTheAlipayAppTheBindEndsAsTheSdkAnswers() throws Exception {
    // home after the start (whose seconds also take the clock past the SDK's 3 s between sign-ins)
    Activity activity = cn.app.dialer.HostLogin.home();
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
