package cn.app.dialer;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import java.util.List;

/** A read-only provider of the host's device (Robolectric has none): rows of named columns, given as asked. */
public abstract class HostProvider extends ContentProvider {

  /** The rows' values in the order of the query's projection. */
  protected static Cursor table(String[] projection, List<String> columns, Iterable<Object[]> rows) {
    MatrixCursor cursor = new MatrixCursor(projection);
    for (Object[] row : rows) {
      Object[] values = new Object[projection.length];
      for (int i = 0; i < projection.length; i++) values[i] = row[columns.indexOf(projection[i])];
      cursor.addRow(values);
    }
    return cursor;
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] args) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] args) {
    return 0;
  }
}
