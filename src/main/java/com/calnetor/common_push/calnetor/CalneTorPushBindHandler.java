/*
 * Binds this device's push token to the user on the gateway and unbinds it on logout. CommonPush
 * creates it in the main process, and start then receives the token, sends a bind and posts
 * AppPushInitCompletedEvent. While notifications are enabled it listens on the bus. It rebinds on
 * each LoginEvent and unbinds on each LogoutEvent, both in the IO thread mode.
 */
package com.calnetor.common_push.calnetor;

import android.text.TextUtils;

import com.calnetor.common_bus.BusManager;
import com.calnetor.common_bus.Subscribe;
import com.calnetor.common_bus.ThreadMode;
import com.calnetor.common_bus.event.AppPushInitCompletedEvent;
import com.calnetor.common_cloud.CloudClient;
import com.calnetor.common_cloud.user.event.LoginEvent;
import com.calnetor.common_cloud.user.event.LogoutEvent;
import com.calnetor.common_push.CommonPush;
import com.calnetor.common_push.common.net.BindRequestBean;
import com.calnetor.common_push.common.net.IService;
import com.calnetor.common_push.common.net.ResponseBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

/**
 * 绑定应用类：
 * 根据当前环境绑定或解绑推送用户
 */
public class CalneTorPushBindHandler {
    /**
     * 是否支持通知栏
     */
    private boolean isNotificationEnabled;

    /**
     * 推送设备 token
     */
    private String deviceToken;

    public CalneTorPushBindHandler(boolean isNotificationEnabled) {
        this.isNotificationEnabled = isNotificationEnabled;

        if (isNotificationEnabled) {
            // Without this registration the onLogin and onLogout subscribers never fire, so with
            // notifications off no bind or unbind follows login changes.
            BusManager.getBus().register(this);
        }
    }


    /**
     * 初始化 token
     *
     * @param deviceToken deviceToken
     */
    public void start(String deviceToken) {
        this.deviceToken = deviceToken;
        // The token is stored even when empty or notifications are off, but then neither the bind
        // nor the init-completed event happens.
        if (!TextUtils.isEmpty(deviceToken) && isNotificationEnabled) {
            requestBind();
            //通知推送初始化完成
            BusManager.getBus().post(new AppPushInitCompletedEvent(deviceToken));
        }
    }

    @Subscribe(threadMode = ThreadMode.IO)
    public void onLogin(LoginEvent loginEvent) {
        requestBind();
    }

    @Subscribe(threadMode = ThreadMode.IO)
    public void onLogout(LogoutEvent logoutEvent) {
        requestUnbind();
    }

    private boolean isInitSuccess() {
        // Needs at least two characters; a one-character or empty token counts as not initialized.
        return !TextUtils.isEmpty(deviceToken) && deviceToken.length() > 1;
    }

    /**
     * 绑定在线用户
     */
    public Observable<ResponseBean> bind() {
        // Without a usable token no request is made; subscribers get one ResponseBean with code -1
        // instead.
        if (!isInitSuccess()) {
            ResponseBean bean = new ResponseBean();
            bean.setCode(-1);
            return Observable.just(bean);
        }

        CommonPush commonPush = CommonPush.INSTANCE;

        BindRequestBean bean = new BindRequestBean();
        bean.setDeviceId(commonPush.getDeviceId());
        bean.setDeviceToken(deviceToken);
        // Throws NumberFormatException if the product id from CommonPush is not a decimal integer;
        // the default "0" gives 0.
        bean.setProdId(Integer.parseInt(commonPush.getProductId()));
        bean.setMobileTypeId(1);
        bean.setVersion(1);

        // The path prefix comes from getAdventureSubUrl, so setSubService or the environment
        // decides which service receives the request; the map passes each response through
        // unchanged.
        return getService().sendBindApp(commonPush.getAdventureSubUrl(), bean).map(new Function<ResponseBean, ResponseBean>() {
            @Override
            public ResponseBean apply(ResponseBean responseBean) {
                return responseBean;
            }
        });
    }

    public Observable<ResponseBean> unbind() {
        // Unlike bind, sends the request without checking the token, keyed only by the device id
        // from CommonPush.
        CommonPush commonPush = CommonPush.INSTANCE;

        return getService().sendUnBindApp(commonPush.getAdventureSubUrl(), commonPush.getDeviceId()).map(new Function<ResponseBean, ResponseBean>() {
            @Override
            public ResponseBean apply(ResponseBean responseBean) {
                return responseBean;
            }
        });
    }

    private void requestBind() {
        // Both conditions are checked again here because onLogin can arrive before start has
        // stored a token.
        if (canBindApp()) {
            bind().subscribe(new DisposableObserver<ResponseBean>() {
                @Override
                public void onNext(ResponseBean responseBean) {
                    CalnetorPushLog.Companion.log(false, "推送绑定成功信息:" + responseBean.getInfo());
                }

                // Failures are neither logged nor retried; the subscription just ends.
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    private void requestUnbind() {
        unbind().subscribe(new DisposableObserver<ResponseBean>() {
            @Override
            public void onNext(ResponseBean responseBean) {
                CalnetorPushLog.Companion.log(false, "推送用户解绑成功");
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private boolean canBindApp() {
        return isNotificationEnabled && isInitSuccess();
    }

    private IService getService() {
        // A new service proxy is built from the gateway Retrofit on each call.
        return CloudClient.INSTANCE.getClient().getGateWayUrlRetrofit().create(IService.class);
    }
}
