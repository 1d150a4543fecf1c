package com.calnetor.iia.servicestock.dao

import com.calnetor.common_utils.Utils

/**
 * The stock table database of this module; the session is opened on first use and stays null
 * while there is no context or the database cannot be opened.
 */
object DBManager {
    private var session: DaoSession? = null

    /**
     * Synchronized so two threads never open the database twice.
     */
    @Synchronized
    fun getSession(): DaoSession? {
        if (session == null && Utils.getContext() != null) {
            try {
                val helper = DaoMaster.DevOpenHelper(Utils.getContext(), "servicestock.db")
                // If opening fails, session stays null and the next call tries again.
                session = DaoMaster(helper.writableDb).newSession()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return session
    }
}
