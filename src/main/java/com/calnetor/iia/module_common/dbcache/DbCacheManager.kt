/*
 * Key-value string cache stored in greenDAO, where each row carries an absolute expiry time in
 * milliseconds. Writers convert a timeout in seconds into that expiry, and readers return only
 * unexpired rows, deleting an expired hit. Object values pass through Gson as JSON. The first read
 * also starts a one-time sweep that rewrites the table without expired rows. Public methods lock
 * on the object, and the DAO is captured only once, so DbManager.initDb must run before this
 * object is first used.
 */
package com.calnetor.iia.module_common.dbcache

import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.dao.DbManager
import com.calnetor.iia.module_common.dao.DbStringCacheBean
import com.calnetor.iia.module_common.dao.DbStringCacheBeanDao
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.google.gson.Gson
import io.reactivex.Observable

/**
 * 数据库缓存，按key存储带过期时间的字符串值
 */
object DbCacheManager {
    private var dao: DbStringCacheBeanDao? = null
    private var isCheckTimeout: Boolean = false

    /**
     * Runs once on first access; if the session is still null then, dao stays null and every
     * method returns early.
     */
    init {
        dao = DbManager.session?.dbStringCacheBeanDao
    }

    @Synchronized
    fun getCache(key: String): DbStringCacheBean?  {
        if(dao == null) {
            return null
        }
        var result: DbStringCacheBean? = null
        try {
            // unique() throws if several rows match, and the catch below turns that into a null
            // result.
            val cache = dao!!.queryBuilder().where(DbStringCacheBeanDao.Properties.Key.eq(key)).unique()
            if(cache != null) {
                if(cache.timeout > System.currentTimeMillis()) {
                    result = cache
                } else {
                    dao!!.delete(cache)
                }
            }
            // Runs even on a miss, so the first lookup of any key triggers the sweep.
            checkCacheTimeout()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @Synchronized
    fun setCache(key: String, timeout: Long, cache: String, state: Int = 0, extend: String = "") {
        if(dao == null) {
            return
        }
        try {
            // timeout is in seconds, so 60 gives an expiry of now plus 60000 ms; insertOrReplace
            // replaces any row that collides on the primary key.
            dao!!.insertOrReplace(DbStringCacheBean(key, state, cache, extend, System.currentTimeMillis() + timeout * 1000))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Synchronized
    fun <T> getCacheValue(key: String, dataClass: Class<T>): T? {
        val cache = getCache(key)
        if(cache != null) {
            try {
                // Returns null when the stored JSON cannot be parsed into dataClass.
                return Gson().fromJson(cache.value, dataClass)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    @Synchronized
    fun setCacheValue(key: String, cache: Any, timeout: Long) {
        try {
            val value = Gson().toJson(cache)
            // The row is stored with the default state 0 and an empty extend value.
            setCache(key, timeout, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 首次读取缓存时，在io线程清理所有已过期的缓存
     */
    private fun checkCacheTimeout() {
        // The sweep runs at most once per process, and the flag is set right after subscribing
        // rather than after the sweep finishes.
        if(isCheckTimeout) {
            return
        }
        val currentDao = dao ?: return
        Observable.just(currentDao).compose(RxJavaUtils.observableIo())
                .subscribe(object : NextObserver<DbStringCacheBeanDao>() {
                    override fun onNext(cacheDao: DbStringCacheBeanDao) {
                        try {
                            val tempList = mutableListOf<DbStringCacheBean>()
                            cacheDao.queryBuilder().list()?.forEach{
                                if(it.timeout > System.currentTimeMillis()) {
                                    tempList.add(it)
                                }
                            }
                            // Live rows are kept by deleting everything and then reinserting the
                            // copies collected above.
                            cacheDao.deleteAll()
                            cacheDao.insertInTx(tempList)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        isCheckTimeout = true
    }
}
