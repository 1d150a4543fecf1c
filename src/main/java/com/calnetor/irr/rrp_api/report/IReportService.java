/*
 * Declares report functions as an ARouter provider: fetches and the paged stock report search
 * return Observables, the onJump methods navigate and return nothing, and outer-report read flags
 * are checked and set synchronously by id.
 */
package com.calnetor.irr.rrp_api.report;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calnetor.irr.rrp_api.report.bean.AiPaperUpdateBean;
import com.calnetor.irr.rrp_api.report.bean.AiReportAuthBean;
import com.calnetor.irr.rrp_api.report.bean.StockReportBean;

import io.reactivex.Observable;

/**
 * 研报相关能力
 */
public interface IReportService extends IProvider {

    Observable<AiReportAuthBean> fetchReportV5Auth();

    Observable<AiPaperUpdateBean> fetchAiPaperUpdateInfo();

    void onJumpReportProgram(String reportProgramId);

    void onJumpDgAiPaper(String paperUrl);

    void onJumpDGToolPage();

    String getSymbol();

    String formatDgAiPaperUrl(String url);

    /**
     * keywords is varargs, so callers may pass none, several, or an array.
     */
    Observable<StockReportBean> getStockReportList(int pageNow, int pageSize, String... keywords);

    /**
     * 判断外部研报是否已读
     */
    boolean isOutReportReaded(String id);

    /**
     * 设置外部研报已读
     */
    void setOutReportReaded(String id);
}
