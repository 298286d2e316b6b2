package app.dialer.core;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import callshow.dialer.app.ui.setting.popup.RingResultPopup;
import callshow.dialer.app.ui.setting.popup.RingSetResultPopup;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Sets a sound or video file as the phone's ringtone: the file goes into the media store as a
 * ringtone and becomes the default one. The caller holds the write-settings permission.
 */
public class WallpaperSetter {

    /**
     * Sets the ring at path; with showResult the ring result popup follows.
     */
    public static boolean apply(Context context, boolean showResult, String path) {
        boolean success = setRingtone(context, path);
        if (showResult) {
            new RingResultPopup(context, success).showPopupWindow();
        }
        return success;
    }

    /**
     * Sets the caller show's sound at path. With showResult the caller-show result popup tells the
     * outcome; without it, onRingtoneSet runs once the ringtone is set.
     */
    public static boolean applySetting(Activity activity, boolean showResult, String path, Runnable onRingtoneSet, boolean autoShow) {
        boolean success = setRingtone(activity, path);
        if (showResult) {
            new RingSetResultPopup(activity, success, autoShow).showPopupWindow();
        } else if (success && onRingtoneSet != null) {
            onRingtoneSet.run();
        }
        return success;
    }

    private static boolean setRingtone(Context context, String path) {
        File file = path == null ? null : new File(path);
        if (context == null || file == null || !file.isFile() || file.length() == 0) {
            return false;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType == null ? "audio/aac" : mimeType);
        values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
        ContentResolver resolver = context.getContentResolver();
        try {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The media store keeps its own copy, written through the new entry.
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES);
                if (mimeType != null && mimeType.startsWith("video/")) {
                    // The audio collection only takes audio types; the container's sound track is what rings.
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/" + mimeType.substring("video/".length()));
                }
                uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
            } else {
                values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                uri = resolver.insert(MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()), values);
            }
            if (uri == null) {
                return false;
            }
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, uri);
            return true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }
}
