package dravotia.fiks7.pikuix1.qlpqsc1.wechatbell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.RingtoneManager;
import android.os.Bundle;
import app.show.ResultCallback;
import app.show.ShowHost;
import app.show.ShowRepository;
import cn.app.dialer.ServerTestRunner;
import cn.app_dialer.library.R;
import dravotia.fiks7.pikuix1.vvtsmx5.ShowListResponse;
import dravotia.fiks7.pikuix1.vvtsmx5.UserRingModel;
import database.RecordDb;
import java.io.File;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(ServerTestRunner.class)
public class ShowDetailActivityTest {
  private Application app;
  private final ArrayList<ShowListResponse.Show> shows = new ArrayList<>();

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    ShowHost.grantAll();
    ShowHost.agree();
    ShowHost.downloads();
    ShowHost.player();
    ShowRepository.getInstance().fetchShowList(2, 1, new ResultCallback<ShowListResponse.Model>() {
      @Override
      public void onSuccess(ShowListResponse.Model model) {
        shows.addAll(model.getShow());
      }

      @Override
      public void error() {
      }
    });
    ShowHost.until(() -> !shows.isEmpty());
    QfqPreferencesUtil.putInt(app, "show_video_ring_detail_guide", 1);
  }

  /** The media framework's view of a video: one AAC track (Robolectric reads no media files). */
  private static void withSound(String source) {
    MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 8000, 1);
    ShadowMediaExtractor.addTrack(DataSource.toDataSource(source), format, new byte[] {1, 2, 3, 4, 5, 6, 7, 8});
  }

  private ShowDetailActivity open() {
    Bundle bundle = new Bundle();
    bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", shows);
    bundle.putInt("BUNDLE_CURRENT_ITEM_POS", 0);
    Intent intent = new Intent(app, ShowDetailActivity.class).putExtra("argument_bundle", bundle);
    return Robolectric.buildActivity(ShowDetailActivity.class, intent).setup().get();
  }

  @Test
  public void aShowSetAsCallerShowIsDownloadedStoredAndRings() throws Exception {
    ShowListResponse.Show show = shows.get(0);
    withSound(show.getVideo());
    // where the adapter keeps the downloaded video, whose sound it takes out as soon as it is stored
    File video = new File(app.getExternalFilesDir(null), "video/" + show.getTitle() + "-" + show.getId() + ".mp4");
    withSound(video.getAbsolutePath());
    ShowDetailActivity activity = open();
    ShowHost.until(() -> activity.findViewById(R.id.setPRingBtn) != null);
    activity.findViewById(R.id.setPRingBtn).performClick();
    ShowHost.watchAd(activity);
    ShowHost.until(() -> !RecordDb.getDao(app).loadAll().isEmpty());
    UserRingModel record = RecordDb.getDao(app).loadAll().get(0);
    assertEquals(video.getAbsolutePath(), record.getVideoLocalPath());
    ShowHost.until(() -> RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE) != null);
    assertTrue(video.length() > 0);
    assertTrue(new File(record.getAudioLocalPath()).length() > 0);
  }
}
