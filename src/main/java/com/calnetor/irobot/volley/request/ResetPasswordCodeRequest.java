/*
 * Starts a password reset by POSTing passportType=MOBILE to the cloud server's reset passport
 * endpoint. Any stored cookie is attached as a header, and the reply is parsed into a
 * ResetPasswordCodeResponse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.DYCookieManager;
import com.calnetor.irobot.volley.response.ResetPasswordCodeResponse;

public class ResetPasswordCodeRequest extends BaseRequest<ResetPasswordCodeResponse> {

	public ResetPasswordCodeRequest(Response.Listener<ResetPasswordCodeResponse> listener, Response.ErrorListener errorListener) {
		super(Method.POST, ServerConfig.sharedInstance().getCloudServer() + "/user/password/reset/passport.json", listener, errorListener);
		setParams("passportType", "MOBILE");
		// The hasCookie check keeps the header out entirely when there is no cookie; the value is
		// taken at construction time, not at send time.
		if (DYCookieManager.getInstance().hasCookie()) {
			setHeader("cookie", DYCookieManager.getInstance().getCookie());
		}
	}

	@Override
	public ResetPasswordCodeResponse parseData(byte[] data) throws VolleyError {
		ResetPasswordCodeResponse response = new ResetPasswordCodeResponse();
		response.parseBytes(data);
		return response;
	}
}
