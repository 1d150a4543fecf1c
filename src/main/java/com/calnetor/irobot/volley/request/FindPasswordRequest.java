/*
 * Starts password recovery by posting an account's user name to the cloud server's
 * /user/password/reset/sendMobileMsg.json and parses the reply as a FindPasswordResponse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.manager.AccountManager;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.FindPasswordResponse;

public class FindPasswordRequest extends BaseRequest<FindPasswordResponse> {

    public FindPasswordRequest(AccountManager.RoboAccount account, Response.Listener<FindPasswordResponse> listener,
                               Response.ErrorListener errorListener) {
        super(Method.POST, ServerConfig.sharedInstance().getCloudServer()+
                "/user/password/reset/sendMobileMsg.json", listener, errorListener);
        // Only userName is read from the account, and this request sets no secure type or cookie.
        setParams("name", account.userName);
    }

    @Override
    public FindPasswordResponse parseData(byte[] data) throws VolleyError {
        FindPasswordResponse res = new FindPasswordResponse();
        res.parseBytes(data);
        return res;
    }
}
