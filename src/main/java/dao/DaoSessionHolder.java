package dao;

import dravotia.fiks7.pikuix1.vvtsmx5.RingDaoSession;

/**
 * Holds the session of dialer.db that DialerApplication opens at start, so the call and show code
 * can read and write USER_RING_MODEL without opening it again.
 */
public class DaoSessionHolder {
    private static final DaoSessionHolder instance = new DaoSessionHolder();

    private RingDaoSession daoSession;

    public static DaoSessionHolder getInstance() {
        return instance;
    }

    public RingDaoSession getDaoSession() {
        return daoSession;
    }

    public void setDaoSession(RingDaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
