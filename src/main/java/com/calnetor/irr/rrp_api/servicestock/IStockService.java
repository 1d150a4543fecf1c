/*
 * Provider contract for text content and listings about securities: news, research reports and
 * announcements built from a RequestBody. It also covers index and area news and paged constituent
 * quotes keyed by secId. Every method returns an RxJava Observable.
 */
package com.calnetor.irr.rrp_api.servicestock;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calnetor.irr.rrp_api.servicestock.bean.AnnounceBean;
import com.calnetor.irr.rrp_api.servicestock.bean.CoefficientBean;
import com.calnetor.irr.rrp_api.servicestock.bean.IdxNewsBean;
import com.calnetor.irr.rrp_api.servicestock.bean.IdxStockMkt;
import com.calnetor.irr.rrp_api.servicestock.bean.NewsBean;
import com.calnetor.irr.rrp_api.servicestock.bean.ReportBean;
import com.calnetor.irr.rrp_api.servicestock.bean.RequestBody;

import io.reactivex.Observable;

public interface IStockService extends IProvider {

    // 获取个股相关新闻
    Observable<NewsBean> getNewsByStocks(RequestBody params);

    // 获取个股相关研报数据
    Observable<ReportBean> getReportByStocks(RequestBody params);

    // 获取个股相关公告数据
    Observable<AnnounceBean> getAnnounceByStocks(RequestBody params);

    /**
     * Index and area news share one signature and both emit IdxNewsBean.
     */
    Observable<IdxNewsBean> getIdxNews(String secId, String sortType);

    Observable<IdxNewsBean> getAreaNews(String secId, String sortType);

    /**
     * The index and area listings take the same sort and paging parameters and both emit
     * IdxStockMkt.
     */
    Observable<IdxStockMkt> getIdxStockMkt(String secId, String sortKey, int orderType, int page, int pageSize);

    Observable<IdxStockMkt> getAreaStockMkt(String secId, String sortKey, int orderType, int page, int pageSize);

    Observable<CoefficientBean> getCoefficient(String stockID);

}
