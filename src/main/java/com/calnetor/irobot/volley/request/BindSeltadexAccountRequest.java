/*
 * Posts the result string of a TradingResult as a UTF-8 JSON body to the robo server's
 * /user/bind/seltadex path and parses the reply as a SeltadexAccountResponse. The event is held in
 * a field until Volley asks for the body. A successful delivery records the bound state in
 * UserManager before the listener runs.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.trade.TradingResult;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.utils.UserManager;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.SeltadexAccountResponse;

import java.io.UnsupportedEncodingException;

public class BindSeltadexAccountRequest extends BaseRequest<SeltadexAccountResponse> {

    /**
     * Read only in getBody, which Volley calls when the request is sent, so the event's result
     * must be available by then.
     */
    private TradingResult mTradingEvent;

    public BindSeltadexAccountRequest(TradingResult event, Response.Listener<SeltadexAccountResponse> listener,
                                   Response.ErrorListener errorListener) {

        super(Method.POST, ServerConfig.sharedInstance().getRoboServer() + "/user/bind/seltadex", listener,
                errorListener);
        mTradingEvent = event;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            // Because getBody is overridden, the body is exactly this encoded string.
            return mTradingEvent.getResult().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AuthFailureError("", e);
        }
    }

    @Override
    public String getBodyContentType() {
        return "application/json;charset=UTF-8";
    }

    @Override
    protected void deliverResponse(SeltadexAccountResponse response) {
        // Set only for a successfully parsed response, since Volley routes failures to the error
        // listener instead.
        UserManager.putHasBindSeltadexToken(true);
        super.deliverResponse(response);
    }

    @Override
    public SeltadexAccountResponse parseData(byte[] data) throws VolleyError {
        SeltadexAccountResponse res = new SeltadexAccountResponse();
        res.parseBytes(data);
        return res;
    }
}
