/*
 * Opens one greenDAO session that owns the only DAO for FundFootprintEntity rows. That DAO is
 * built from a per-session copy of its shared config and registered under the entity class, so
 * generic session calls can route to it.
 */
package com.calnetor.rf_app_module_fund.common.bean.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig fundFootprintEntityDaoConfig;

    private final FundFootprintEntityDao fundFootprintEntityDao;

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloned so that the identity scope set up next, and emptied by clear(), belongs to this
        // session alone. The map must hold an entry for FundFootprintEntityDao, or this line
        // throws.
        fundFootprintEntityDaoConfig = daoConfigMap.get(FundFootprintEntityDao.class).clone();
        fundFootprintEntityDaoConfig.initIdentityScope(type);

        fundFootprintEntityDao = new FundFootprintEntityDao(fundFootprintEntityDaoConfig, this);

        registerDao(FundFootprintEntity.class, fundFootprintEntityDao);
    }

    public void clear() {
        fundFootprintEntityDaoConfig.clearIdentityScope();
    }

    public FundFootprintEntityDao getFundFootprintEntityDao() {
        return fundFootprintEntityDao;
    }

}
