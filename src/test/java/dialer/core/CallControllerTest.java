package dialer.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;
import cn.app.dialer.HostContacts;
import com.aldevan.callshow.ui.activity.CallEndNotiActivity;
import cn.app_dialer.library.R;
import dao.DaoSessionHolder;
import database.RecordDb;
import database.RecordRepository;
import dravotia.fiks7.pikuix1.vvtsmx5.RingDaoMaster;
import dravotia.fiks7.pikuix1.vvtsmx5.UserRingModel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class CallControllerTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final List<DataSource> played = new ArrayList<>();

  @Before
  public void setUp() {
    // what DialerApplication does at start, and the device: a contact, a video decoder
    DaoSessionHolder.getInstance().setDaoSession(RingDaoMaster.newDevSession(app, "dialer.db"));
    CallController.getInstance().attachContext(app);
    HostContacts.install().add("Alice", "138 0013 8000");
    ShadowSettings.setCanDrawOverlays(true);
    ShadowMediaPlayer.setMediaInfoProvider(source -> {
      played.add(source);
      return new ShadowMediaPlayer.MediaInfo(2000, 0);
    });
  }

  private void call(int state, String number, String extraState) {
    shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(state, number);
    app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        .putExtra(TelephonyManager.EXTRA_STATE, extraState).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
    shadowOf(Looper.getMainLooper()).idle();
  }

  private List<View> overlays() {
    return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
  }

  private Intent callEnds(String number) {
    call(TelephonyManager.CALL_STATE_IDLE, number, TelephonyManager.EXTRA_STATE_IDLE);
    assertTrue(overlays().isEmpty());
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(CallEndNotiActivity.class.getName(), next.getComponent().getClassName());
    return next;
  }

  @Test
  public void ringingShowsTheNumbersVideoWithTheCallerAndTheEndShowsTheResult() {
    UserRingModel record = new UserRingModel(null, "13800138000", "/sdcard/show/1.mp4", null);
    RecordDb.insert(app, record);
    call(TelephonyManager.CALL_STATE_RINGING, "+8613800138000", TelephonyManager.EXTRA_STATE_RINGING);

    assertEquals(1, overlays().size());
    View overlay = overlays().get(0);
    assertEquals("Alice", ((TextView) overlay.findViewById(R.id.name_tv)).getText().toString());
    assertEquals(DataSource.toDataSource("/sdcard/show/1.mp4"), played.get(0));
    assertTrue(callEnds("").getBooleanExtra("result", false));
  }

  @Test
  public void aNumberWithoutItsOwnShowPlaysTheShowForEveryCaller() {
    UserRingModel record = new UserRingModel(null, null, "/sdcard/show/all.mp4", null);
    RecordRepository.getInstance().insert(record);
    call(TelephonyManager.CALL_STATE_RINGING, "10086", TelephonyManager.EXTRA_STATE_RINGING);

    assertEquals(DataSource.toDataSource("/sdcard/show/all.mp4"), played.get(0));
    assertEquals("10086", ((TextView) overlays().get(0).findViewById(R.id.number_tv)).getText().toString());
    assertTrue(callEnds("").getBooleanExtra("result", false));
  }

  @Test
  public void withNoShowAtAllNothingIsShownAndTheEndSaysSo() {
    call(TelephonyManager.CALL_STATE_RINGING, "10086", TelephonyManager.EXTRA_STATE_RINGING);

    assertTrue(overlays().isEmpty());
    assertFalse(callEnds("").getBooleanExtra("result", true));
  }

  @Test
  public void withoutTheOverlayPermissionNothingIsShownAndTheEndSaysSo() {
    RecordRepository.getInstance().insert(new UserRingModel(null, null, "/sdcard/show/all.mp4", null));
    ShadowSettings.setCanDrawOverlays(false);
    call(TelephonyManager.CALL_STATE_RINGING, "10086", TelephonyManager.EXTRA_STATE_RINGING);

    assertTrue(overlays().isEmpty());
    assertFalse(callEnds("").getBooleanExtra("result", true));
  }
}
