/*
 * Contract for a local cache of downloaded report PDFs. Entries are grouped by an integer report
 * type, and each call returns an RxJava Observable instead of a direct value.
 */
package com.calnetor.irr.rrp_api.report

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irr.rrp_api.report.bean.LocalPDFBean
import io.reactivex.Observable

interface LocalPDFService : IProvider {

    /**
     * 获取本地PDF缓存列表
     * @param reportType {@link com.calnetor.irr.rrp_api.report.ReportPDFManager}
     */
    fun fetchPDFList(reportType: Int): Observable<List<LocalPDFBean>>

    /**
     * Stores one downloaded PDF under its reportType and reportId, together with the file path,
     * source url and display metadata. The Observable emits a Boolean result.
     */
    fun savePDF(
        reportType: Int,
        reportId: Int,
        fileName: String,
        filePath: String,
        url: String,
        author: String,
        orgName: String,
        grade: String
    ): Observable<Boolean>

    /**
     * 删除文件
     * @param reportType {@link com.calnetor.irr.rrp_api.report.ReportPDFManager}
     * @param ids 业务ID
     */
    fun removePDF(
            reportType: Int,
            ids: IntArray
    ): Observable<Boolean>

}
