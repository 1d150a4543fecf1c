/*
 * Signed Open API client whose concrete subclass picks the server, resource URI, user level and
 * response bean through its SeltadexSdkOpenApiDataRequestTag annotation. get and post build the
 * URL, append an OAuth signature query string obtained through the data bridge, and send the
 * object's fields as parameters. The service is its own response handler: onSuccess parses the
 * body with Gson into the bean for the callback, while failures and exceptions become a numeric
 * code passed on through HandleError.
 */
package com.seltadex.sdk.data.service.openapi;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.seltadex.sdk.ISeltadexSdkDataBridge;
import com.seltadex.sdk.annotation.SeltadexSdkOpenApiDataRequestTag;
import com.seltadex.sdk.bridge.SeltadexSdkDataBridgeProxy;
import com.seltadex.sdk.data.bean.SeltadexSdkCodeMessageBean;
import com.seltadex.sdk.env.SeltadexSdkEnv;
import com.seltadex.sdk.http.RequestParams;
import com.seltadex.sdk.logging.SeltadexSdkLogger;
import com.seltadex.sdk.oauth.SeltadexSdkOAuthHelper;
import com.seltadex.sdk.utils.SeltadexSdkObjectParamUtil;

import java.net.SocketTimeoutException;

import org.apache.http.Header;
import org.apache.http.client.HttpResponseException;
import org.apache.http.conn.ConnectTimeoutException;

public abstract class SeltadexSdkOpenApiDataService extends SeltadexSdkOpenApiDataServiceBase {

	private static final String LogTag = SeltadexSdkOpenApiDataService.class.getName();

	/**
	 * Filled once by init from the subclass annotation; without the annotation they stay null, and
	 * getRequestURL then fails on the null URI.
	 */
	private String serverAddr = null;
	private String requestUri = null;
	private Class<?> beanClass = null;
	private boolean isArrayBean = false;
	
	private SeltadexSdkDataBridgeProxy mDataBridgeProxy;

	public SeltadexSdkOpenApiDataService(Context context, ISeltadexSdkDataBridge dataBridge) {
		super(context);
		mDataBridgeProxy = new SeltadexSdkDataBridgeProxy(dataBridge);
		init();
	}

	private void init(){
		Class<?> clz = getClass();
		SeltadexSdkOpenApiDataRequestTag  tag = clz.getAnnotation(SeltadexSdkOpenApiDataRequestTag.class);
		if (null != tag){
			// serviceType 1 selects the fund server; every other value uses the general Open API
			// address.
			switch(tag.serviceType()){
			case 1:
				serverAddr = SeltadexSdkEnv.getMyFundOpenApi();
				break;
			default:
				serverAddr = SeltadexSdkEnv.getOpenApiURL();
				break;
			}
			requestUri = tag.uri();
			
			setUserLevel(tag.userLevel());
			
			beanClass = tag.bean();
			isArrayBean = tag.isArrayBean();
		}
	}
	
	
	/**
	 * Field initializers run before the constructor body, so this false default is set before init
	 * runs and does not overwrite the annotation's value.
	 */
	private boolean mIsUserLevel = false;
	
	protected boolean isUserLevel(){
		return mIsUserLevel;
	}
	
	protected void setUserLevel(boolean isUserLevel){
		mIsUserLevel = isUserLevel;
	}

	protected String getApiURL(final String func){
		return new StringBuilder().append(serverAddr).append(func).toString();
	}
	
	protected String getResouceURI(){
		return requestUri;
	}

	/**
	 * Joins the server, function segment and URI with exactly one slash: server "A/", func
	 * "get.json/" and uri "fund/list" give "A/get.json" after trimming, then
	 * "A/get.json/fund/list"; a URI of "/fund/list" gives the same result.
	 */
	@Override
	protected String getRequestURL(final String func) {
		
		StringBuilder sb =new StringBuilder(); 
		String apiURL = getApiURL(func);
		String uri = getResouceURI();
		if (apiURL.endsWith("/")){
			apiURL = apiURL.substring(0, apiURL.length() - 1);
		}
		sb.append(apiURL);
		if (!uri.startsWith("/")){
			sb.append("/");
		}
		sb.append(uri);
		
		
		return sb.toString();
	}

