/*
 * Registers a new account by POSTing the account's user name, phone number and password together
 * with an SMS code to the cloud server's mobile registration endpoint. The reply is parsed into a
 * RegisterAccountResponse. No secure type is set for this call.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.manager.AccountManager;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.RegisterAccountResponse;

public class RegisterAccountRequest extends BaseRequest<RegisterAccountResponse> {

	public RegisterAccountRequest(AccountManager.RoboAccount account, String smsCode, Response.Listener<RegisterAccountResponse> listener, Response.ErrorListener errorListener) {
		super(Method.POST, ServerConfig.sharedInstance().getCloudServer()
				+ "/regist/mobileRegist.json", listener, errorListener);
		// account must be non-null; its userName, phoneNumber and password fields are read here,
		// once, while the request is built.
		setParams("username", account.userName);
		setParams("mobile", account.phoneNumber);
		setParams("password", account.password);
		setParams("code", smsCode);
	}

	@Override
	public RegisterAccountResponse parseData(byte[] data) throws VolleyError {
		RegisterAccountResponse response = new RegisterAccountResponse();
			response.parseBytes(data);
		return response;
	}
}
