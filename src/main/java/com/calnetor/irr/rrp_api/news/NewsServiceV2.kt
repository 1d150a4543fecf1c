/*
 * ARouter provider that requests one page of plate news, chosen by pageNow and pageSize, as an
 * Observable of BaseRoboBean-wrapped NewsPlateBean.
 */
package com.calnetor.irr.rrp_api.news

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irr.rrp_api.base.BaseRoboBean
import com.calnetor.irr.rrp_api.news.bean.NewsPlateBean

import io.reactivex.Observable

interface NewsServiceV2 : IProvider {
    fun fetchPlateNewsList(pageNow: Int, pageSize: Int, tag: String, plateSymbol: String)
            : Observable<BaseRoboBean<NewsPlateBean>>
}
