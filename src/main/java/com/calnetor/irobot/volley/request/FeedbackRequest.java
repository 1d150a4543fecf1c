/*
 * Posts user feedback text with device details to the cloud server's /Feedback.json and parses the
 * reply as a FeedbackResponse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.DeviceInfo;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.FeedbackResponse;

public class FeedbackRequest extends BaseRequest<FeedbackResponse> {

    public FeedbackRequest(String content, Response.Listener<FeedbackResponse> listener, Response.ErrorListener errorListener) {
        super(Method.POST, ServerConfig.sharedInstance().getCloudServer() + "/Feedback.json", listener,
                errorListener);
        setSecureType(1);
        // Subject and source are fixed strings, and only the comment content changes with the
        // caller.
        setParams("feedbackInfo.subject","萝卜理财用户反馈");
        // The description field carries the app version, user_os carries the OS version from
        // DeviceInfo, and user_ua is always "Android".
        setParams("feedbackInfo.description", DeviceInfo.getAppVersion());
        setParams("feedbackInfo.comment_content", content);
        setParams("feedbackInfo.user_os", DeviceInfo.getOSVersion());
        setParams("feedbackInfo.user_ua", "Android");
        setParams("feedbackInfo.source", "萝卜理财随便填");

    }

    @Override
    public FeedbackResponse parseData(byte[] data) throws VolleyError {
        FeedbackResponse res = new FeedbackResponse();
        res.parseBytes(data);
        return res;
    }
}
