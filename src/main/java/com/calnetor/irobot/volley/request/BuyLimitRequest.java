/*
 * Fetches buy limits by GET for either a portfolio or a whitelist model, chosen by isPortfolio,
 * and parses them as a BuyLimitResonse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.BuyLimitResonse;

public class BuyLimitRequest extends BaseRequest<BuyLimitResonse> {

    public BuyLimitRequest(long assetClassId, boolean isPortfolio, Response.Listener<BuyLimitResonse> listener,
                           Response.ErrorListener errorListener) {
        // The same id fills either path: 7 gives "/portfolio/7/limits" when isPortfolio is true,
        // and "/whitelist/model/7/limits" otherwise.
        super(Method.GET, ServerConfig.sharedInstance().getRoboServer() + String.format(isPortfolio ? "/portfolio" +
                "/%d/limits":"/whitelist/model/%d/limits", assetClassId), listener, errorListener);
        // Secure type 1 is set only for the portfolio path, and the model path skips this call.
        if (isPortfolio) {
            setSecureType(1);
        }
    }

    @Override
    public BuyLimitResonse parseData(byte[] data) throws VolleyError {
        BuyLimitResonse res = new BuyLimitResonse();
        res.parseBytes(data);
        return res;
    }


}
