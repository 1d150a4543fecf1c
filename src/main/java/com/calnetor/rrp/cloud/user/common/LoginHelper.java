package com.calnetor.rrp.cloud.user.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.calnetor.common_bus.BusManager;
import com.calnetor.common_cloud.user.User;
import com.calnetor.common_cloud.user.UserInfoManager;
import com.calnetor.common_cloud.user.UserManager;
import com.calnetor.common_cloud.user.bean.BaseContentBean;
import com.calnetor.common_cloud.user.bean.Oauth2TokenBean;
import com.calnetor.common_storage.SPUtils;
import com.calnetor.common_utils.Utils;
import com.calnetor.common_utils.toast.ToastUtils;
import com.calnetor.iia.module_common.ModuleCommon;
import com.calnetor.iia.module_common.base.rxjava.observer.NextErrorObserver;
import com.calnetor.iia.module_common.utils.RxJavaUtils;
import com.calnetor.rrp.cloud.common.event.DeregisterEvent;
import com.calnetor.rrp.cloud.user.EProcessType;
import com.calnetor.rrp.cloud.user.deregister.DeregisterCancelActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * What every login way shares: the last login type and account, a pending deregistration, login
 * errors and the register statistics.
 */
public final class LoginHelper {
    private static final String KEY_LOGIN_TYPE = "cloud_last_login_type";
    private static final String KEY_ACCOUNT = "cloud_last_login_account";

    public enum ELoginType {MOBILE, WECHAT, ACCOUNT, EMAIL}

    private LoginHelper() {}

    public static void saveLoginType(ELoginType type) {
        // Stored by enum name, so renaming a constant makes the saved value read back as null.
        SPUtils.getInstance().put(Utils.getContext(), KEY_LOGIN_TYPE, type.name(), ModuleCommon.INSTANCE);
    }

    /** null when nothing (or an unknown name) was saved. */
    public static ELoginType getLastLoginType() {
        // The default "" matches no constant, so the loop falls through to null.
        String name = (String) SPUtils.getInstance().get(Utils.getContext(), KEY_LOGIN_TYPE, "", ModuleCommon.INSTANCE);
        for (ELoginType type : ELoginType.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }

    public static void saveAccount(String account) {
        SPUtils.getInstance().put(Utils.getContext(), KEY_ACCOUNT, account, ModuleCommon.INSTANCE);
    }

    /** The last account logged in with, "" when none. */
    public static String getCacheAccount() {
        // The cast needs the key to have been written only with a String.
        return (String) SPUtils.getInstance().get(Utils.getContext(), KEY_ACCOUNT, "", ModuleCommon.INSTANCE);
    }

    /** Counts the login user for the register statistics. */
    public static void umengRegisterTongJi() {
        String userId = UserInfoManager.getPrincipalName();
        // An empty principal name sends no event.
        if (!TextUtils.isEmpty(userId)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("userid", userId);
            MobclickAgent.onEvent(Utils.getContext(), "__register", params);
        }
    }

    /**
     * True when the login answer says the account's deregistration is in process: then the login
     * screens are told (DeregisterEvent) and the caller shows nothing more.
     */
    public static boolean interceptDeregister(Oauth2TokenBean bean) {
        if (bean == null || !bean.isDeregisterInProcess()) {
            return false;
        }
        // Posted before returning true, so the login screens are told even though the caller then
        // shows nothing.
        BusManager.getBus().post(new DeregisterEvent());
        return true;
    }

    /** Opens the screen that offers to withdraw the pending deregistration. */
    public static void showDeregisterNotice(Activity activity) {
        // Without an activity the application context is used, which needs FLAG_ACTIVITY_NEW_TASK
        // to start an activity.
        Context context = activity != null ? activity : Utils.getContext();
        Intent intent = new Intent(context, DeregisterCancelActivity.class);
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Withdraws the deregistration; the callback gets what 1 on success (the token then counts as
     * logged in again), what 0 with the error text in obj otherwise. Runs on the main thread.
     */
    public static void cancelDeregister(final Handler.Callback callback) {
        // The handler is on the main looper, so the callback runs on the main thread whichever
        // thread the observer ends on.
        final Handler handler = new Handler(Looper.getMainLooper(), callback);
        UserManager.requestCancelDeregister()
                .compose(RxJavaUtils.<BaseContentBean<Object>>observableIoToMain())
                .subscribe(new NextErrorObserver<BaseContentBean<Object>>() {
                    @Override
                    public void onNext(BaseContentBean<Object> bean) {
                        // Server code 0 means success here; it is sent to the callback as what 1.
                        boolean ok = bean.getCode() == 0;
                        if (ok) {
                            Oauth2TokenBean token = User.getTokenBean();
                            if (token != null) {
                                token.setDeregisterInProcess(false);
                                // The token is set back after the flag is cleared. With no token,
                                // nothing is changed but success is still reported.
                                User.setTokenBean(token);
                            }
                        }
                        handler.sendMessage(Message.obtain(handler, ok ? 1 : 0, bean.getMessage()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // obj is e.getMessage(), which can be null.
                        handler.sendMessage(Message.obtain(handler, 0, e.getMessage()));
                    }
                });
    }

    /** Shows the server's error text, or a plain failure when there is none. */
    public static void onLoginError(String errmsg, EProcessType type) {
        // Server text wins. Without it, WECHAT_LOGIN gets its own text and every other type, null
        // included, gets the plain one.
        String text = TextUtils.isEmpty(errmsg) ? (type == EProcessType.WECHAT_LOGIN ? "微信登录失败" : "登录失败") : errmsg;
        ToastUtils.showShortToastSafe(Utils.getContext(), text);
    }
}
