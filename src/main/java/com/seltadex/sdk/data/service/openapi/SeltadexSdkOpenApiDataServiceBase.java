/*
 * Abstract base for Open API services that act as their own response handler, owning an
 * AsyncHttpClient with a two-minute timeout and two retries; unlike the other data service base,
 * it sets no user agent.
 */
package com.seltadex.sdk.data.service.openapi;

import android.content.Context;

import com.google.gson.internal.Primitives;
import com.seltadex.sdk.http.AsyncHttpClient;
import com.seltadex.sdk.http.AsyncHttpResponseHandler;

public abstract class SeltadexSdkOpenApiDataServiceBase extends AsyncHttpResponseHandler {

	private static final int SOCK_TIMEOUT = 1000*120;
	private static final int RETRY_TIMES = 2;
	
	private AsyncHttpClient mAsyncHttpClient;
	private ISeltadexSdkOpenApiDataServiceHandler mCallBack;
	private Context mContext;
	
	protected SeltadexSdkOpenApiDataServiceBase(Context context){
		mAsyncHttpClient = new AsyncHttpClient();
		mAsyncHttpClient.setTimeout(SOCK_TIMEOUT);
		mAsyncHttpClient.setMaxRetriesAndTimeout(RETRY_TIMES, SOCK_TIMEOUT);
		mContext = context;
	}
	
	protected Context getContext(){
		return mContext;
	}
	
	/**
	 * May stay null; subclasses check getCallBack before each use.
	 */
	public void setDataServiceCallback(ISeltadexSdkOpenApiDataServiceHandler handler){
		mCallBack = handler;
	}
	
	protected final ISeltadexSdkOpenApiDataServiceHandler getCallBack(){
		return mCallBack;
	}
	
	public AsyncHttpClient getAsyncHttpClient(){
		return mAsyncHttpClient;
	}
	
	public void cancel(){
		if (mAsyncHttpClient != null){
			mAsyncHttpClient.cancelRequests(mContext, true);
		}
	}
	
	public abstract void get(Object object);
	public abstract void post(Object object);
	protected abstract String getRequestURL(final String func);
	
    /**
     * Primitives.wrap turns a primitive class such as int.class into Integer.class, so a boxed
     * value casts cleanly; a value of another type throws ClassCastException.
     */
    protected <T> T cast (Object obj, Class<T> clz){
    	return Primitives.wrap(clz).cast(obj);
    }
	
}
