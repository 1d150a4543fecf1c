/*
 * Sets a new password using a token: the token is POSTed as "code" together with the new password
 * to the cloud server. When DYCookieManager reports a stored cookie, that cookie is copied into a
 * "cookie" header; otherwise no cookie header is sent. The reply is parsed into a
 * ResetPasswordByTokenResponse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.DYCookieManager;
import com.calnetor.irobot.volley.response.ResetPasswordByTokenResponse;

public class ResetPasswordByTokenRequest extends BaseRequest<ResetPasswordByTokenResponse> {

	public ResetPasswordByTokenRequest(String token, String password, Response.Listener<ResetPasswordByTokenResponse> listener, Response.ErrorListener errorListener) {
		super(Method.POST, ServerConfig.sharedInstance().getCloudServer()
				+ "/user/password/init/byToken.json", listener, errorListener);
		setParams("code", token);
		setParams("password", password);
		// The cookie is read at construction, so a cookie stored after this request is built is
		// not included.
		if (DYCookieManager.getInstance().hasCookie()) {
			setHeader("cookie", DYCookieManager.getInstance().getCookie());
		}
	}

	@Override
	public ResetPasswordByTokenResponse parseData(byte[] data) throws VolleyError {
		ResetPasswordByTokenResponse response = new ResetPasswordByTokenResponse();
		response.parseBytes(data);
		return response;
	}
}
