package app.dialer.core;

import android.app.ActivityManager;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import com.blankj.utilcode.util.ResourceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.misc.Sink;
import dravotia.fiks7.pikuix1.vvtsmx5.ContactInfo;

/**
 * Contacts for the call overlay, the running-service check and the copy of the bundled shows.
 */
public class ContactUtils {
    /**
     * The phone numbers of the contacts, read by loadContacts or by a lookup that missed.
     */
    private static volatile List<ContactInfo> contacts = Collections.emptyList();

    /**
     * Reads the contacts in the background, so that a ringing call finds its caller at once.
     */
    public static void loadContacts(Context context) {
        Context appContext = context.getApplicationContext();
        new Thread(() -> {
            try {
                contacts = readContacts(appContext);
            } catch (RuntimeException ignored) {
                // No contacts permission yet: the first lookup reads them again.
            }
        }).start();
    }

    /**
     * Hands the contact whose number matches to the sink, or null when none does. A number that
     * is not among the loaded contacts reads them again; when they can't be read the sink is
     * closed.
     */
    public static void queryContact(Context context, String phone, Sink<ContactInfo> sink) {
        ContactInfo contact = findContact(contacts, phone);
        if (contact == null) {
            try {
                contacts = readContacts(context);
            } catch (RuntimeException e) {
                sink.close();
                return;
            }
            contact = findContact(contacts, phone);
        }
        sink.accept(contact);
    }

    private static ContactInfo findContact(List<ContactInfo> list, String phone) {
        if (!TextUtils.isEmpty(phone)) {
            for (ContactInfo contact : list) {
                if (PhoneNumberUtils.compare(contact.getPhone(), phone)) {
                    return contact;
                }
            }
        }
        return null;
    }

    private static List<ContactInfo> readContacts(Context context) {
        List<ContactInfo> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.PHOTO_ID},
                null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new ContactInfo(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3)));
            }
        }
        return list;
    }

    /**
     * The contact's photo, or null when it has none (photoId 0) or it can't be read.
     */
    public static byte[] getContactPhoto(Context context, int contactId, long photoId) {
        if (photoId <= 0) {
            return null;
        }
        Uri photoUri = Uri.withAppendedPath(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId),
                ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
        try (Cursor cursor = context.getContentResolver().query(photoUri,
                new String[]{ContactsContract.Contacts.Photo.PHOTO}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getBlob(0);
            }
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    /**
     * True when this app runs the service of exactly that class name.
     */
    public static boolean isServiceRunningExact(Context context, String className) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getPackageName().equals(context.getPackageName())
                    && info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies an assets folder with its subfolders into destDir.
     */
    public static boolean copyAssetDir(Context context, String assetDir, String destDir) {
        return ResourceUtils.copyFileFromAssets(assetDir, destDir);
    }
}
