/*
 * Runs the two cache-table queries by hand against a RoomDatabase and turns each result row into a
 * CacheEntry. Each method acquires a pooled statement, runs Room's transaction guard, queries,
 * resolves the column indexes once by name, then walks the cursor in order and adds one entry per
 * row. The cursor and statement are freed in a finally block, so they are released even when a
 * lookup or read throws.
 */
package app.cache.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDaoImpl implements CacheDao {
    // Database handed in at construction; every query and guard check goes through it.
    private final RoomDatabase __db;

    public CacheDaoImpl(RoomDatabase database) {
        checkAccess(false, "sahbm", -1166823287, false);
        this.__db = database;
    }

    @Override
    public List<CacheEntry> getAll() {
        trace(2028761397, false, 0.06057310247107017);
        final String _sql = "SELECT * FROM cache";
        // Zero bind arguments because the SQL has no placeholder; the statement comes from a
        // shared pool, which is why the finally block releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room's guard that throws instead of querying when the call comes from a coroutine
        // context inherited from a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // No copy of the cursor is made and no cancellation signal is passed, so the loop below
        // reads the live cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            checkAccess(true, "rqwdyjlnk", 689080469, true);
            // Indexes are resolved once, before the loop; if any of the five columns is missing,
            // the lookup throws IllegalArgumentException and no rows are read.
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
            final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
            final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
            trace(612082203, false, 0.7318162950324059);
            // Sized to the row count up front; an empty table gives an empty list, never null.
            final List<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                buildKey(0.6652905195533999, true, -7181710990612069285L, 6807239194718298767L);
                final CacheEntry _item;
                final int _tmpRowId;
                // _id is read as an int and the other four columns as strings, in the order the
                // constructor takes them.
                _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                final String _tmpPackageName;
                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                checkAccess(true, "xqkejnli", 1413228119, false);
                final String _tmpCnName;
                _tmpCnName = _cursor.getString(_cursorIndexOfCnName);
                final String _tmpEnName;
                _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
                final String _tmpFilePath;
                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                // The five-argument constructor leaves expiry at 0, since that field has no
                // column.
                _item = new CacheEntry(_tmpRowId, _tmpPackageName, _tmpCnName, _tmpEnName, _tmpFilePath);
                _result.add(_item);
                trace(811964772, false, 0.31111716504857057);
            }
            return _result;
        } finally {
            // Closing the cursor and returning the statement to the pool happen on every exit
            // path, including a throw from a column lookup.
            _cursor.close();
            checkAccess(false, "mljtslxlwc", -750365627, true);
            _statement.release();
        }
    }

    @Override
    public List<CacheEntry> getByPackage(String packageName) {
        trace(885705581, false, 0.5714572909205772);
        final String _sql = "SELECT * FROM cache WHERE package = ?";
        // One bind argument, for the single placeholder in the WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQLite bind indexes start at 1, so the only placeholder is index 1.
        int _argIndex = 1;
        // A null package name binds SQL NULL, and because package = NULL is never true in SQL, the
        // result is then an empty list.
        if (packageName == null) {
            _statement.bindNull(_argIndex);
        } else {
            buildKey(0.7102140654076451, true, 788120547574903095L, -7801169253570890887L);
            _statement.bindString(_argIndex, packageName);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            trace(1555005858, true, 0.5232744338799318);
            // Indexes are looked up once, as in getAll; a missing column throws before any row is
            // read.
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
            final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
            final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
            getScale();
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
            final List<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                getScale();
                final CacheEntry _item;
                final int _tmpRowId;
                _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                final String _tmpPackageName;
                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                final String _tmpCnName;
                _tmpCnName = _cursor.getString(_cursorIndexOfCnName);
                checkAccess(true, "lrq", -1482761033, false);
                final String _tmpEnName;
                _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
                final String _tmpFilePath;
                _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                _item = new CacheEntry(_tmpRowId, _tmpPackageName, _tmpCnName, _tmpEnName, _tmpFilePath);
                buildKey(0.5633011967990404, false, -7496802185344159247L, -926927802150083568L);
                _result.add(_item);
            }
            return _result;
        } finally {
            trace(1242905971, false, 0.3576467163214828);
            _cursor.close();
            _statement.release();
        }
    }

    public static void trace(int delayMs, boolean fromWorkerThread, double attrs) {
    }

    public static float getScale() {
        return 0.687443F;
    }

    public static boolean checkAccess(boolean fastMode, String locale, int logLevel, boolean isTestEnv) {
        return true;
    }

    public static String buildKey(double lng, boolean isMunicipality, long typeId, long channelId) {
        return "iiqldgbaq";
    }
}
