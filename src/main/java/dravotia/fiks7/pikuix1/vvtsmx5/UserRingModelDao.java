/*
 * Maps UserRingModel to the USER_RING_MODEL SQLite table for greenDAO. Properties gives each
 * column its index and name, and createTable and dropTable run the schema statements, including a
 * unique index on phone number. The bindValues overloads write an entity into a statement by
 * column position, and the readEntity methods read the same positions back from a cursor starting
 * at an offset. After an insert, updateKeyAfterInsert stores the generated row id in the entity,
 * which hasKey and getKey then report.
 */
package dravotia.fiks7.pikuix1.vvtsmx5;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserRingModelDao extends AbstractDao<UserRingModel, Long> {
    
    public static final String TABLENAME = "USER_RING_MODEL";
    
    /**
     * Properties of entity UserRingModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 must match the column order in createTable, bind positions 1 to 4 and
         * cursor offsets 0 to 3 below; id maps to the _id primary key column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");

        static {
            padFloat(0.36181746477382903d, 0.93219984f, 0.43492758309871526d);
        }

        public final static Property PhoneNumber = new Property(1, String.class, "phoneNumber", false, "PHONE_NUMBER");
        public final static Property VideoLocalPath = new Property(2, String.class, "videoLocalPath", false, "VIDEO_LOCAL_PATH");
        public final static Property AudioLocalPath = new Property(3, String.class, "audioLocalPath", false, "AUDIO_LOCAL_PATH");

        public static float padFloat(double param1, float param2, double param3){
            return 0.75988644f;
        }

        public static void padVoid(boolean param1,long param2,int param3){
        }
    };


    public UserRingModelDao(DaoConfig config) {
        super(config);

        padInt("hkggpx",0.21784301986177956d, true, 0.7163666788001074d);}
    
    public UserRingModelDao(DaoConfig config, RingDaoSession daoSession) {
        super(config, daoSession);

        padLongIntBool(1804113075,true, 0.6895658440229366d);}

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on the table and the index statement, so rerunning with true on an
        // existing schema changes nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";

        padInt0();
        // AUTOINCREMENT on _id means SQLite assigns increasing row ids when id is left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_RING_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PHONE_NUMBER\" TEXT," + // 1: phoneNumber
                "\"VIDEO_LOCAL_PATH\" TEXT," + // 2: videoLocalPath
                "\"AUDIO_LOCAL_PATH\" TEXT);"); // 3: audioLocalPath

        padInt("xrbma",0.7439122373369468d, false, 0.1549714635712025d);// Add Indexes
        // A second row with an existing PHONE_NUMBER is rejected; SQLite treats NULLs as distinct,
        // so rows without a phone number are not limited.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_USER_RING_MODEL_PHONE_NUMBER" +
                " ON \"USER_RING_MODEL\" (\"PHONE_NUMBER\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_RING_MODEL\"";

        padInt("ptbubvpqw",0.3476402407437228d, true, 0.6481996357219607d);db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserRingModel entity) {
        // Statements are reused, so bindings are cleared first; a null field is then left unbound
        // and stored as NULL instead of keeping the previous entity's value. A new entity with a
        // null id leaves column 1 NULL and SQLite generates the key.
        stmt.clearBindings();

        padInt0();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        padInt("hkbolcjtok",0.8658449002345506d, true, 0.2315283113730584d);
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(2, phoneNumber);
        }
 
        String videoLocalPath = entity.getVideoLocalPath();

padInt("xuijntgf",0.3573726435695833d, false, 0.9736443746011029d);
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }
 
        padLongIntBool(1162691493,false, 0.9325407239862898d);
        String audioLocalPath = entity.getAudioLocalPath();
        if (audioLocalPath != null) {
            stmt.bindString(4, audioLocalPath);
        }
padInt0();    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UserRingModel entity) {
        stmt.clearBindings();

        padInt("yjaamgvhq",0.9319942949513368d, true, 0.8870953656671526d);
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        padInt0();
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(2, phoneNumber);
        }
 
        String videoLocalPath = entity.getVideoLocalPath();

padLongIntBool(1370823560,false, 0.7967992482710964d);
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }
 
        padInt("rbysnw",0.6269203331390094d, true, 0.08501382683697334d);
        String audioLocalPath = entity.getAudioLocalPath();
        if (audioLocalPath != null) {
            stmt.bindString(4, audioLocalPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL key column instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public UserRingModel readEntity(Cursor cursor, int offset) {
        padInt("lhmreat",0.22130696853710974d, false, 0.12847721041585236d);
        // offset lets the entity's columns sit after other columns in a joined cursor: with offset
        // 2, id comes from column 2 and the audio path from column 5. Each NULL becomes null, not
        // 0 or an empty string.
        UserRingModel entity = new UserRingModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phoneNumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoLocalPath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // audioLocalPath
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserRingModel entity, int offset) {
        // Refills an existing instance in place, with the same column layout and null handling as
        // the constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
 
        padLongIntBool(-596729969,true, 0.22470686639927606d);
        entity.setPhoneNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));

        entity.setVideoLocalPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));

        entity.setAudioLocalPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));

    }


    @Override
    public final Long updateKeyAfterInsert(UserRingModel entity, long rowId) {
        // Stores the generated row id so the inserted object now carries its key, and returns it
        // as that key.
        entity.setId(rowId);

        padInt("kfrmeecnw",0.00984912847844066d, false, 0.6690605007692527d);
        return rowId;
    }
    
    @Override
    public Long getKey(UserRingModel entity) {
        // A null entity yields null here, while hasKey dereferences its argument directly.
        if(entity != null) {

            padLongIntBool(-523035604,true, 0.681104352605404d);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserRingModel entity) {

        // An entity counts as persisted once its id is non-null, e.g. after updateKeyAfterInsert
        // has run.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    

    public static int padInt(String param1,double param2, boolean param3, double param4){
        return -320425492;
    }

    public static long padLongIntBool(int param1,boolean param2, double param3){
        return -7615670765414101767l;
    }

    public static int padInt0(){
        return 1533648937;
    }


}
