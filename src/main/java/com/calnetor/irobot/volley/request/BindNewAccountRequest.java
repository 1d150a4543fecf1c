/*
 * Binds a new passport account by POST to the gateway server's /wechatbind/newPassport.json. It
 * takes username, mobile number and password from a RoboAccount plus a separate code, and parses
 * the reply as a BindAccountResponse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.manager.AccountManager;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.BindAccountResponse;

public class BindNewAccountRequest extends BaseRequest<BindAccountResponse> {

    public BindNewAccountRequest(AccountManager.RoboAccount account, String code, Response.Listener<BindAccountResponse>
            listener, Response.ErrorListener errorListener) {
        super(Method.POST, ServerConfig.sharedInstance().getGatewayServer() + "/wechatbind/newPassport" +
                ".json", listener, errorListener);
        setSecureType(1);
        // All four values are set unconditionally, with no check on the account's fields.
        setParams("username", account.userName);
        setParams("mobile", account.phoneNumber);
        setParams("password", account.password);
        setParams("code", code);
    }

    @Override
    public BindAccountResponse parseData(byte[] data) throws VolleyError {
        BindAccountResponse res = new BindAccountResponse();
        res.parseBytes(data);
        return res;
    }

}
