/*
 * Exposes the help list and a single help entry as RxJava Observables by delegating to an IService
 * proxy, which Retrofit creates from the gateway Retrofit instance once, when the enum singleton
 * is first initialised.
 */
package com.calnetor.common_cloud.help;

import com.calnetor.common_cloud.CloudClient;
import com.calnetor.common_cloud.help.bean.HelpDetailBean;
import com.calnetor.common_cloud.help.bean.HelpListBean;

import io.reactivex.Observable;

public enum  HelpManager {
    INSTANCE;

    IService mService = CloudClient.INSTANCE.getClient().getGateWayUrlRetrofit().create(IService.class);

    public Observable<HelpListBean> sendGetHelpList(int pageIndex, int pageSize) {
        return mService.sendGetHelpList(pageIndex,pageSize);
    }

    public Observable<HelpDetailBean> sendGetHelpDetail(String id) {
        return mService.sendGetHelpDetail(id);
    }
}
