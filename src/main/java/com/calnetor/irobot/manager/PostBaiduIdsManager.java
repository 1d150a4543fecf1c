/*
 * Posts a channel ID and a user ID to the server by appending both to the request URL.
 * setDeviceInfo must run first. Otherwise both fields are null, and Java string concatenation
 * writes the text null into the URL.
 */
package com.calnetor.irobot.manager;

import com.android.volley.Response;
import com.calnetor.irobot.utils.DYLog;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseManager;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.RequestTask;
import com.calnetor.irobot.volley.request.PostBaiduIdsRequest;
import com.calnetor.irobot.volley.response.PostBadiduIdsResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PostBaiduIdsManager extends BaseManager {

    private String channelId;
    private String userId;

    public BaseRequest<?> postDeviceInfo(
            Response.Listener<PostBadiduIdsResponse> respListener,
            Response.ErrorListener errListener) {

        DYLog.d("PostDeviceInfoManager PostDeviceInfo", "chanaleId = "
                + channelId + " userId = " + userId);
        // The separator is the URL-encoded form of |, which is %7C. If encoding failed, the empty
        // default would join the two IDs with no separator.
        String spiltSign = "";
        try {
            spiltSign = URLEncoder.encode("|", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            DYLog.printStackTrace(e);
        }
        String serverURL = ServerConfig.sharedInstance().getPostDeviceUrl();
        // For example, channelId abc and userId 42 produce the base URL followed by abc%7C42. The
        // IDs themselves are appended without encoding.
        serverURL += channelId;
        serverURL += spiltSign;
        serverURL += userId;
        PostBaiduIdsRequest task = new PostBaiduIdsRequest(respListener,
                errListener, serverURL);
        task.setShouldCache(false);
        RequestTask mTask = new RequestTask(task, this);
        mTask.start();
        return task;
    }

    public void setDeviceInfo(String channelId, String userId) {
        this.channelId = channelId;
        this.userId = userId;
    }

}
