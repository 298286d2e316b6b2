package app.dialer.callshow.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import cn.app.dialer.HostProvider;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.recyclerview.widget.RecyclerView;
import app.show.ShowHost;
import cn.app_dialer.library.R;
import dravotia.fiks7.pikuix1.qlpqsc1.wechatbell.ShowDetailActivity;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalVideoFragmentTest {

  /** The device's media store: one video and one empty file. */
  public static class Videos extends HostProvider {
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      List<String> columns = Arrays.asList(MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
          MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.MIME_TYPE,
          MediaStore.Video.Media.SIZE);
      Object[][] rows = {{7, "/sdcard/DCIM/beach.mp4", "beach.mp4", 2L, "video/mp4", 9253L},
          {8, "/sdcard/DCIM/empty.mp4", "empty.mp4", 1L, "video/mp4", 0L}};
      return table(projection, columns, Arrays.asList(rows));
    }
  }

  @Test
  public void aVideoOfThePhoneOpensAsCallerShow() throws Exception {
    ShowHost.player();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE);
    Robolectric.setupContentProvider(Videos.class, MediaStore.AUTHORITY);
    LocalVideoActivity activity = Robolectric.buildActivity(LocalVideoActivity.class).setup().get();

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
