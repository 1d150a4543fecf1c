/*
 * Retrofit endpoints on the gateway for binding, unbinding and deleting a device's push token.
 * Each path begins with a sub-service prefix marked encoded, so it is inserted without URL
 * escaping, as is the device id where present.
 */
package com.calnetor.common_push.common.net;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IService {

    @POST("{subServer}/mobile/whitelist/message/bind")
    Observable<ResponseBean> sendBindApp(@Path(value = "subServer", encoded = true) String subUrl, @Body BindRequestBean bindRequestBean);

    @DELETE("{subServer}/mobile/whitelist/message/unbind/{deviceId}")
    Observable<ResponseBean> sendUnBindApp(@Path(value = "subServer", encoded = true) String suburl, @Path(value = "deviceId", encoded = true) String deviceId);

    @POST("{subServer}/mobile/whitelist/message/delete/{deviceId}")
    Observable<ResponseBean> sendDeletePushToken(@Path(value = "subServer", encoded = true) String suburl, @Path(value = "deviceId", encoded = true) String deviceId);
}
