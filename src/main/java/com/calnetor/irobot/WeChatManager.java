/*
 * Process-wide holder for the WeChat open API used for WeChat login. Callers must first call
 * createWXAPI, which builds the API object and records whether WeChat is installed and supports
 * the API; registeApp, requestToken and unregisterApp all use that object and fail if it was never
 * created. A login code set by other code through setLoginCode is kept here for later reads.
 */
package com.calnetor.irobot;

import android.app.Activity;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendAuth;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信操作管理类
 * 
 * @example <br>
 * 
 *          1. 初始化创建 IWXAPI对象 createWXAPI( )<br>
 *          2. 向微信注册APP ID registeApp( )<br>
 *          3. 拉起微信开放的鉴权界面 requestToken( )<br>
 *          <br>
 * 
 */
public class WeChatManager {

	public static final String TAG = "WeChatManager";
	
	private static final String APPID = "YOUR_WECHAT_APP_ID";
	
	/** 微信开放API */
	private IWXAPI api;

	/** 微信服务器是否已经注册该APP */
	private boolean isRegisted;
	
	private boolean isWXAppInstalled;
	
	private boolean isWXAppSupportAPI;
	
	private String loginCode;
	
	private static WeChatManager instance;
	
	public static WeChatManager sharedInstance() {
		if (instance == null) {
			synchronized (WeChatManager.class) {
				if (instance == null) {
					instance = new WeChatManager();
				}
			}
		}
		return instance;
	}

	/**
	 * 实例化一个WeChatAPI
	 * 
	 * @param activity
	 * @return
	 */
	public IWXAPI createWXAPI(Activity activity) {
		api = WXAPIFactory.createWXAPI(activity, APPID, false);
		// Both flags are captured once here and are not refreshed by their getters, so they
		// reflect WeChat's state at the time the API was created.
		isWXAppInstalled = api.isWXAppInstalled();
		isWXAppSupportAPI = api.isWXAppSupportAPI();
		return api;
	}

	/**
	 * 向微信注册APPID
	 */
	public boolean registeApp() {
		isRegisted = api.registerApp(APPID);
		return isRegisted;
	}
	
	public boolean isRegisted() {
	    return isRegisted;
	}

	public boolean isWXAppInstalled() {
		return isWXAppInstalled;
	}
	
	public boolean isWXAppSupportAPI() {
		return isWXAppSupportAPI;
	}
	
	/**
	 * 调出微信的鉴权界面，发送授权请求
	 */
	public void requestToken() {
		SendAuth.Req req = new SendAuth.Req();
		// Asks for the user-info scope; the fixed state string travels with the request.
		req.scope = "snsapi_userinfo";
		req.state = "app.example";
		api.sendReq(req);
	}
	
	public void unregisterApp() {
	    api.unregisterApp();
	}

	/**
	 * Get login code
	 * @return
	 */
	public String getLoginCode() {
		return loginCode;
	}

	/**
	 * Set login code
	 * @param loginCode
	 */
	public void setLoginCode(String loginCode) {
		this.loginCode = loginCode;
	}

}
