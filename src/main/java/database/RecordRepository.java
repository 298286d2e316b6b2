package database;

import dao.DaoSessionHolder;
import dravotia.fiks7.pikuix1.vvtsmx5.UserRingModel;
import dravotia.fiks7.pikuix1.vvtsmx5.UserRingModelDao;

/**
 * The show set for every caller: the record of USER_RING_MODEL without a number.
 */
public class RecordRepository {
    private static final RecordRepository instance = new RecordRepository();

    public static RecordRepository getInstance() {
        return instance;
    }

    /**
     * Null numbers don't clash in the unique index, so the earlier show for every caller is
     * deleted first.
     */
    public void insert(UserRingModel record) {
        UserRingModelDao dao = DaoSessionHolder.getInstance().getDaoSession().getUserRingModelDao();
        dao.deleteInTx(dao.queryBuilder().where(UserRingModelDao.Properties.PhoneNumber.isNull()).list());
        dao.insert(record);
    }
}
