package cn.app.dialer;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.robolectric.Robolectric;

/**
 * The host's media store (the device's one is not in Robolectric): the videos copied into the phone's DCIM folder,
 * and the files the app adds (its ringtone, written through the entry's content URI into external storage under the
 * entry's RELATIVE_PATH). Each entry is kept in its table (video, audio) with its columns, found by its id and listed
 * in the query's order ("column" or "column desc").
 */
public class HostMedia extends HostProvider {
  private final List<ContentValues> entries = new ArrayList<>();

  public static HostMedia install() {
    return Robolectric.setupContentProvider(HostMedia.class, MediaStore.AUTHORITY);
  }

  /** Copies the file into DCIM and lists it as a video, saved seconds ago: the files added first are the newest. */
  public void addVideo(File file) throws IOException {
    File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), file.getName());
    copy.getParentFile().mkdirs();
    Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
    copy.setLastModified(System.currentTimeMillis() - 1000L * (entries.size() + 1));
    ContentValues video = new ContentValues();
    video.put(MediaColumns.DATA, copy.getPath());
    video.put(MediaColumns.DISPLAY_NAME, copy.getName());
    video.put(MediaColumns.DATE_MODIFIED, copy.lastModified() / 1000);
    video.put(MediaColumns.MIME_TYPE, URLConnection.guessContentTypeFromName(copy.getName()));
    video.put(MediaColumns.SIZE, copy.length());
    insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video);
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
    List<ContentValues> found = new ArrayList<>();
    for (ContentValues entry : entries) if (in(entry, uri)) found.add(entry);
    if (order != null) {
      String[] by = order.trim().split(" +");
      Comparator<ContentValues> sorted = Comparator.comparing(entry -> (Comparable) entry.get(by[0]));
      found.sort(by.length > 1 && by[1].equalsIgnoreCase("desc") ? sorted.reversed() : sorted);
    }
    MatrixCursor cursor = new MatrixCursor(projection);
    for (ContentValues entry : found) {
      Object[] values = new Object[projection.length];
      for (int i = 0; i < projection.length; i++) values[i] = entry.get(projection[i]);
      cursor.addRow(values);
    }
    return cursor;
  }

  /** A new entry of the URI's table; without a DATA path, its file is RELATIVE_PATH/DISPLAY_NAME in external storage. */
  @Override
  public Uri insert(Uri uri, ContentValues values) {
    ContentValues entry = new ContentValues(values);
    entry.put(MediaColumns._ID, entries.size() + 1L);
    entry.put("table", uri.getPathSegments().get(1));
    if (!entry.containsKey(MediaColumns.DATA)) {
      File file = new File(new File(Environment.getExternalStorageDirectory(), values.getAsString(MediaColumns.RELATIVE_PATH)),
          values.getAsString(MediaColumns.DISPLAY_NAME));
      file.getParentFile().mkdirs();
      entry.put(MediaColumns.DATA, file.getPath());
    }
    entries.add(entry);
    getContext().getContentResolver().notifyChange(uri, null);
    return ContentUris.withAppendedId(uri, entries.size());
  }

  @Override
  public String getType(Uri uri) {
    ContentValues entry = entry(uri);
    return entry == null ? null : entry.getAsString(MediaColumns.MIME_TYPE);
  }

  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    ContentValues entry = entry(uri);
    if (entry == null) throw new FileNotFoundException(uri.toString());
    return ParcelFileDescriptor.open(new File(entry.getAsString(MediaColumns.DATA)), ParcelFileDescriptor.parseMode(mode));
  }

  private ContentValues entry(Uri uri) {
    for (ContentValues entry : entries) if (in(entry, uri) && uri.getPathSegments().size() > 3) return entry;
    return null;
  }

  /** Whether the entry is in the URI's table (external/<table>/media), and is the one its id names, if it names one. */
  private static boolean in(ContentValues entry, Uri uri) {
    List<String> path = uri.getPathSegments();
    return path.size() > 1 && path.get(1).equals(entry.getAsString("table"))
        && (path.size() < 4 || path.get(3).equals(entry.getAsString(MediaColumns._ID)));
  }
}
