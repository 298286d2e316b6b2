package cn.app.dialer;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;

/**
 * The host's contacts provider (the device's one is not in Robolectric): phone rows as
 * Phone.CONTENT_URI gives them, and each contact's photo under contacts/<id>/photo.
 */
public class HostContacts extends HostProvider {
  private final List<Object[]> rows = new ArrayList<>(); // contact id, number, name, photo id

  public static HostContacts install() {
    return Robolectric.setupContentProvider(HostContacts.class, ContactsContract.AUTHORITY);
  }

  /** Adds a contact with a plain one-colour photo. */
  public void add(String name, String number) {
    rows.add(new Object[] {rows.size() + 1, number, name, rows.size() + 1L});
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
    List<String> path = uri.getPathSegments();
    if (path.size() == 3 && path.get(2).equals(ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)) {
      MatrixCursor photo = new MatrixCursor(new String[] {ContactsContract.Contacts.Photo.PHOTO});
      Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
      bitmap.eraseColor(Color.rgb(255, 152, 0));
      ByteArrayOutputStream png = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
      photo.addRow(new Object[] {png.toByteArray()});
      return photo;
    }
    List<String> columns = List.of(Phone.CONTACT_ID, Phone.NUMBER, Phone.DISPLAY_NAME, Phone.PHOTO_ID);
    return table(projection, columns, rows);
  }
}
