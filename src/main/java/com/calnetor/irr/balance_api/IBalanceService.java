/*
 * ARouter provider contract with one method that emits a PurchaseBean for a given kit through an
 * RxJava Observable.
 */
package com.calnetor.irr.balance_api;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calnetor.irr.balance_api.beans.PurchaseBean;

import io.reactivex.Observable;

public interface IBalanceService extends IProvider {
    Observable<PurchaseBean> fetchPurchaseStatus(EMallToolKit kit);
}
