/*
 * Resets a password by mobile. It POSTs the account's user name, the SMS code, the new password
 * taken from account.password, and isCodeStillUseful to the cloud server, then parses the reply
 * into a ResetPasswordResponse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.manager.AccountManager;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.ResetPasswordResponse;

public class ResetPasswordRequest extends BaseRequest<ResetPasswordResponse> {

	public ResetPasswordRequest(AccountManager.RoboAccount account, String smsCode, Response.Listener<ResetPasswordResponse> listener, Response.ErrorListener errorListener) {
		super(Method.POST, ServerConfig.sharedInstance().getCloudServer()
				+ "/user/password/init/byMobile.json", listener, errorListener);
		setParams("name", account.userName);
		setParams("code", smsCode);
		// String.valueOf(false) yields the text "false", so every request of this kind sends that
		// same value.
		setParams("isCodeStillUseful", String.valueOf(false));
		setParams("password", account.password);
	}

	@Override
	public ResetPasswordResponse parseData(byte[] data) throws VolleyError {
		ResetPasswordResponse response = new ResetPasswordResponse();
		response.parseBytes(data);
		return response;
	}
}
