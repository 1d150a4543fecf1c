/*
 * Holds the signed-in user's token and two account records in static fields. Each is mirrored as
 * JSON in shared preferences under its own key. Getters restore a field from preferences only
 * while it is null. Setters replace the field and overwrite the stored JSON, storing "" for null
 * so the getters treat it as absent. The static block restores the account and the token when the
 * enum is first loaded, but not the V2 account. Only the non-null token and account setters post
 * bus events. clearUserInfo wipes all three fields and keys.
 */
package com.calnetor.common_cloud.user;

import android.text.TextUtils;

import com.calnetor.common_bus.BusManager;
import com.calnetor.common_cloud.Cloud;
import com.calnetor.common_cloud.user.bean.AccountBean;
import com.calnetor.common_cloud.user.bean.AccountBeanV2;
import com.calnetor.common_cloud.user.bean.Oauth2TokenBean;
import com.calnetor.common_cloud.user.event.LoginEvent;
import com.calnetor.common_cloud.user.event.TokenEvent;
import com.calnetor.common_storage.SPUtils;
import com.calnetor.common_utils.Utils;
import com.google.gson.Gson;

/**
 * 个人用户信息
 */
public enum User {
    INSTANCE;

    //用户的 Token
    static Oauth2TokenBean mTokenBean;

    //用户的 AccountInfo
    static AccountBean mAccountBean;

    //用户的 AccountInfoV2
    static AccountBeanV2 mAccountBeanV2;

    //SP存储的key
    private static final String OAUTH2_TOCKEN_SP_KEY = "calnetor_common_user_token";
    private static final String ACCOUNT_SP_KEY = "calnetor_common_user_account";
    private static final String ACCOUNT_SP_KEY_V2 = "calnetor_common_user_account_v2";

    static {
        getAccountBean();
        getTokenBean();
    }

    /**
     * 判断是否登录
     *
     * @return true 已经登录
     */
    public static synchronized boolean isLogin() {
        // Unlike isFakeLogin, this excludes tokens whose account is being deregistered. Example: a
        // token with a non-empty access token and deregistration in process gives false here but
        // true from isFakeLogin.
        return mTokenBean != null && !mTokenBean.isDeregisterInProcess() && !TextUtils.isEmpty(mTokenBean.getAccess_token());
    }

    /**
     * 判断是否处于登录
     *
     * @return true 已经假登录
     */
    public static synchronized boolean isFakeLogin() {
        return mTokenBean != null && !TextUtils.isEmpty(mTokenBean.getAccess_token());
    }

    /**
     * 判断客户端账号是否是组互账号或是驻场账号
     *
     * @return true 组互（或驻场）账号
     */
    public static boolean isZuHu() {
        // The login check comes first, so a cached account with the flag set still gives false
        // once the token is gone.
        if (isLogin() && mAccountBean != null && mAccountBean.isZuHuAccount()) {
            return true;
        }
        return false;
    }

    /**
     * 获取用户当前的Token
     */
    public static Oauth2TokenBean getTokenBean() {
        if (mTokenBean == null) {
            // Once the field is non-null, preferences are not read again. After clearUserInfo the
            // key holds "", so this leaves the field null.
            String jsonStr = (String) SPUtils.getInstance().get(Utils.getContext(), OAUTH2_TOCKEN_SP_KEY, "", Cloud.INSTANCE);
            if (!TextUtils.isEmpty(jsonStr)) {
                mTokenBean = new Gson().fromJson(jsonStr, Oauth2TokenBean.class);
            }
        }
        return mTokenBean;
    }

