/*
 * Builds one greenDAO session over the string cache table. It gives the table's DAO its own copy
 * of the config and registers that DAO, so the session's generic entity calls reach it.
 */
package com.calnetor.iia.module_common.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig dbStringCacheBeanDaoConfig;

    private final DbStringCacheBeanDao dbStringCacheBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // daoConfigMap must hold a config for DbStringCacheBeanDao; the clone keeps this session's
        // identity scope apart from other sessions built from the same map.
        dbStringCacheBeanDaoConfig = daoConfigMap.get(DbStringCacheBeanDao.class).clone();
        dbStringCacheBeanDaoConfig.initIdentityScope(type);

        dbStringCacheBeanDao = new DbStringCacheBeanDao(dbStringCacheBeanDaoConfig, this);

        registerDao(DbStringCacheBean.class, dbStringCacheBeanDao);
    }

    /**
     * Only empties the cached entities, so later loads reread rows from the database; stored rows
     * are untouched.
     */
    public void clear() {
        dbStringCacheBeanDaoConfig.clearIdentityScope();
    }

    public DbStringCacheBeanDao getDbStringCacheBeanDao() {
        return dbStringCacheBeanDao;
    }

}
