/*
 * Sets up the analytics SDK and reports user and page events to it. The constructor always
 * pre-initialises the SDK, but fully initialises it only when it is not yet running and the
 * privacy service reports consent. Otherwise full init waits for a PrivacyAgreeEvent on the bus.
 * Once registered on the bus, the instance reports sign-in, token-refresh logouts and page start
 * and end events. Callers invoke doUserRegister and trackPageCreateTime directly. appKey and
 * channel are kept so that deferred init can reuse them.
 */
package com.calnetor.common.tracking.umeng;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calnetor.common.tracking.event.TrackPageEndEvent;
import com.calnetor.common.tracking.event.TrackPageStartEvent;
import com.calnetor.common_bus.BusManager;
import com.calnetor.common_bus.Subscribe;
import com.calnetor.common_bus.ThreadMode;
import com.calnetor.common_cloud.user.UserInfoManager;
import com.calnetor.common_cloud.user.event.LoginEvent;
import com.calnetor.common_cloud.user.event.LogoutEvent;
import com.calnetor.common_utils.net.NetUtils;
import com.calnetor.irr.rrp_api.privacy.PrivacyService;
import com.calnetor.irr.rrp_api.privacy.event.PrivacyAgreeEvent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class Umeng {
    private final Context mContext;
    private String appKey;
    private String channel;

    public Umeng(Context context, String appKey, String channel, boolean isDebug) {
        // Keeping the application context avoids holding on to a passed Activity for the life of
        // this object.
        this.mContext = context.getApplicationContext();
        this.appKey = appKey;
        this.channel = channel;
        // preInit runs on every construction, before the consent check.
        UMConfigure.preInit(mContext, appKey, channel);
        // 没初始化SDK才初始化，避免重复初始化
        if (!UMConfigure.getInitStatus()) {
            // The service is looked up through ARouter. When it is absent or reports no consent,
            // init is skipped here and left to the privacy event.
            PrivacyService privacyService = (PrivacyService) ARouter.getInstance().navigation(PrivacyService.class);
            if (privacyService != null && privacyService.checkPrivacyStatus()) {
                UMConfigure.init(mContext, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
            }
        }
        // Bus registration happens in every case, so the privacy-agree subscription is in place
        // even when init was deferred.
        init(isDebug);
    }

    private void init(boolean isDebug) {
        // 调试模式下，采集日志
        if (isDebug) {
            UMConfigure.setLogEnabled(true);
        }
        // 事件订阅
        BusManager.getBus().register(this);
    }

    @Subscribe
    public void onPrivacyAgreeReceived(PrivacyAgreeEvent event) {
        // 隐私协议同意后初始化
        if (!UMConfigure.getInitStatus()) {
            UMConfigure.init(mContext, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        }
    }

    // 登陆登出相关监控
    @Subscribe(threadMode = ThreadMode.IO)
    public void onUserLogin(LoginEvent event) {
        try {
            // 收集登录人的统计信息
            String userId = UserInfoManager.INSTANCE.getPrincipalName();
            // Sign-in is reported with the channel as the provider; an empty principal name skips
            // it, and any exception is only printed.
            if (!TextUtils.isEmpty(userId)) {
                MobclickAgent.onProfileSignIn(channel, userId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.IO)
    public void onUserLogout(LogoutEvent event) {
        // 刷新token导致的登出
        if (event.isRefreshToken() && !TextUtils.isEmpty(event.getMsg())) {
            // Only token-refresh logouts with a non-empty message are reported, as a RefreshToken
            // event carrying that message.
            HashMap<String, Object> map = new HashMap<>(1);
            map.put("msg", event.getMsg());
            MobclickAgent.onEventObject(mContext, "RefreshToken", map);
        }
    }

    /**
     * 用户注册
     */
    public void doUserRegister() {
        try {
            // 收集注册成功的人数
            String userId = UserInfoManager.INSTANCE.getPrincipalName();
            // Sends a __register event with the user id. Nothing is sent without a principal name,
            // and any exception is only printed.
            if (!TextUtils.isEmpty(userId)) {
                HashMap<String, String> params = new HashMap<>();
                params.put("userid", userId);
                MobclickAgent.onEvent(mContext, "__register", params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.IO)
    public void onTrackPageStart(TrackPageStartEvent event) {
        // Activities always get onResume for session tracking. When the event is flagged as having
        // a sub page, the page-name start is skipped, so a non-activity page then reports nothing.
        if (event.getPage() instanceof Activity) {
            Activity page = (Activity) event.getPage();
            MobclickAgent.onResume(page);
            if (!event.hasSubPage()) {
                MobclickAgent.onPageStart(page.getClass().getName());
            }
        } else {
            if (!event.hasSubPage()) {
                MobclickAgent.onPageStart(event.getPage().getClass().getName());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.IO)
    public void onTrackPageEnd(TrackPageEndEvent event) {
        // Mirrors onTrackPageStart: onPause for activities, and onPageEnd by class name only when
        // there is no sub page, so start and end pair on the same name.
        if (event.getPage() instanceof Activity) {
            Activity page = (Activity) event.getPage();
            MobclickAgent.onPause(page);
            if (!event.hasSubPage()) {
                MobclickAgent.onPageEnd(page.getClass().getName());
            }
        } else {
            if (!event.hasSubPage()) {
                MobclickAgent.onPageEnd(event.getPage().getClass().getName());
            }
        }
    }

    /**
     * 页面创建耗时统计，事件 B_0_3_1
     */
    public void trackPageCreateTime(Object page, long pageCreateTime) {
        // Zero or negative durations are dropped.
        if (pageCreateTime <= 0) {
            return;
        }
        // Only activities are reported; other page objects are ignored.
        if (page instanceof Activity) {
            Activity activity = (Activity) page;
            // The event is sent 4000 ms later on the timer's default scheduler and carries the
            // duration and the network type.
            Observable.timer(4000, TimeUnit.MILLISECONDS)
                    .subscribe(new DisposableObserver<Long>() {
                        @Override
                        public void onNext(Long aLong) {
                            try {
                                HashMap<String, Object> map = new HashMap<>(2);
                                map.put("cost", pageCreateTime);
                                // Any connection other than Wi-Fi is reported as "4G".
                                map.put("networkType", NetUtils.isWifi(activity) ? "WIFI" : "4G");
                                MobclickAgent.onEventObject(mContext, "B_0_3_1", map);
                            } catch (Exception e) {
                                e.printStackTrace();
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
    }
}
