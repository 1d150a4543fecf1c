/*
 * Starts the GrowingIO SDK and keeps it in step with privacy consent, login state and app events
 * received over BusManager. The constructor registers on the bus, starts the SDK with collection
 * disabled unless consent is already given, and schedules a delayed first user refresh. Later,
 * PrivacyAgreeEvent turns collection on, LoginEvent and LogoutEvent refresh the user id, and
 * TrackEvent is forwarded as a GrowingIO event. The constructor is package-private and is reached
 * through Tracking.initGrowingIO, which builds it only once.
 */
package com.calnetor.common.tracking;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calnetor.common.tracking.event.TrackEvent;
import com.calnetor.common_bus.BusManager;
import com.calnetor.common_bus.Subscribe;
import com.calnetor.common_bus.ThreadMode;
import com.calnetor.common_cloud.user.User;
import com.calnetor.common_cloud.user.UserInfoManager;
import com.calnetor.common_cloud.user.event.LoginEvent;
import com.calnetor.common_cloud.user.event.LogoutEvent;
import com.calnetor.irr.rrp_api.privacy.PrivacyService;
import com.calnetor.irr.rrp_api.privacy.event.PrivacyAgreeEvent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class GrowingIOTrack {

    GrowingIOTrack(Application application, String channel, boolean isDebug) {
        BusManager.getBus().register(this);
        boolean isPrivacyAgree = false;
        // If no PrivacyService is routed, consent stays false and collection starts disabled.
        PrivacyService privacyService = ARouter.getInstance().navigation(PrivacyService.class);
        if (privacyService != null) {
            isPrivacyAgree = privacyService.checkPrivacyStatus();
        }
        Configuration configuration = new Configuration()
                .trackAllFragments()
                .setChannel(channel)
                .setDebugMode(isDebug)
                .enablePushTrack()
                .setRequireAppProcessesEnabled(false)
                .setReadClipBoardEnable(false);
        // Tracking.setNeedOaId must be called before initGrowingIO for this to take effect, since
        // the flag is read only here.
        if (Tracking.INSTANCE.isNeedOaId()) {
            configuration.setOAIDEnable(true);
        }

        if (!isPrivacyAgree) {
            //在采集配置初始化时，禁用数据采集功能，用户同意后，可以用接口调用开启数据采集的功能
            configuration.disableDataCollect();
        }

        GrowingIO.startWithConfiguration(application, configuration);
        init();
    }

    @com.calnetor.common_bus.Subscribe
    public void onPrivacyAgreeReceived(PrivacyAgreeEvent event) {
        AbstractGrowingIO.getInstance().enableDataCollect();
    }

    private void init() {
        // Ten seconds after construction, on the main thread, the user id and the visitor
        // grayGroup are pushed; errors from the timer are ignored.
        Observable.timer(10000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Long>() {
            @Override
            public void onNext(Long aLong) {
                refreshUserInfo();
                String deviceGayValue = getDeviceGayValue();
                if (!TextUtils.isEmpty(deviceGayValue)) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("grayGroup", deviceGayValue);
                        Log.i("GrowingIO setVisitor", object.toString());
                        AbstractGrowingIO.getInstance().setVisitor(object);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Returns the first character of the device id from IAppInfo, uppercased, e.g. a device id of
     * "b72c" gives "B"; a missing IAppInfo or an empty id gives "", which callers treat as no
     * group.
     */
    private String getDeviceGayValue() {
        IAppInfo appInfo = Tracking.INSTANCE.getIAppInfo();
        if (appInfo != null) {
            String deviceId = appInfo.getDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
                return deviceId.substring(0, 1).toUpperCase();
            }
        }
        return "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN_THREAD)
    public void onReceive(TrackEvent event) {
        // With an "info" parameter, that string is parsed as a JSON object and sent as the event's
        // attributes; the other parameters in the map are not sent in that case.
        if (event.getParamMap().containsKey("info")) {
            String info = event.getParamMap().get("info");
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(info);
                JSONArray keys = jsonObject.names();
                if (keys.length() > 0) {
                    for (int j = 0; j < keys.length(); j++) {
                        String key = (String) keys.get(j);
                        Object value = jsonObject.get(key);
                        // Strings and numbers are kept as they are; any other value, such as a
                        // nested object or array, is replaced by its text form unless that text is
                        // longer than 1000 characters, in which case the original value stays in
                        // place.
                        if (value instanceof String || value instanceof Number) {
                            jsonObject.put(key, value);
                        } else {
                            String valueString = value.toString();
                            if (valueString.length() > 1000) continue;
                            jsonObject.put(key, valueString);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // If info is not valid JSON or processing throws, the whole parameter map, info
                // included, is sent as the attributes instead.
                jsonObject = new JSONObject(event.getParamMap());
            }
            AbstractGrowingIO.getInstance().track(event.getEventId(), jsonObject);
        } else {
            AbstractGrowingIO.getInstance().track(event.getEventId());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN_THREAD)
    public void onLogin(LoginEvent event) {
        refreshUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN_THREAD)
    public void onLogout(LogoutEvent event) {
        refreshUserInfo();
    }

    /**
     * Logged-in users with an account bean get the principal name as user id plus the grayGroup
     * people variable; logged-in users without an account bean change nothing; logged-out users
     * have their id cleared.
     */
    private void refreshUserInfo() {
        if (User.INSTANCE.isLogin()) {
            if (User.INSTANCE.getAccountBean() != null) {
                //GrowingIO setUserId
                String userId = UserInfoManager.INSTANCE.getPrincipalName();
                AbstractGrowingIO.getInstance().setUserId(userId);

                //GrowingIO setPeopleVariable("grayGroup","A")
                String deviceGayValue = getDeviceGayValue();
                if (!TextUtils.isEmpty(deviceGayValue)) {
                    Log.i("GrowingIO setVisitor", deviceGayValue);
                    AbstractGrowingIO.getInstance().setPeopleVariable("grayGroup", deviceGayValue);
                }

            }
        } else {
            AbstractGrowingIO.getInstance().clearUserId();
        }

    }


}
