/*
 * Abstract base for HTTP data services that act as their own response handler: each owns an
 * AsyncHttpClient configured at construction, and subclasses issue get or post through it and
 * report to an optional callback.
 */
package com.seltadex.sdk.data.service;

import android.content.Context;

import com.seltadex.sdk.env.SeltadexSdkData;
import com.seltadex.sdk.http.AsyncHttpClient;
import com.seltadex.sdk.http.AsyncHttpResponseHandler;

public abstract class SeltadexSdkDataServiceBase extends AsyncHttpResponseHandler {

	/**
	 * 60000 ms, used as both the socket timeout and the retry timeout.
	 */
	private static final int SOCK_TIMEOUT = 1000*60;
	private static final int RETRY_TIMES = 1;
	
	private AsyncHttpClient mAsyncHttpClient;
	private ISeltadexSdkDataServiceHandler mCallBack;
	private Context mContext;
	
	protected String getUserAgent(){
		SeltadexSdkData data = SeltadexSdkData.getInstance(mContext);
		return data.getUserAgent();
	}
	
	/**
	 * mContext must be set before setUserAgent, because getUserAgent reads it; an override of
	 * getUserAgent runs here before the subclass's own fields are initialized.
	 */
	protected SeltadexSdkDataServiceBase(Context context){
		mContext = context;
		mAsyncHttpClient = new AsyncHttpClient();
		mAsyncHttpClient.setTimeout(SOCK_TIMEOUT);
		mAsyncHttpClient.setMaxRetriesAndTimeout(RETRY_TIMES, SOCK_TIMEOUT);
		mAsyncHttpClient.setUserAgent(getUserAgent());
	}
	
	protected Context getContext(){
		return mContext;
	}
	
	public void setDataServiceCallback(ISeltadexSdkDataServiceHandler handler){
		mCallBack = handler;
	}
	
	protected final ISeltadexSdkDataServiceHandler getCallBack(){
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
}
