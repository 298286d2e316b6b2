package database;

import android.content.Context;

import dao.DaoSessionHolder;
import dravotia.fiks7.pikuix1.vvtsmx5.RingDaoMaster;
import dravotia.fiks7.pikuix1.vvtsmx5.RingDaoSession;
import dravotia.fiks7.pikuix1.vvtsmx5.UserRingModel;
import dravotia.fiks7.pikuix1.vvtsmx5.UserRingModelDao;

/**
 * The shows set for single numbers in USER_RING_MODEL. A process in which DialerApplication did
 * not open dialer.db opens it here.
 */
public class RecordDb {

    public static synchronized UserRingModelDao getDao(Context context) {
        RingDaoSession session = DaoSessionHolder.getInstance().getDaoSession();
        if (session == null) {
            session = RingDaoMaster.newDevSession(context.getApplicationContext(), "dialer.db");
            DaoSessionHolder.getInstance().setDaoSession(session);
        }
        return session.getUserRingModelDao();
    }

    /**
     * PHONE_NUMBER is unique, so a new show for a number replaces the one it had.
     */
    public static void insert(Context context, UserRingModel record) {
        getDao(context).insertOrReplace(record);
    }
}
