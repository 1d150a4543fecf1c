/*
 * Declares an ARouter provider contract for overlaying another security on a time-sharing chart,
 * for keeping an overlay history, and for keeping related securities per stock. Entries are
 * addressed by a stock code plus a type string, and getSuperposeInfo may return null. Queries
 * return plain values, while each add or removal of an overlay or related stock returns an RxJava
 * Observable of Boolean.
 */
package com.calnetor.irr.rrp_api.servicestock.superpose

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irr.rrp_api.servicestock.bean.StockBean
import io.reactivex.Observable
import kotlin.Pair

interface TimeShareSuperposeService : IProvider {

    /**
     * 获取叠加的股票
     */
    fun getSuperposeInfo(code: String, type: String): Pair<String, String>?

    /**
     * 增加叠加股票
     */
    fun setSuperpose(code: String, name: String, type: String?, superCode: String): Observable<Boolean>

    /**
     * 删除叠加股票
     */
    fun removeSuperpose(code: String, type: String): Observable<Boolean>

    /**
     * 增加时间叠加历史变更
     */
    fun addSuperposeHistory(code: String)

    /**
     * 查询某只股票是否是叠加状态
     */
    fun containsHistory(code: String): Boolean

    /**
     * 查询叠加列表
     */
    fun getSuperposeHistory(): List<StockBean>

    /**
     * 查看个股添加的关联股或指数或行业
     */
    fun getRelativeStockList(code: String, type: String): List<StockBean>

    /**
     * 添加一个关联股
     */
    fun putRelativeStock(code: String, type: String, relativeInfo: StockBean): Observable<Boolean>

    /**
     * Same as the StockBean overload, but names the related security by its code alone.
     */
    fun putRelativeStock(code: String, type: String, relativeCode: String): Observable<Boolean>

    /**
     * 查询是否已经包含个股
     */
    fun containsRelativeStock(code: String, type: String, relativeCode: String): Boolean

    /**
     * 移除关联的股票
     */
    fun removeRelativeStock(code: String, type: String, relativeCode: String): Observable<Boolean>

    fun getTop3Index(): List<StockBean>
}
