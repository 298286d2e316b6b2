/*
 * Stores ad tracking records in a local SQLite table and reads back those from the last 24 hours,
 * through one process-wide instance created on first use. Inserts stamp the current time. Reads
 * and expiry cleanup use the same 86,400,000 ms window, measured from the moment of each call.
 * Database failures are caught and logged, and callers get an empty list, false or 0 instead of an
 * exception.
 */
package app.track;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import tracking.TrackEntry;

public class TrackDao {

    /**
     * Lazily created singleton. Only the context from the first getInstance call is used to open
     * the database.
     */
    private static TrackDao String_data;
    private final TrackDbHelper dbHelper;

    /**
     * create_time is queried, but readEntry does not copy it into the entry.
     */
    private static final String[] COLUMNS = {
            "ad_id",
            "track_link",
            "track_type",
            "create_time",
            "log_id"
    };


    private TrackDao(Context context) {
        dbHelper = TrackDbHelper.create(context);
    }

    private TrackEntry readEntry(Cursor cursor) {
        TrackEntry entry = new TrackEntry();
        // getColumnIndex returns -1 for a column missing from the cursor. Each field is set only
        // when its index is valid, and the others keep the entry's defaults.
        int logIdIndex = cursor.getColumnIndex("log_id");
        int adIdIndex = cursor.getColumnIndex("ad_id");
        int trackLinkIndex = cursor.getColumnIndex("track_link");
        int trackTypeIndex = cursor.getColumnIndex("track_type");
        if (logIdIndex >= 0) {
            entry.setLogId(cursor.getString(logIdIndex));
        }

        if (adIdIndex >= 0) {
            entry.setAdId(cursor.getString(adIdIndex));
        }

        if (trackLinkIndex >= 0) {
            entry.setTrackLink(cursor.getString(trackLinkIndex));
        }

        if (trackTypeIndex >= 0) {
            entry.setTrackType(cursor.getInt(trackTypeIndex));
        }

        return entry;
    }

    public static synchronized TrackDao getInstance(Context context) {
        if (String_data == null) {
            String_data = new TrackDao(context);
        }

        return String_data;
    }


    public List<TrackEntry> getRecentTracks() {
        List<TrackEntry> trackEntries = new ArrayList<>();

        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();

            long latestTime = System.currentTimeMillis();
            // 86,400,000 ms is 24 hours, so only rows strictly newer than one day ago are
            // returned. For example, at time 100,000,000 the cutoff is 13,600,000.
            long trackTime = latestTime-86400000L;

            Cursor cursor = db.query(
                    "track_info_table",
                    COLUMNS,
                    "create_time > ?",
                    new String[]{String.valueOf(trackTime)},
                    null, null, null
            );

            while (cursor.moveToNext()) {
                TrackEntry trackEntry = readEntry(cursor);
                trackEntries.add(trackEntry);
            }

            cursor.close();
        } catch (Exception e) {
            Logger.logError(e);
        }

        return trackEntries;
    }


    public boolean insertTrack(TrackEntry trackEntry) {
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("log_id", trackEntry.getLogId());
            values.put("ad_id", trackEntry.getAdId());
            values.put("track_type", trackEntry.getTrackType());
            values.put("track_link", trackEntry.getTrackLink());
            // The stored time is assigned here, not taken from the entry.
            values.put("create_time", System.currentTimeMillis());

            long newRowId = db.insert("track_info_table", null, values);
            // insert returns -1 when the row is rejected, for example for a duplicate log_id in
            // the unique column or a null in a not-null column.
            return newRowId != -1;
        } catch (Exception e) {
            Logger.logError(e);
        }

        return false;
    }


    public boolean deleteTrackByLogId(String logId) {
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            int deletedRows = db.delete("track_info_table", "log_id = ?", new String[]{logId});
            // The deleted count is never negative, so this is true whenever the delete runs
            // without an exception, including when no row matched.
            return deletedRows >= 0;
        } catch (Exception e) {
            Logger.logError(e);
        }

        return false;
    }


    public int deleteExpiredTracks() {
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            long latestTime = System.currentTimeMillis();
            long trackTime = latestTime-86400000L;

            // Removes rows strictly older than the 24-hour cutoff. Because both queries compare
            // strictly, a row whose time equals a given cutoff is matched by neither.
            return db.delete("track_info_table", "create_time < ?", new String[]{String.valueOf(trackTime)});
        } catch (Exception e) {
            Logger.logError(e);
        }

        return 0;
    }

}