	@Override
	public void get(Object object) {
		SeltadexSdkLogger.getInstance().log(Log.DEBUG,LogTag, "GET =>" + getResouceURI());
		
		String url = getRequestURL("get.json/");
		// The signature is computed over the bare URL and the parameter object, before the query
		// separator is added.
		String signatureStr = SeltadexSdkOAuthHelper.getSignatureQueryStr(mDataBridgeProxy, url, "GET", object, isUserLevel());
			
		StringBuilder sbBuilder = new StringBuilder();
		sbBuilder.append(url);
		if (!url.endsWith("?")){
			sbBuilder.append("?");
		}
		sbBuilder.append(signatureStr);
		url = sbBuilder.toString();
		
		if(object != null){
			SeltadexSdkLogger.getInstance().log(Log.DEBUG,LogTag, "param =>" + SeltadexSdkObjectParamUtil.toContent(object));
		}
		// A null object sends the request with no parameters; otherwise its fields become request
		// parameters.
		if(object != null){
			RequestParams params = new RequestParams(SeltadexSdkObjectParamUtil.toMap(object));
			this.getAsyncHttpClient().get(this.getContext(), url, params, this);
		}else{
			this.getAsyncHttpClient().get(this.getContext(), url, this);
		}
	}

	@Override
	public void post(Object object) {
		SeltadexSdkLogger.getInstance().log(Log.DEBUG,LogTag, "GET =>" + getResouceURI());
		
		String url = getRequestURL("post.json/");
		String signatureStr = SeltadexSdkOAuthHelper.getSignatureQueryStr(mDataBridgeProxy, url, "POST", object, isUserLevel());
			
		StringBuilder sbBuilder = new StringBuilder();
		sbBuilder.append(url);
		if (!url.endsWith("?")){
			sbBuilder.append("?");
		}
		sbBuilder.append(signatureStr);
		url = sbBuilder.toString();
		
		if(object != null){
			SeltadexSdkLogger.getInstance().log(Log.DEBUG,LogTag, "param =>" + SeltadexSdkObjectParamUtil.toContent(object));
		}
		// Parameters go in a form-encoded body, while the signature stays in the query string.
		if(object != null){
			RequestParams params = new RequestParams(SeltadexSdkObjectParamUtil.toMap(object));
			this.getAsyncHttpClient().post(this.getContext(), url,
					 null, 
					 params,
					 "application/x-www-form-urlencoded",
					 this);
		}else{
			this.getAsyncHttpClient().post(this.getContext(), url, 
					 null, this);
		}
	}

	/**
	 * A null body, a Gson parse error or an exception thrown by the callback's onGetData is caught
	 * and reported as error -100. With no callback set, the body is only logged, not parsed.
	 */
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] response){
		String content;
		try {
			content = new String(response);
			
			SeltadexSdkLogger.getInstance().log(Log.DEBUG,LogTag, "content =>" + content);
			if (this.getCallBack() != null) {
				
				// array responses are wrapped so they map onto the bean's "datatable" field
				if(isArrayBean){
					// For example, a body of [1,2] becomes {"datatable":[1,2]}.
					content = String.format("{\"datatable\":%s}", content);
				}
				
				Gson gson = new Gson();
				Object data = gson.fromJson(content, beanClass);
				getCallBack().onGetData(data, this);
			}
		} catch (Exception e) {
			HandleError(-100, e.getMessage(), e);
			
		}
		return;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e){
		try {
			// Codes: an HTTP error keeps its status, e.g. 404; a socket timeout gives -97, a
			// connect timeout -96, and anything else, including a null throwable, -98.
			int errorCode = -98;
			if (e instanceof HttpResponseException){
				errorCode = ((HttpResponseException) e).getStatusCode();
			}else if (e instanceof SocketTimeoutException) {
				errorCode = -97;
			}else if (e instanceof ConnectTimeoutException) {
				errorCode = -96;
			}
			
			// A missing body is passed on as an empty string.
			String failResponse = errorResponse != null ? new String(errorResponse) : null;
			if (failResponse == null){
				failResponse = "";
			}
			
			HandleError(errorCode, failResponse, e);
			SeltadexSdkLogger.getInstance().log(Log.WARN, LogTag, e.toString());
		} catch (Exception _e) {
			SeltadexSdkLogger.getInstance().log(Log.WARN, LogTag, _e.toString());
		}
	}

	/**
	 * Exceptions thrown by the callback's onGetError are logged and not rethrown, so a failing
	 * handler cannot escape onSuccess or onFailure.
	 */
	public void HandleError(int statusCode, String contentStr, final Throwable e) {
		try {
			if (this.getCallBack() != null) {
				getCallBack().onGetError(statusCode, contentStr, e, this);
			}
		}
		catch (Exception _e){
			SeltadexSdkLogger.getInstance().logThrowable(Log.ERROR, LogTag, _e);
		}
	}

	/**
	 * Returns null if the text is null or parsing fails, since the exception is swallowed.
	 */
	public static SeltadexSdkCodeMessageBean getCodeMessage(String originalText) {
		SeltadexSdkCodeMessageBean returObj = null;

		try {
			Gson gson = new Gson();
			returObj = gson.fromJson(originalText, SeltadexSdkCodeMessageBean.class);
		} catch (Exception e) {

		}

		return returObj;
	}
}
