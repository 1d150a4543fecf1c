/*
 * Gives read-only access to parts of the cached account held by User, plus one network refresh.
 * Each getter walks the chain from account to user or personal user to passport info. It returns
 * null, or false, as soon as a link is missing. refreshAccount fetches account info through
 * UserManager on an IO thread and posts an AccountInfoEvent on the main thread. It ignores
 * completion and errors.
 */
package com.calnetor.common_cloud.user;

import android.text.TextUtils;

import com.calnetor.common.net.rx.BaseNetObserver;
import com.calnetor.common_bus.BusManager;
import com.calnetor.common_cloud.user.bean.AccountBean;
import com.calnetor.common_cloud.user.event.AccountInfoEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 用户信息管理
 */
public enum UserInfoManager {
    INSTANCE;

    /**
     * @return AccountBean
     */
    public static AccountBean getAccountInfo() {
        // Equivalent to User.getAccountBean(). The first call may therefore read the cached JSON
        // from preferences.
        return User.INSTANCE.getAccountBean();
    }

    public static String getMobile() {
        AccountBean accountBean = getAccountInfo();
        if (accountBean != null) {
            AccountBean.UserBean userBean = accountBean.getUser();
            if (userBean != null) {
                String mobile = userBean.getMobile();
                String phone = userBean.getPhone();
                // The mobile field wins over phone. Example: mobile "" and phone set gives phone.
                // Both empty gives null.
                if (!TextUtils.isEmpty(mobile)) {
                    return mobile;
                } else if (!TextUtils.isEmpty(phone)) {
                    return phone;
                }
            }
        }
        return null;
    }

    /**
     * 手机号 或者 邮箱
     *
     * @return null or principal name
     */
    public static String getPrincipalName() {
        AccountBean accountBean = getAccountInfo();
        if (accountBean != null) {
            AccountBean.UserBean userBean = accountBean.getUser();
            if (userBean != null) {
                // Returned as stored, so it may be null or empty even when the account exists.
                return userBean.getPrincipalName();
            }
        }
        return null;
    }

    public static String getBindMobile() {
        AccountBean accountBean = getAccountInfo();
        if (accountBean != null) {
            AccountBean.PersonalUserBean userBean = accountBean.getPersonalUser();
            // Reads the personal user's passport info, not the user bean used by getMobile. An
            // empty mobile becomes null, so hasBindMobile is false whether it is absent or blank.
            if (userBean != null && userBean.getPassportInfo() != null && !TextUtils.isEmpty(userBean.getPassportInfo().getMobile())) {
                return userBean.getPassportInfo().getMobile();
            }
        }
        return null;
    }


    /**
     * 绑定微信
     * @return 绑定的微信，未绑定为null
     */
    public static String getBindWeChat() {
        AccountBean accountBean = getAccountInfo();
        if (accountBean != null && accountBean.getPersonalUser() != null && accountBean.getPersonalUser().getPassportInfo() != null) {
            // Returned as stored, possibly empty. hasBindWeChat treats empty the same as unbound.
            return accountBean.getPersonalUser().getPassportInfo().getWechat();
        }
        return null;
    }

    public static boolean hasBindMobile() {
        return !TextUtils.isEmpty(getBindMobile());
    }

    public static boolean hasBindWeChat() {
        return !TextUtils.isEmpty(getBindWeChat());
    }

    public static boolean hasPassword() {
        AccountBean accountBean = getAccountInfo();
        if (accountBean != null) {
            AccountBean.PersonalUserBean userBean = accountBean.getPersonalUser();
            if (userBean != null) {
                // The answer is the personal user's password-modified flag. It is false when the
                // account or personal user is missing.
                return userBean.isPwdModify();
            }
        }
        return false;
    }

    public static void refreshAccount() {
        // The network call runs on the IO scheduler, and results are delivered on the Android main
        // thread for bus subscribers.
        UserManager.INSTANCE.getAccountInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver<AccountBean>() {
                    @Override
                    public void doNext(AccountBean bean) {
                        // This method only posts the event for the fetched bean. It does not write
                        // to User's cache itself.
                        BusManager.getBus().post(new AccountInfoEvent(bean));
                    }

                    @Override
                    public void doComplete() {

                    }

                    // Failures are swallowed, so no event is posted and subscribers get no signal
                    // that the refresh failed.
                    @Override
                    public void doError(Throwable e) {

                    }
                });
    }
}
