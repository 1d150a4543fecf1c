/*
 * Opens the module_common.db greenDAO database and keeps one shared DaoSession, which stays null
 * if no context exists yet or opening throws.
 */
package com.calnetor.iia.module_common.dao

import android.database.sqlite.SQLiteDatabase
import com.calnetor.common_utils.Utils

object DbManager {
    var session: DaoSession? = null

    fun initDb() {
        if (Utils.getContext() != null) {
            try {
                val helper = DaoMaster.DevOpenHelper(Utils.getContext(), "module_common.db")
                val db: SQLiteDatabase = helper.writableDatabase
                session = DaoMaster(db).newSession()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
