/*
 * Declares an ARouter provider for stock announcements: a paged, filtered announcement-list query
 * delivered as an RxJava Observable, plus a read-flag lookup and a setter, both keyed by an
 * announcement id string.
 */
package com.calnetor.irr.rrp_api.announce;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calnetor.irr.rrp_api.announce.bean.StockAnnouceListBean;

import io.reactivex.Observable;

public interface IAnnounceService extends IProvider {
    Observable<StockAnnouceListBean> getStockAnnouceList(int attatType, int pageSize, String secIds,
                                                         String announcementTypeIds, String beginDate, String endDate,
                                                         String pageNumber, String annTiTle, String keyWord);

    boolean isAnnounceReaded(String annoucementId);

    void setAnnounceReaded(String annnouceId);

}