    /**
     * 设置用户当前的Token
     *
     * @param tokenBean token
     */
    public static void setTokenBean(Oauth2TokenBean tokenBean) {
        mTokenBean = tokenBean;
        String jsonStr = "";
        if (mTokenBean != null) {
            // The TokenEvent is posted before the new JSON is written, so listeners see the new
            // field value while the stored copy is still the old one.
            BusManager.getBus().post(new TokenEvent(tokenBean));
            jsonStr = new Gson().toJson(mTokenBean);
        }
        //保证存储的完整性
        if (jsonStr != null) {
            SPUtils.getInstance().put(Utils.getContext(), OAUTH2_TOCKEN_SP_KEY, jsonStr, Cloud.INSTANCE);
        }
    }

    /**
     * 获取AccountInfo V2版本
     */
    public static AccountBeanV2 getAccountBeanV2() {
        if (mAccountBeanV2 == null) {
            String jsonStr = (String) SPUtils.getInstance().get(Utils.getContext(), ACCOUNT_SP_KEY_V2, "", Cloud.INSTANCE);
            if (!TextUtils.isEmpty(jsonStr)) {
                mAccountBeanV2 = new Gson().fromJson(jsonStr, AccountBeanV2.class);
            }
        }
        return mAccountBeanV2;
    }

    /**
     * 设置AccountInfo V2版本，可能为null，为null时清空缓存
     *
     * @param accountBeanV2 accountBeanV2
     */
    public static void setAccountBeanV2(AccountBeanV2 accountBeanV2) {
        // Same pattern as setTokenBean but with no event. Passing null stores "", which
        // getAccountBeanV2 reads as no account.
        mAccountBeanV2 = accountBeanV2;
        String jsonString = "";
        if (mAccountBeanV2 != null) {
            jsonString = new Gson().toJson(mAccountBeanV2);
        }
        if (jsonString != null) {
            SPUtils.getInstance().put(Utils.getContext(), ACCOUNT_SP_KEY_V2, jsonString, Cloud.INSTANCE);
        }
    }

    /**
     * 获取AccountInfo
     */
    public static AccountBean getAccountBean() {
        if (mAccountBean == null) {
            String jsonStr = (String) SPUtils.getInstance().get(Utils.getContext(), ACCOUNT_SP_KEY, "", Cloud.INSTANCE);
            if (!TextUtils.isEmpty(jsonStr)) {
                mAccountBean = new Gson().fromJson(jsonStr, AccountBean.class);
            }
        }
        return mAccountBean;
    }

    /**
     * 设置AccountInfo，可能为null；不为null时发送登录通知
     * @param accountBean accountBean
     *
     */
    public static void setAccountBean(AccountBean accountBean) {
        // Delegates storage to refreshAccountBean and then posts a LoginEvent for a non-null
        // account. Call refreshAccountBean directly to update the cache without that event.
        refreshAccountBean(accountBean);
        if (mAccountBean != null) {
            BusManager.getBus().post(new LoginEvent(mAccountBean));
        }
    }

    /**
     * 更新并缓存AccountInfo，可能为null，为null时清空缓存
     *
     * @param accountBean accountBean
     */
    public static void refreshAccountBean(AccountBean accountBean) {
        mAccountBean = accountBean;
        String jsonString = "";
        if (mAccountBean != null) {
            jsonString = new Gson().toJson(mAccountBean);
        }
        if (jsonString != null) {
            SPUtils.getInstance().put(Utils.getContext(), ACCOUNT_SP_KEY, jsonString, Cloud.INSTANCE);
        }
    }

    /**
     * 退出登录，删除所有用户信息
     */
    public static void clearUserInfo() {
        // The fields are nulled and every key is set to "", so the lazy getters cannot restore old
        // data. No event is posted here.
        mTokenBean = null;
        mAccountBean = null;
        mAccountBeanV2 = null;
        SPUtils.getInstance().put(Utils.getContext(), OAUTH2_TOCKEN_SP_KEY, "", Cloud.INSTANCE);
        SPUtils.getInstance().put(Utils.getContext(), ACCOUNT_SP_KEY, "", Cloud.INSTANCE);
        SPUtils.getInstance().put(Utils.getContext(), ACCOUNT_SP_KEY_V2, "", Cloud.INSTANCE);
    }
}
