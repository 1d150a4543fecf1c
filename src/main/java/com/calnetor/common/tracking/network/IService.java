package com.calnetor.common.tracking.network;

import com.calnetor.common.tracking.bean.ResponseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Upload endpoint of the tracking log server (base url from Tracking.getTrackBaseUrl); the body is
 * the JSON array of common info plus events.
 */
public interface IService {

    /**
     * A relative path, resolved against the Retrofit base URL, which must end with a slash.
     */
    @POST("upload")
    Observable<ResponseBean> uploadLogRequest(@Body RequestBody requestBody);
}
