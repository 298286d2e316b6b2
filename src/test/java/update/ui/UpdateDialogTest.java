package update.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.Button;
import app.download.DownloadService;
import app.home.AppResources;
import app.sdk.ad.lib.bean.update.AppConfigBean;
import cn.app.dialer.ServerTestRunner;
import java.io.File;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(ServerTestRunner.class)
public class UpdateDialogTest {

  @Test
  public void mandatoryUpdateDownloadsTheServedApkAndOffersToInstallIt() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 50_000, 50_000);
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    JSONObject answer = new JSONObject().put("status", 0).put("model", new JSONObject()
        .put("apk", ServerTestRunner.url() + "/media/update-1.0.1.apk").put("content", "修复问题").put("must", 1));

    new UpdateDialog(activity, new AppConfigBean().jsonObjToJavaBean(answer).getModel()).show();
    UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
    Button update = dialog.findViewById(AppResources.id.positiveButton);
    update.performClick();
    assertEquals("正在下载更新...", update.getText().toString());
    assertTrue(dialog.isShowing());

    Intent download = shadowOf(app).getNextStartedService();
    assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
    Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
    Intent install = null;
    for (int i = 0; i < 500 && install == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      install = shadowOf(app).getNextStartedActivity();
      Thread.sleep(10);
    }
    assertNotNull(install);
    assertEquals(Intent.ACTION_VIEW, install.getAction());
    assertEquals("application/vnd.android.package-archive", install.getType());
    // external storage is not mounted here, so the package lands in the app's files
    assertEquals("content://cn.app.dialer.component.fileprovider/files/%E6%9D%A5%E7%94%B5%E7%A7%80.apk", install.getData().toString());
    File apk = new File(app.getFilesDir(), "来电秀.apk");
    assertTrue(apk.length() > 0);
  }
}
