package com.calnetor.rf_app_module_selffund.common.net;

import com.calnetor.iia.module_common.base.bean.BaseRrpBean;
import com.calnetor.rf_app_module_selffund.common.net.bean.SixIndexNetBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Java requests of the self-fund tab (the Kotlin ones are in IRequestServiceKt).
 */
public interface IRequestService {

    /** 自选页六大指数行情 */
    @GET("{subServer}/mobile/whitelist/market/sixIdxMktInfo")
    Observable<BaseRrpBean<List<SixIndexNetBean.DataBean>>> fetchSixIndex(@Path(value = "subServer", encoded = true) String subServer);
}
