package com.calnetor.irobot.upgrade;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;

/**
 * 去服务器获取最新的App版本
 */
public class UpdateCheckRequest extends BaseRequest<UpdateCheckerResponse> {
    public UpdateCheckRequest(Response.Listener<UpdateCheckerResponse> listener, Response.ErrorListener errorListener) {
        // GET to a fixed path on the configured robo server.
        super(Method.GET, ServerConfig.sharedInstance().getRoboServer() + "/whitelist/version/android", listener, errorListener);
    }

    @Override
    public UpdateCheckerResponse parseData(byte[] response) throws VolleyError {
        UpdateCheckerResponse res = new UpdateCheckerResponse();
        // The response object fills itself from the raw reply bytes.
        res.parseBytes(response);
        return res;
    }
}
