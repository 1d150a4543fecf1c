/*
 * Unwraps BaseIiaBean network responses. Only data from non-null, successful results reaches
 * onSuccess; other results are dropped here, and completion does nothing.
 */
package com.calnetor.iia.module_common.base;

import com.calnetor.common.net.rx.BaseNetObserver;
import com.calnetor.iia.module_common.base.bean.BaseIiaBean;

public abstract class BaseIiaNetObserver<T> extends BaseNetObserver<BaseIiaBean<T>> {


    @Override
    public void doNext(BaseIiaBean<T> result) {
        if (result == null)
            return;
        if (result.isSuccess()) {
            onSuccess(result.getData());
        }
    }

    @Override
    public void doComplete() {
    }

    /**
     * 数据获取成功
     */
    public abstract void onSuccess(T data);
}
