/*
 * Declares subscription operations as an ARouter provider: add, contains and delete report results
 * as booleans, and lists come back directly, in an Observable, or grouped under string keys.
 */
package com.calnetor.irr.rrp_api.news;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calnetor.irr.rrp_api.news.bean.NewsSubscriptionBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface INewsSubscribeService extends IProvider {

    boolean add(String id);

    boolean add(List<String> ids);

    boolean contains(String id);

    boolean delete(String id);

    List<NewsSubscriptionBean> getList();

    Observable<List<NewsSubscriptionBean>> getListSafe();

    /**
     * Takes an int, unlike the String ids used by add, contains and delete.
     */
    NewsSubscriptionBean get(int id);

    Map<String, List<NewsSubscriptionBean>> getIndustryList();

    void sort(List<NewsSubscriptionBean> ids);
}
