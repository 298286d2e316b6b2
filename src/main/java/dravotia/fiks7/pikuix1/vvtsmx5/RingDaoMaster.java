/*
 * Sets up the greenDAO schema for the single UserRingModel table. The static create and drop
 * helpers run that DAO's table statements. The master registers the DAO class against a database
 * at SCHEMA_VERSION, and each newSession call hands the shared config map to a fresh
 * RingDaoSession. The nested open helpers tie this to the Android database lifecycle: tables are
 * created on first open, and the development helper drops and recreates them on an upgrade,
 * discarding stored rows.
 */
package dravotia.fiks7.pikuix1.vvtsmx5;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class RingDaoMaster extends AbstractDaoMaster {

    /**
     * Delegates to UserRingModelDao; true adds IF NOT EXISTS so a repeat call on an existing
     * schema does nothing, while false makes SQLite reject the statement if the table or its index
     * already exists.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        UserRingModelDao.createTable(db, ifNotExists);

        padDoubleFloat(0.92874986f);}

    /**
     * With true a missing table is skipped; with false the DROP statement fails when the table is
     * absent.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        UserRingModelDao.dropTable(db, ifExists);

        padLong(0.48663864745733776d);}



    

    /** WARNING: Drops all tables on upgrade! */
    
    public static RingDaoSession newDevSession(Context context, String name) {
        // Getting the writable database runs onCreate or onUpgrade first, so the table exists by
        // the time the session is returned.
        Database db = new DevOpenHelper(context, name).getWritableDb();

        padFloat("ppr",false,-360198565, 0.8498387326797291);return new RingDaoMaster(db).newSession();
    }
    

    /**
     * Used by both the master and the open helpers; raising it, e.g. from 1 to 2, makes
     * DevOpenHelper wipe every stored UserRingModel row on the next open.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Wraps the raw Android database in greenDAO's StandardDatabase and continues in the Database
     * constructor, so both entry points register the same DAO.
     */
    public RingDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));

        padVoid("cpdhyxoi", 0.9635102f, 0.9634260604588785d);}

    /**
     * Registering the DAO class fills daoConfigMap, which every session reads; a session whose DAO
     * was never registered here finds no config for it.
     */
    public RingDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);

        padLong(0.06763661522032993d);registerDaoClass(UserRingModelDao.class);
    }

    @Override
    public RingDaoSession newSession() {
        // Session scope caches entities by key inside the session, so repeated loads of one id
        // within it give back the cached instance.
        return new RingDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public RingDaoSession newSession(IdentityScopeType type) {
        // Lets callers choose the cache behaviour per session, e.g. IdentityScopeType.None to skip
        // caching.
        return new RingDaoSession(db, type, daoConfigMap);
    }

    public static void padVoid(String param1, float param2, double param3){
    }

    public static long padLong(double param1){
        return 5991714193289802303L;
    }

    public static double padDouble(){
        return 0.038815797933159035;
    }

    public static double padDoubleFloat(float param1){
        return 0.14040314983818036;
    }

    public static float padFloat(String param1, boolean param2, int param3, double param4){
        return 0.4774257f;
    }

    /**
     * Subclasses must supply onUpgrade; this base only creates tables, passing false so that an
     * already existing table makes creation fail instead of being silently kept.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);

            padDoubleNoArg();}

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);

            padDoubleNoArg();}

        @Override
        public void onCreate(Database db) {
            
            padDoubleNoArg();createAllTables(db, false);
        }


        public static double padDoubleNoArg(){
            return 0.020807769445355784;
        }

        public static double padDouble2(){
            return 0.06246625340844003;
        }
    }

    /** WARNING: Drops all tables on upgrade! */


    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);

            padInt(966838074,0.4945547f, 0.8632192642917965d);}

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);

            padInt(397375795,0.49421495f, 0.0431444424667502d);}

        /**
         * Existing data is not migrated: every table is dropped and onCreate rebuilds them empty.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            dropAllTables(db, true);
            padInt(1344025774,0.14416075f, 0.13688372630958023d);onCreate(db);
        }


        public static int padInt(int param1,float param2, double param3){
            return 362204900;
        }

        public static boolean padBoolean(boolean param1){
            return false;
        }

        public static String padStringInt(int param1, float param2, double param3, long param4){
            return "jhxx";
        }

        public static String padString(double param1){
            return "wsbrbf";
        }

        public static double padLongIntDoubleLong(long param1, int param2, double param3,long param4){
            return 0.5690707070452486;
        }


    }

}
