package helper;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarHelperTest {

  /** The device's calendar provider: it keeps what is inserted and finds calendars by account. */
  public static class CalendarProvider extends ContentProvider {
    final List<ContentValues> calendars = new ArrayList<>();
    final List<ContentValues> events = new ArrayList<>();
    final List<ContentValues> reminders = new ArrayList<>();

    @Override public boolean onCreate() { return true; }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      MatrixCursor cursor = new MatrixCursor(new String[] {CalendarContract.Calendars._ID});
      for (int i = 0; i < calendars.size(); i++) {
        ContentValues c = calendars.get(i);
        if (c.getAsString(CalendarContract.Calendars.ACCOUNT_NAME).equals(args[0])
            && c.getAsString(CalendarContract.Calendars.ACCOUNT_TYPE).equals(args[1])) cursor.addRow(new Object[] {i + 1});
      }
      return cursor;
    }

    @Override public Uri insert(Uri uri, ContentValues values) {
      List<ContentValues> table = uri.getPath().equals("/calendars") ? calendars : uri.getPath().equals("/events") ? events : reminders;
      table.add(values);
      return ContentUris.withAppendedId(uri, table.size());
    }

    @Override public String getType(Uri uri) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
  }

  @Test
  public void remindersGoToOneAppCalendarWithAnAlertEach() {
    Application app = RuntimeEnvironment.getApplication();
    CalendarProvider provider = Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
    org.robolectric.Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    assertEquals(true, CalendarHelper.hasCalendarPermission(app));

    CalendarHelper.addCalendarReminder(app, "day 1", "day 1", 1000L, 2000L, "来电秀");
    CalendarHelper.addCalendarReminder(app, "day 2", "day 2", 3000L, 4000L, "来电秀");

    assertEquals(1, provider.calendars.size());
    assertEquals(2, provider.events.size());
    assertEquals(Long.valueOf(1), provider.events.get(1).getAsLong(CalendarContract.Events.CALENDAR_ID));
    assertEquals(Long.valueOf(3000L), provider.events.get(1).getAsLong(CalendarContract.Events.DTSTART));
    assertEquals(Long.valueOf(2), provider.reminders.get(1).getAsLong(CalendarContract.Reminders.EVENT_ID));
    assertEquals(Integer.valueOf(CalendarContract.Reminders.METHOD_ALERT), provider.reminders.get(1).getAsInteger(CalendarContract.Reminders.METHOD));
  }
}
