/*
 * Defines the SQLite database that stores ad show and click events and rebuilds older databases
 * into the current schema. Version 2 adds the nullable ad_channel column by rebuilding the table
 * rather than altering it in place.
 */
package adrecord;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class AdRecordDbHelper extends SQLiteOpenHelper {

    public static final String TABLE_NAME = "record";
    // 广告类型
    public static final int AD_TYPE_2 = 2;
    public static final int AD_TYPE_3 = 3;
    public static final int AD_TYPE_4 = 4;
    public static final int AD_TYPE_5 = 5;

    /**
     * These values are written to action_type; AdRecordStore inlines them into its SQL or binds
     * them as text arguments.
     */
    public static final int ACTION_SHOW = 0;
    public static final int ACTION_CLICK = 1;

    /**
     * ecpm is the only numeric column left NULL on purpose: click rows never set it, so they
     * cannot match an ecpm comparison.
     */
    private static final String SQL_CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " (" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE, " +
            "ad_request_id TEXT NOT NULL, " +
            "ad_type INTEGER NOT NULL, " +
            "ecpm INTEGER, " +
            "action_type INTEGER NOT NULL, " +
            "created_at INTEGER NOT NULL, " +
            "ad_channel TEXT);";

    private static final int DB_VERSION = 2;
    private static final String SQL_RENAME_TO_TEMP = "ALTER TABLE " + TABLE_NAME + " RENAME TO TEMP_" + TABLE_NAME;
    /**
     * SELECT * supplies the old table's columns in order and NULL fills ad_channel, so the copy
     * relies on the old table having exactly the first six columns of the new schema.
     */
    private static final String SQL_COPY_FROM_TEMP = "INSERT INTO " + TABLE_NAME + " SELECT *, NULL FROM TEMP_" + TABLE_NAME;
    private static final String SQL_DROP_TEMP = "DROP TABLE TEMP_" + TABLE_NAME;


    public AdRecordDbHelper(@Nullable Context context) {
        super(context, "ad_record.db", null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs only for an upgrade from below version 2 to 2. The order matters: the rename frees
        // the name for the new table, and the copy needs both tables before the temporary one is
        // dropped.
        if (oldVersion < 2 && newVersion == DB_VERSION) {
            // 添加ad_channel字段
            db.execSQL(SQL_RENAME_TO_TEMP);
            db.execSQL(SQL_CREATE_TABLE);
            db.execSQL(SQL_COPY_FROM_TEMP);
            db.execSQL(SQL_DROP_TEMP);
        }
    }
}
