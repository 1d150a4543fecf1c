/*
 * Binds an existing passport account by POST to the gateway server's
 * /wechatbind/existPassport.json, sending username, password and an optional captcha. When the
 * cookie manager holds a cookie, it is attached as a Cookie header and the attachment is logged.
 * The reply is parsed as a BindAccountResponse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.DYLog;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.DYCookieManager;
import com.calnetor.irobot.volley.response.BindAccountResponse;

public class BindExistAccountRequest extends BaseRequest<BindAccountResponse> {

    public BindExistAccountRequest(String username, String password, String captcha, Response.Listener<BindAccountResponse> listener,
                                   Response.ErrorListener errorListener) {
        super(Method.POST, ServerConfig.sharedInstance().getGatewayServer() + "/wechatbind/existPassport" +
                ".json", listener, errorListener);
        setSecureType(1);
        // Everything from the first @ on is dropped, so "name@suffix" is sent as "name" and a name
        // with no @ goes unchanged. A leading @ leaves an empty username.
        int index = username.indexOf("@");
        String userName = index >= 0 ? username.substring(0, index) : username;
        setParams("username", userName);
        setParams("password", password);
        // A null captcha means the parameter is left out entirely rather than sent empty.
        if (captcha != null) {
            setParams("captcha", captcha);
        }
        if (DYCookieManager.getInstance().hasCookie()) {
            setHeader("Cookie", DYCookieManager.getInstance().getCookie());
            DYLog.d("test", "BindExistAccountRequest set cookie");
        }
    }

    @Override
    public BindAccountResponse parseData(byte[] data) throws VolleyError {
        BindAccountResponse res = new BindAccountResponse();
        res.parseBytes(data);
        return res;
    }

}
