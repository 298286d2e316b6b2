package helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.CalendarContract;
import app.dialer.core.home.DialerMainActivity;
import cn.app.dialer.HostCalendar;
import cn.app.dialer.HostLogin;
import cn.app.dialer.ServerTestRunner;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;

/** The first visit of the caller-show tab (home opens on it) asks for the calendar and writes the 14 daily reminders, once. */
@RunWith(ServerTestRunner.class)
public class CalendarHelperTest {
  @Test
  public void theFirstVisitOfTheShowTabWritesTheRemindersOnce() throws Exception {
    HostCalendar calendar = HostCalendar.install();
    DialerMainActivity home = HostLogin.home();
    HostLogin.until(() -> shadowOf(home).getLastRequestedPermission() != null);
    ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
    assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.WRITE_CALENDAR));
    shadowOf(home.getApplication()).grantPermissions(asked.requestedPermissions);
    home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
    HostLogin.until(() -> calendar.events.size() >= 14);
    assertEquals(14, calendar.events.size());
    long first = calendar.events.get(0).getAsLong(CalendarContract.Events.DTSTART);
    assertTrue(first > System.currentTimeMillis());
    assertEquals(13 * 86_400_000L, calendar.events.get(13).getAsLong(CalendarContract.Events.DTSTART) - first, 3 * 3_600_000L);

    HostLogin.tab(home, "native_user");
    HostLogin.tab(home, "native_cjs_show");
    HostLogin.until(() -> false);
    assertEquals(14, calendar.events.size());
  }
}
