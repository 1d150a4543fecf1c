/*
 * Generic wrapper over a greenDAO DAO and session for one entity type. Inserts go through the DAO,
 * while updates, deletes and queries go through the session. Update and delete catch exceptions
 * and report false. With a null session, update and delete return false and queries return an
 * empty list, without touching the database.
 */
package com.calnetor.irobot.common.manager.dao

import kotlin.collections.emptyList

import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.AbstractDaoSession
import org.greenrobot.greendao.query.QueryBuilder
import org.greenrobot.greendao.query.WhereCondition

class CommonDaoUtils<T>(
    private val entityClass: Class<T>,
    private val mDaoSession: AbstractDaoSession?,
    private val entityDao: AbstractDao<T, String>) {

    fun insert(newT: T): Boolean {
        // greenDAO insert returns the new row id, and -1 is read as failure.
        return entityDao.insert(newT) != -1L
    }

    fun update(newT: T): Boolean {
        var result = false
        mDaoSession?.apply {
            try {
                mDaoSession.update(newT)
                result = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    fun delete(newT: T): Boolean {
        var result = false
        mDaoSession?.apply {
            try {
                mDaoSession.delete(newT)
                result = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    fun queryByQueryBuilder(where: WhereCondition?, vararg whereCondition: WhereCondition?): List<T> {
        // The getter has no backing field, so each read builds a new QueryBuilder from the
        // session.
        val queryBuilder = queryBuilder
        // greenDAO's where joins all conditions with AND. A null session or builder yields
        // emptyList() instead of null.
        return queryBuilder?.where(where, *whereCondition)?.list()
            ?: emptyList()
    }

    val queryBuilder: QueryBuilder<T>?
        get() = mDaoSession?.queryBuilder(entityClass)
}
