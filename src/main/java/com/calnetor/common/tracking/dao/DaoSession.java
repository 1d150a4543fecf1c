/*
 * Builds one greenDAO session holding the track DAO and the upload-record DAO, each with its own
 * copy of the shared config.
 */
package com.calnetor.common.tracking.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig trackEntityDaoConfig;
    private final DaoConfig trackUploadEntityDaoConfig;

    private final TrackEntityDao trackEntityDao;
    private final TrackUploadEntityDao trackUploadEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so this session's identity scope, set up from type, stays separate
        // from other sessions built from the same map; a missing map entry makes clone throw.
        trackEntityDaoConfig = daoConfigMap.get(TrackEntityDao.class).clone();
        trackEntityDaoConfig.initIdentityScope(type);

        trackUploadEntityDaoConfig = daoConfigMap.get(TrackUploadEntityDao.class).clone();
        trackUploadEntityDaoConfig.initIdentityScope(type);

        trackEntityDao = new TrackEntityDao(trackEntityDaoConfig, this);
        trackUploadEntityDao = new TrackUploadEntityDao(trackUploadEntityDaoConfig, this);

        // Registering maps each entity class to its DAO, so the session's generic entity calls
        // find the right table.
        registerDao(TrackEntity.class, trackEntityDao);
        registerDao(TrackUploadEntity.class, trackUploadEntityDao);
    }

    public TrackEntityDao getTrackEntityDao() {
        return trackEntityDao;
    }

    public TrackUploadEntityDao getTrackUploadEntityDao() {
        return trackUploadEntityDao;
    }

}
