/*
 * Keeps one process-wide greenDAO session over a database file named T_EVENT_TRACK and hands out
 * its two DAOs.
 */
package com.calnetor.common.tracking.dao;

import android.content.Context;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

public class DaoManager {

  private static DaoSession sDaoSession;

  public static void init(Context context) {
    // Only the first call opens the database; later calls keep the existing session.
    if (null == sDaoSession) {
      DatabaseOpenHelper helper = new DaoMaster.DevOpenHelper(context, "T_EVENT_TRACK");
      Database db = helper.getWritableDb();
      sDaoSession = new DaoMaster(db).newSession();
    }
  }


  /**
   * Returns null until init has run.
   */
  public static TrackEntityDao getTrackDao() {
    if (null != sDaoSession) {
      return sDaoSession.getTrackEntityDao();
    }
    return null;
  }

  public static TrackUploadEntityDao getUploadRecordDao() {
    if (null != sDaoSession) {
      return sDaoSession.getTrackUploadEntityDao();
    }
    return null;
  }
}
