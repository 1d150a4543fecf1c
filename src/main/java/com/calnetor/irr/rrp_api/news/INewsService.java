/*
 * Declares news functions offered as an ARouter provider: each fetch returns an RxJava Observable,
 * while the read-state calls below answer synchronously.
 */
package com.calnetor.irr.rrp_api.news;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calnetor.irr.rrp_api.news.bean.CustomNewsTabBean;
import com.calnetor.irr.rrp_api.news.bean.NewsResponseBean;
import com.calnetor.irr.rrp_api.news.bean.StockNewsBean;

import io.reactivex.Observable;

import java.util.List;

public interface INewsService extends IProvider {

    Observable<NewsResponseBean> getQuickNewsInfo();

    Observable<List<CustomNewsTabBean.ColumnBean>> getCustomNewsTab(long userId);

    Observable<List<CustomNewsTabBean.ColumnBean>> getTechNewsTab();

    Observable<StockNewsBean> getStockNews(String stockId, int pageNow, int pageSize);

    /**
     * Takes the same kind of string id as setNewsReaded and returns a plain boolean rather than an
     * Observable.
     */
    boolean isNewsReaded(String id);

    void setNewsReaded(String id);
}
