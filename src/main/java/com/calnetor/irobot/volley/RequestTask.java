/*
 * Prepares one request before it is queued: it stamps a cached device-statistics header, then
 * decides how to authorize. Outside DEV mode, requests with secure type 1 need an unexpired access
 * token. If the token has expired, the first task to notice starts a refresh guarded by
 * RequestTaskManager's shared flag, while later tasks park their requests in its pending list. On
 * success, this request and each uncancelled pending one get the new bearer token and IMMEDIATE
 * priority. On failure, all of them receive the error, the stored user is cleared and the login
 * screen opens.
 */
package com.calnetor.irobot.volley;

import android.content.Intent;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.RoboApplication;
import com.calnetor.irobot.utils.DYLog;
import com.calnetor.irobot.utils.DeviceInfo;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.utils.UserManager;
import com.calnetor.irobot.utils.Utils;
import com.calnetor.irobot.view.LoginActivity;
import com.calnetor.irobot.volley.request.RefreshTokenRequest;
import com.calnetor.irobot.volley.response.AuthResponse;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 1. Add statistical data
 * 2. Refresh access token if needed, then start request
 */
public class RequestTask {

    /**
     * The wrapped request, tagged with this task in the constructor so a tag-based cancel can
     * target it by task.
     */
    private BaseRequest<?> mRequest;
    private BaseManager mManager;
    /**
     * Statistics JSON shared by all tasks, built on first use and reused for the rest of the
     * process.
     */
    private static String mStatisticalData;

    public RequestTask(BaseRequest<?> request, BaseManager manager) {
        mRequest = request;
        mManager = manager;
        mRequest.setTag(this);
    }

    public void start() {
        // A request cancelled before start is neither stamped nor queued, and it never triggers a
        // token refresh.
        if (!mRequest.isCanceled()) {
            addStatisticalData();
            checkSecurity();
        }
    }

    private void addStatisticalData() {
        mRequest.setHeader("DYes-Req-Robo", getStatisticalData());
    }

    private void checkSecurity() {
        int secureType = mRequest.getSecureType();
        // Only secure type 1 outside DEV checks expiry. For example, secure type 0 in production,
        // or any type in DEV, takes the else branch.
        if (!ServerConfig.sharedInstance().getServerMode().equals("DEV")
                && secureType == 1) {
            boolean isAccessTokenExpired
                    = UserManager.isAccessTokenExpired(RoboApplication.getApplication());
            DYLog.d("test", "checkSecurity : access token is expired = " + isAccessTokenExpired);
            if (isAccessTokenExpired) {
                // The refreshing flag lets exactly one task own the refresh. A second expired
                // secure request that arrives meanwhile waits in the pending list instead of
                // starting another refresh.
                if (!RequestTaskManager.getInstance().isTokenRefreshing()) {
                    refreshToken();
                } else {
                    RequestTaskManager.getInstance().addPendingRequest(mRequest);
                }
            } else {
                String accessToken = UserManager
                        .getAccessToken(RoboApplication.getApplication());
                mRequest.setHeader("Authorization", "Bearer " + accessToken);
                DYLog.i("test", "add request into queue: " + mRequest.getUrl());
                // access token is not expired
                mManager.addReuqest(mRequest);
            }
        } else {
            // The token may be null, for example when no user is stored; the request is then sent
            // without an Authorization header.
            String accessToken = UserManager
                    .getAccessToken(RoboApplication.getApplication());
            if (accessToken != null) {
                mRequest.setHeader("Authorization", "Bearer " + accessToken);
            }
            mManager.addReuqest(mRequest);
        }
    }

    private void refreshToken() {
        // The flag is set before the refresh is queued, so tasks that start in the meantime park
        // their requests instead of refreshing again.
        RequestTaskManager.getInstance().setTokenRefreshing(true);
        String refreshToken
                = UserManager.getRefreshToken(RoboApplication.getApplication());
        DYLog.d("test", "refresh token");
        RefreshTokenRequest request = new RefreshTokenRequest(refreshToken,
                new Response.Listener<AuthResponse>() {
                    @Override
                    public void onResponse(AuthResponse result) {
                        UserManager.save(RoboApplication.getApplication(), result);
                        RequestTaskManager.getInstance().setTokenRefreshing(false);
                        // If this task's own request was cancelled during the refresh, only it is
                        // dropped; the pending requests are still sent and the list cleared.
                        String accessToken = result.getAccessToken();
                        if (!mRequest.isCanceled()) {
                            mRequest.setHeader("Authorization", "Bearer " + accessToken);
                            // IMMEDIATE priority lets requests that waited for the refresh go
                            // ahead of ordinary work already in Volley's priority queue.
                            mRequest.setPriority(Request.Priority.IMMEDIATE);
                            DYLog.i("test", "add request into queue after refresh token: "
                                    + mRequest.getUrl());
                            mManager.addReuqest(mRequest);
                        }

                        ArrayList<BaseRequest<?>> pendingRequestList
                                = RequestTaskManager.getInstance().getPendingRequestList();
                        for (BaseRequest<?> pendingRequest : pendingRequestList) {
                            if (!pendingRequest.isCanceled()) {
                                pendingRequest.setHeader("Authorization", "Bearer " + accessToken);
                                pendingRequest.setPriority(Request.Priority.IMMEDIATE);
                                DYLog.i("test", "add pending request into queue: "
                                        + mRequest.getUrl());
                                mManager.addReuqest(pendingRequest);
                            }
                        }

                        // clear list
                        RequestTaskManager.getInstance().clearPendingRequestList();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DYLog.e("test", "refresh token error happen!");
                RequestTaskManager.getInstance().setTokenRefreshing(false);
                // The owning request receives the refresh error through its own error path, so its
                // caller sees the failure as if the request itself had failed.
                mRequest.deliverError(error);

                ArrayList<BaseRequest<?>> pendingRequestList
                        = RequestTaskManager.getInstance().getPendingRequestList();
                for (BaseRequest<?> pendingRequest : pendingRequestList) {
                    if (!pendingRequest.isCanceled()) {
                        pendingRequest.deliverError(error);
                    }
                }

                // clear list
                RequestTaskManager.getInstance().clearPendingRequestList();

                // clear user manager, logout operation
                UserManager.clear(RoboApplication.getApplication());
                Intent intent = new Intent();
                intent.setClass(RoboApplication.getApplication(), LoginActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is required because the login screen is started from the
                // application context rather than from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RoboApplication.getApplication().startActivity(intent);
            }
        });
        // The refresh request is queued directly with the default retry policy and does not pass
        // through checkSecurity, so it needs no access token itself.
        mManager.addReuqest(request);
    }

    private static String getStatisticalData() {
        // Built only once. If a JSONException is thrown, the field stays null, null is returned
        // for this call, and the next call tries again.
        if (mStatisticalData == null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("deviceId", DeviceInfo.getUUID());
                jsonObject.put("deviceType", "android");
                jsonObject.put("deviceBrand", DeviceInfo.getBrand());
                jsonObject.put("systemVersion", DeviceInfo.getOSVersion());
                jsonObject.put("appVersion", DeviceInfo.getAppVersion());
                jsonObject.put("appName", "ROBO");
                jsonObject.put("channel", Utils.getMetaValue(RoboApplication.getApplication(), "channel"));
                mStatisticalData = jsonObject.toString();
                DYLog.i("statistical data: " + mStatisticalData);
            } catch (JSONException e) {
                DYLog.printStackTrace(e);
            }
        }

        return mStatisticalData;
    }
}
