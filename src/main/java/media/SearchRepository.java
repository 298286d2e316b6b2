package media;

import dao.DaoSessionHolder;
import dravotia.fiks7.pikuix1.vvtsmx5.RingDaoSession;
import dravotia.fiks7.pikuix1.vvtsmx5.UserRingModel;
import dravotia.fiks7.pikuix1.vvtsmx5.UserRingModelDao;

import java.util.List;

/**
 * The show chosen for every caller (the record without a number).
 */
public class SearchRepository {
    private static final SearchRepository instance = new SearchRepository();

    public static SearchRepository getInstance() {
        return instance;
    }

    /**
     * An empty record, whose video path is null, when none is chosen or dialer.db isn't open.
     */
    public UserRingModel getSelected() {
        RingDaoSession session = DaoSessionHolder.getInstance().getDaoSession();
        if (session != null) {
            List<UserRingModel> records = session.getUserRingModelDao().queryBuilder()
                    .where(UserRingModelDao.Properties.PhoneNumber.isNull())
                    .orderDesc(UserRingModelDao.Properties.Id).limit(1).list();
            if (!records.isEmpty()) {
                return records.get(0);
            }
        }
        return new UserRingModel();
    }
}
