/*
 * Sends user feedback text to the server. It builds a FeedbackRequest, starts it through a
 * RequestTask tied to this manager, and returns the request as a handle.
 */
package com.calnetor.irobot.manager;

import com.android.volley.Response;
import com.calnetor.irobot.volley.BaseManager;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.RequestTask;
import com.calnetor.irobot.volley.request.FeedbackRequest;
import com.calnetor.irobot.volley.response.FeedbackResponse;

public class CloudManager extends BaseManager {
    /**
     * request volley feedback request
     *****/
    public BaseRequest<?> requestFeedback(String content,
            final Response.Listener<FeedbackResponse> listener,
            final Response.ErrorListener errorListener) {
        // The outcome reaches only the listeners; the returned request is a handle, not the
        // result.
        BaseRequest<?> request = new FeedbackRequest(content, listener,
                errorListener);
        RequestTask task = new RequestTask(request, this);
        task.start();
        return request;
    }
}
