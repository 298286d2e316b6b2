package cn.app.dialer;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.Robolectric;

/**
 * The host's calendar provider (the device's one is not in Robolectric): the calendars added to its one local
 * account, found by the columns the query names ("column = ?"), and the events and reminders written, each event
 * kept and printed.
 */
public class HostCalendar extends HostProvider {
  private final List<Object[]> calendars = new ArrayList<>(); // id, account name, account type
  public final List<ContentValues> events = new ArrayList<>();
  private long rows;

  public static HostCalendar install() {
    return Robolectric.setupContentProvider(HostCalendar.class, CalendarContract.AUTHORITY);
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
    List<String> columns = List.of(Calendars._ID, Calendars.ACCOUNT_NAME, Calendars.ACCOUNT_TYPE);
    List<Object[]> found = new ArrayList<>(calendars);
    Matcher asked = Pattern.compile("(\\w+) = \\?").matcher(selection == null ? "" : selection);
    for (int i = 0; asked.find(); i++) {
      String value = args[i];
      int column = columns.indexOf(asked.group(1));
      found.removeIf(row -> !value.equals(row[column]));
    }
    return table(projection, columns, found);
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    if (uri.getPathSegments().get(0).equals("calendars")) {
      calendars.add(new Object[] {rows + 1, values.getAsString(Calendars.ACCOUNT_NAME), values.getAsString(Calendars.ACCOUNT_TYPE)});
    } else if (uri.getPathSegments().get(0).equals("events")) {
      events.add(values);
      System.out.println("calendar event: " + values.getAsString(Events.TITLE) + " at " + new Date(values.getAsLong(Events.DTSTART)));
    }
    return ContentUris.withAppendedId(uri, ++rows);
  }
}
