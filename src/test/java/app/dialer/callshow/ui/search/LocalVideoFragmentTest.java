package app.dialer.callshow.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.show.ShowHost;
import cn.app.dialer.HostMedia;
import cn.app_dialer.library.R;
import dravotia.fiks7.pikuix1.qlpqsc1.wechatbell.ShowDetailActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LocalVideoFragmentTest {

  @Test
  public void aVideoOfThePhoneOpensAsCallerShow() throws Exception {
    ShowHost.player();
    // the phone holds a video and an empty file
    HostMedia media = HostMedia.install();
    media.addVideo(new File("src/main/assets/cache_dialer/video/1.mp4"));
    media.addVideo(File.createTempFile("empty", ".mp4"));
    LocalVideoActivity activity = Robolectric.buildActivity(LocalVideoActivity.class).setup().get();

    // without storage access the screen sends the user to the settings; back from there with it, the videos load
    assertEquals(activity.getString(R.string.storage_permission), ((TextView) activity.findViewById(R.id.tv_tips)).getText());
    activity.findViewById(R.id.tv_get_permission).performClick();
    ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE);
    shadowOf(activity).callOnActivityResult(settings.requestCode, Activity.RESULT_CANCELED, null);

    // the empty file is left out
    RecyclerView grid = activity.findViewById(R.id.recyclerView);
    ShowHost.until(() -> grid.getAdapter().getItemCount() == 1);
    grid.measure(0, 0);
    grid.layout(0, 0, 1080, 1920);
    grid.findViewHolderForAdapterPosition(0).itemView.performClick();

    Intent detail = shadowOf(activity).getNextStartedActivity();
    assertEquals(1, detail.getBundleExtra("argument_bundle").getInt("BUNDLE_VIDEO_TYPE"));
    ShowDetailActivity screen = Robolectric.buildActivity(ShowDetailActivity.class, detail).setup().get();
    assertFalse(screen.isFinishing());
    assertEquals(1, ((RecyclerView) screen.findViewById(R.id.detail_recyclerview)).getAdapter().getItemCount());
  }
}
