/*
 * Keeps a paged list for a screen. startRequest fetches a page, and subclasses pass the result
 * back through onNewDataList or setList, which merge it into list and publish a copy through
 * listData. Status events go out through status. onMore moves curPage forward, and a failed or
 * empty page moves it back. dealNetResult routes a Flow's start and error into onNetStart and
 * onNetCatch, and isFirst turns false after the first outcome so later starts stay quiet.
 */
package com.calnetor.iia.module_common.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calnetor.common_utils.collection.CollectionUtils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

abstract class BasePageViewModel<T> : ViewModel() {

    var curPage = 1

    protected var maxSize = 0
    protected var curSize = 0

    var list: MutableList<T>? = null
    val listData = MutableLiveData<List<T>>()
    val status = MutableLiveData<EStatus>()

    var isFirst = true
        private set

    open fun isAllLoaded(): Boolean {
        // Paging stops once the loaded count reaches the reported total, e.g. 40 loaded of 40.
        return curSize >= maxSize
    }

    /**
     * @param showStatus : 网络请求的错误状态是否展示出来
     */
    open fun onRefresh(showStatus: Boolean = false) {
        reset()
        startRequest(curPage, showStatus)
    }

    open fun reset() {
        curPage = 1
    }

    open fun onMore() {
        if (!isAllLoaded()) {
            // The page number goes up before the request, and onFail or onNoData moves it back if
            // that page does not arrive.
            startRequest(++curPage)
        }
    }

    fun onFail() {
        curPage--
        if (curPage < 1) {
            curPage = 1
        }
        status.postValue(EStatus.FAIL)
        isFirst = false
    }

    fun onFinish() {
        status.postValue(EStatus.LOAD_FINISH)
        isFirst = false
    }

    fun onNoData() {
        curPage--
        if (curPage < 1) {
            curPage = 1
        }
        status.postValue(EStatus.NO_DATA)
        isFirst = false
    }

    open fun loading() {
        if (CollectionUtils.isEmpty(list)) {
            status.postValue(EStatus.LOADING)
        }
    }

    open fun onNewDataList(dataList: MutableList<T>, maxSize: Int) {
        this.maxSize = maxSize
        // A first page, or a first result when nothing is loaded yet, replaces the list instead of
        // appending to it.
        if (list == null || curPage == 1) {
            list = dataList
            if (CollectionUtils.isEmpty(dataList)) {
                curSize = 0
                this.maxSize = 0
                onNoData()
            } else {
                curSize = list!!.size
                // Posts a copy, so observers hold a snapshot that later addAll calls do not
                // change.
                listData.postValue(ArrayList(list!!))
            }
        } else {
            if (CollectionUtils.isEmpty(dataList)) {
                curSize = list!!.size
                // A later empty page caps maxSize at the loaded count, e.g. 20 items with maxSize
                // 50 becomes 20 of 20. isAllLoaded then turns true and onMore stops.
                this.maxSize = curSize
                listData.postValue(ArrayList(list!!))
            } else {
                list?.addAll(dataList)
                curSize = list!!.size
                listData.postValue(ArrayList(list!!))
            }
        }
        isFirst = false
    }

    open fun setList(list: MutableList<T>?, maxSize: Int) {
        this.maxSize = maxSize
        this.list = list
        if (CollectionUtils.isEmpty(list)) {
            curSize = 0
            this.maxSize = 0
            onNoData()
        } else {
            curSize = this.list!!.size
            listData.postValue(ArrayList(this.list!!))
        }
    }

    open fun clean() {
        reset()
        setList(null, 0)
    }

    abstract fun startRequest(page: Int, showStatus: Boolean = false)

    protected fun <R : Any> Flow<R>.dealNetResult(showStatus: Boolean): Flow<R> {
        return this.onStart {
            onNetStart(showStatus)
        }.catch{ t: Throwable ->
            t.printStackTrace()
            onNetCatch(showStatus)
        }
    }

    open fun onNetStart(showStatus: Boolean) {
        // The LOADING state shows only for the first request or when the caller asks for status,
        // and loading() also skips it once items exist.
        if (showStatus || isFirst) {
            loading()
        }
    }

    open fun onNetCatch(showStatus: Boolean) {
        // If nothing is loaded yet, or the caller asked for status, an error becomes FAIL.
        // Otherwise the shown list stays and only LOAD_FINISH is posted.
        if (showStatus || list == null) {
            onFail()
        } else {
            onFinish()
        }
    }

    enum class EStatus {
        LOADING, FAIL, NO_DATA, LOAD_FINISH
    }
}
