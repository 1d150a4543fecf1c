/*
 * Exchanges a refresh token for new credentials by POSTing to the auth token URL with
 * grant_type=refresh_token and the token as parameters, then parses the reply into an
 * AuthResponse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.AuthResponse;

public class RefreshTokenRequest extends BaseRequest<AuthResponse> {

	public RefreshTokenRequest(String refreshToken, Response.Listener<AuthResponse> listener, Response.ErrorListener errorListener) {
		super(Method.POST, ServerConfig.sharedInstance()
				.getAuthTokenUrl(), listener, errorListener);
		setParams("grant_type", "refresh_token");
		setParams("refresh_token", refreshToken);
		// Assigns the inherited field directly to 0 instead of calling setSecureType, whereas the
		// other requests that set it use 1.
		mSecureType = 0;
	}

	@Override
	public AuthResponse parseData(byte[] data) throws VolleyError {
		AuthResponse response = new AuthResponse();
		response.parseBytes(data);
		return response;
	}
}
