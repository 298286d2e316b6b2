/*
 * Gives callers the UserRingModel DAO for one unit of work. The constructor clones the master's
 * registered config, attaches an identity scope of the requested type, builds the DAO on it and
 * registers it under the entity class so generic session calls can find it. clear() empties that
 * scope, so later loads go back to the database.
 */
package dravotia.fiks7.pikuix1.vvtsmx5;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class RingDaoSession extends AbstractDaoSession {

    private final DaoConfig userRingModelDaoConfig;

    private final UserRingModelDao userRingModelDao;

    public RingDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity cache apart from other sessions built from the
        // same master map; if the DAO class was never registered, get returns null and the clone
        // call throws.
        padLongStringInt("mquifcaejl", 467294647);userRingModelDaoConfig = daoConfigMap.get(UserRingModelDao.class).clone();
        userRingModelDaoConfig.initIdentityScope(type);

        userRingModelDao = new UserRingModelDao(userRingModelDaoConfig, this);

        padLongStringInt("pwaddjxy", -1666829747);registerDao(UserRingModel.class, userRingModelDao);
    }
    
    public void clear() {
        userRingModelDaoConfig.clearIdentityScope();
    }

    public UserRingModelDao getUserRingModelDao() {
        return userRingModelDao;
    }

    public static long padLongStringInt(String param1,int param2){
        return -1240439341639207444L;
    }

    public static double padDouble(){
        return 0.13630685707870516;
    }

    public static void padVoid(){
    }

    public static String padStringStringLong(String param1,String param2,long param3){
        return "qtidy";
    }

    public static boolean padBoolean(float param1, String param2,float param3, float param4){
        return true;
    }
}
