/*
 * Keeps a bounded list of ids marked as read. On first use the list is loaded from SPUtils as a
 * JSON string array, and it is written back asynchronously after each new mark. At most 30 ids are
 * kept, so adding a 31st evicts the oldest and isRead then returns false for it. If loading fails,
 * the cache stays null: isRead returns false, setRead does nothing, and the next call retries the
 * load.
 */
package com.calnetor.irobot.common.manager

import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.parse.GsonUtils
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.irobot.common.RobotCommon
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable

object AppReadManager {

    /**
     * Null means either not loaded yet or the last load attempt failed.
     */
    private var caches: MutableList<String>? = null

    /**
     * Does not trigger loading, so this returns null until isRead or setRead has run; otherwise it
     * returns the live list itself.
     */
    fun getCaches(): MutableList<String>? {
        return caches
    }

    fun isRead(id: String): Boolean {
        initCaches()
        return if (caches == null) false else caches!!.contains(id)
    }

    fun setRead(id: String) {
        initCaches()
        if (caches != null) {
            if (!caches!!.contains(id)) {
                caches?.add(id)
                // Example: with 30 ids stored, adding one makes 31, and removeAt(0) drops the
                // earliest inserted id.
                if (caches!!.size > 30) {
                    caches!!.removeAt(0)
                }
                saveToStorage()
            }
        }
    }

    private fun initCaches() {
        if (caches == null) {
            try {
                val json = SPUtils.getInstance().get(Utils.getContext(), KEY, "[]", RobotCommon) as String
                // The TypeToken gives Gson the generic List type; toMutableList copies the result
                // into a list that can be added to.
                val list = Gson().fromJson<List<String>>(json, object : TypeToken<List<String?>?>() {}.type)
                caches = list.toMutableList()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun saveToStorage() {
        if (caches != null) {
            // The write is wrapped in an Observable so it runs under the schedulers applied by
            // RxJavaUtils.observableIo().
            Observable.just(caches!!).compose(RxJavaUtils.observableIo()).subscribe(object : NextObserver<List<String>>() {
                override fun onNext(strings: List<String>) {
                    SPUtils.getInstance().put(Utils.getContext(), KEY, GsonUtils.createGsonString(strings), RobotCommon)
                }
            })
        }
    }

    private const val KEY = "APP_READ_MANAGER_SP_KEY"
}
