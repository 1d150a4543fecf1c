/*
 * Declares the operations for overlaying other securities on a chart and exposes them as an
 * ARouter IProvider, so callers look the service up by class. Candidate lists are read
 * synchronously: the top three index picks, the recent history, and a relative list for each code
 * and type. Changes to the overlay or to the relative list return an Observable of Boolean. The
 * relative list is keyed by the pair of code and type, while the history is keyed by code alone.
 */
package com.calnetor.iia.servicestock_api.superpose

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.iia.servicestock_api.bean.StockBean

import io.reactivex.Observable

import kotlin.Pair

interface TimeShareSuperposeService : IProvider {

    /**
     * 获取最常用的前三个宽基指数
     */
    fun getTop3Index(): List<StockBean>

    /**
     * 获取最近使用的叠加股票
     */
    fun getSuperposeHistory(): List<StockBean>

    /**
     * 获取快速叠加的关联对象信息
     */
    fun getSuperposeInfo(code: String, type: String): Pair<String, String>

    /**
     * 获取叠加的快速添加关联对象
     * @param code 当前股票代码
     */
    fun getRelativeStockList(code: String, type: String): List<StockBean>

    /**
     * 设置叠加
     */
    fun setSuperpose(code: String, type: String, key: String, value: String): Observable<Boolean>

    /**
     * 去除叠加
     */
    fun removeSuperpose(code: String, type: String): Observable<Boolean>

    /**
     * 添加快速添加关联对象
     * @param code 目前添加股票的关联代码
     *
     * @return 所选对象在叠加列表已经存在，返回成功
     */
    fun putRelativeStock(code: String, type: String, relativeCode: String): Observable<Boolean>
    /**
     * Same as the overload above, but it takes a whole StockBean rather than only the relative
     * code.
     */
    fun putRelativeStock(code: String, type: String, stock: StockBean): Observable<Boolean>

    /**
     * 移除快速添加关联对象
     */
    fun removeRelativeStock(code: String, type: String, relativeCode: String): Observable<Boolean>

    /**
     * 判断历史列表中是否含有对应对象
     */
    fun containsHistory(code: String): Boolean

    /**
     * 判断快速添加列表是否含有对应对象
     */
    fun containsRelativeStock(code: String, type: String, relativeCode: String): Boolean

    /**
     * 添加最近使用的叠加对象
     */
    fun addSuperposeHistory(code: String)
}
