package app.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import app.show.ShowHost;
import cn.app.dialer.HostLogin;
import cn.app.dialer.ServerTestRunner;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The home's ringtone tab (RINGTONE): its store page sets a ring through the "KuYinExt" bridge. */
@RunWith(ServerTestRunner.class)
public class RingtoneSettingBridgeTest {

  @Test
  public void setRingFromThePageStoresTheRingAndMakesItTheRingtone() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    ShowHost.downloads();
    View page = HostLogin.tab(HostLogin.home(), "RINGTONE").getView();

    // the store page calls its bridge
    RingtoneSettingBridge bridge = (RingtoneSettingBridge) shadowOf(webView(page)).getJavascriptInterface("KuYinExt");
    bridge.setRing("7", ServerTestRunner.url() + "/media/ring-7.wav", "晨光");

    File ring = new File(Environment.getExternalStorageDirectory(), "Download/" + app.getPackageName() + "/ring/晨光.aac");
    ShowHost.until(() -> RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE) != null);
    assertTrue(ring.length() > 0);
    Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE);
    assertEquals("content", ringtone.getScheme());
  }

  private static WebView webView(View view) {
    if (view instanceof WebView) return (WebView) view;
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      WebView found = webView(((ViewGroup) view).getChildAt(i));
      if (found != null) return found;
    }
    return null;
  }
}
