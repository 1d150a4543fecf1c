/*
 * Declares an ARouter provider whose fetchGoodsPop emits a GoodsPopBean as an RxJava Observable,
 * with isH5 defaulting to true.
 */
package com.calnetor.irr.rrp_api.goods.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irr.rrp_api.goods.bean.GoodsPopBean

import io.reactivex.Observable

interface IGoodsService : IProvider {
    fun fetchGoodsPop(isH5: Boolean = true) : Observable<GoodsPopBean>
}
