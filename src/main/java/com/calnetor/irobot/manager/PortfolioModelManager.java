/*
 * Requests portfolio model data: the model list, its update time and the asset list. None of the
 * three methods takes an argument or sets cache flags, so each runs with its request's defaults.
 * Each request is started at once and returned so the caller can hold it. The manager keeps no
 * fields, and the three calls do not depend on each other's order.
 */
package com.calnetor.irobot.manager;

import com.android.volley.Response;
import com.calnetor.irobot.volley.BaseManager;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.RequestTask;
import com.calnetor.irobot.volley.request.PortfolioAssetListRequest;
import com.calnetor.irobot.volley.request.PortfolioModelListRequest;
import com.calnetor.irobot.volley.request.PortfolioModelUpdateTimeRequest;
import com.calnetor.irobot.volley.response.PortfolioAssetListResponse;
import com.calnetor.irobot.volley.response.PortfolioModelListResponse;
import com.calnetor.irobot.volley.response.PortfolioModelUpdateTimeResponse;

public class PortfolioModelManager extends BaseManager{
    
    public BaseRequest<?> requestPortfolioModelUpdateTime(
            Response.Listener<PortfolioModelUpdateTimeResponse> respListener,
            Response.ErrorListener errListener) {
        // The update time and the model list are separate requests, and nothing here checks one
        // before sending the other. Any coordination between them is left to the caller.
        PortfolioModelUpdateTimeRequest request = new PortfolioModelUpdateTimeRequest(respListener, errListener);
        RequestTask task = new RequestTask(request, this);
        task.start();
        return request;
    }
    
    public BaseRequest<?> requestPortfolioModelList(
            Response.Listener<PortfolioModelListResponse> respListener,
            Response.ErrorListener errListener) {
        PortfolioModelListRequest request = new PortfolioModelListRequest(respListener, errListener);
        RequestTask task = new RequestTask(request, this);
        task.start();
        return request;
    }
    
    public BaseRequest<?> requestPortfolioAssetList(
            Response.Listener<PortfolioAssetListResponse> respListener,
            Response.ErrorListener errListener) {
        PortfolioAssetListRequest request = new PortfolioAssetListRequest(respListener, errListener);
        RequestTask task = new RequestTask(request, this);
        task.start();
        return request;
    }

}
