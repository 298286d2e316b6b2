/*
 * Opens the tracking database at schema version 1 and creates its single track table on first
 * open. Any version change, up or down, drops and recreates the table and discards the stored
 * tracks.
 */
package app.track;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TrackDbHelper extends SQLiteOpenHelper {

    private TrackDbHelper(Context context) {
        super(context, "Amiibo.db", null, 1);
    }

    public static TrackDbHelper create(Context context) {
        return new TrackDbHelper(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // log_id is unique and every data column is not null, which is why TrackDao.insertTrack
        // rejects duplicate or incomplete entries.
        db.execSQL("CREATE TABLE track_info_table ( " +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "ad_id TEXT not null, " +
                "log_id CHAR(32) unique not null, " +
                "track_type TINYINT not null, " +
                "track_link TEXT not null, " +
                "create_time BIGINT not null " +
                ")");
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Downgrade reuses the upgrade path, so a lower version also rebuilds the table instead of
        // failing.
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS track_info_table");
        onCreate(db);
    }

}
