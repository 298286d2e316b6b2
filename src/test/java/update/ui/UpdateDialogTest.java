package update.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import androidx.recyclerview.widget.RecyclerView;
import app.dialer.core.home.DialerMainActivity;
import app.download.DownloadService;
import app.home.AppResources;
import cn.app.dialer.HostLogin;
import cn.app.dialer.ServerTestRunner;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

/** The update check from the "me" tab's version row: the server's update is offered, downloaded and handed to the installer. */
@RunWith(ServerTestRunner.class)
public class UpdateDialogTest {

  @Test
  public void theOfferedUpdateDownloadsTheServedApkAndOffersToInstallIt() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 50_000, 50_000);
    DialerMainActivity home = HostLogin.home();
    RecyclerView menu = HostLogin.tab(home, "native_user").getView().findViewById(AppResources.id.recyclerView);
    menu.measure(0, 0);
    menu.layout(0, 0, 1080, 1920); // all rows, as a tall screen shows them
    HostLogin.until(() -> menu.getChildCount() > 1);
    menu.getChildAt(1).performClick(); // 当前版本
    HostLogin.until(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
    UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
    dialog.findViewById(AppResources.id.positiveButton).performClick();
    assertFalse(dialog.isShowing()); // an update the server doesn't require: the dialog goes

    Intent[] download = new Intent[1];
    HostLogin.until(() -> (download[0] = shadowOf(app).getNextStartedService()) != null
        && DownloadService.class.getName().equals(download[0].getComponent().getClassName()));
    Robolectric.buildService(DownloadService.class, download[0]).create().startCommand(0, 1);
    Intent[] install = new Intent[1];
    HostLogin.until(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null
        && Intent.ACTION_VIEW.equals(install[0].getAction()));
    assertEquals("application/vnd.android.package-archive", install[0].getType());
    // external storage is not mounted here, so the package lands in the app's files
    assertEquals("content://cn.app.dialer.component.fileprovider/files/%E6%9D%A5%E7%94%B5%E7%A7%80.apk", install[0].getData().toString());
    assertTrue(new File(app.getFilesDir(), "来电秀.apk").length() > 0);
  }
}
