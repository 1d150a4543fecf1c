package com.calnetor.irr.rrp_api.report

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irr.rrp_api.report.bean.ReportCategoryBean
import io.reactivex.Observable

/**
 * query and search block the caller; the Safe variants return Observables that deliver on the Rx
 * main thread.
 */
interface IReportCategoryService : IProvider {

    /**
     * 根据机构名称查询机构信息
     * @param keyword 机构名称
     */
    fun query(keyword: String): ReportCategoryBean

    /**
     * 根据机构名称搜索机构信息
     * @param keyword 机构名称
     * @param limit 机构结果数量上限，服务器上限
     */
    fun search(keyword: String, limit: Int = 100): List<ReportCategoryBean>

    /**
     * 根据机构名称查询机构信息，并在请求后拷贝到Rx主线程
     * @param keyword 机构名称
     */
    fun querySafe(keyword: String): Observable<ReportCategoryBean>

    /**
     * 根据机构名称搜索机构信息，并在请求后拷贝到Rx主线程
     * @param keyword 机构名称
     */
    fun searchSafe(keyword: String, limit: Int = 100): Observable<List<ReportCategoryBean>>
}
