/*
 * Runs a password login. An email-shaped account is split into a user part and a tenant, the
 * request is sent on an IO thread, and the result comes back on the main thread. On success, the
 * typed account and login type are stored and the view is told. On failure, the server's error
 * message is routed to deregistration handling, the picture-captcha page, or the common login
 * error handler.
 */
package com.calnetor.rrp.cloud.user.mobile.presenter;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calnetor.common.net.rx.BaseNetObserver;
import com.calnetor.common_cloud.user.ELoginType;
import com.calnetor.common_cloud.user.UserManager;
import com.calnetor.common_cloud.user.bean.AccountBean;
import com.calnetor.common_cloud.user.bean.Oauth2TokenBean;
import com.calnetor.common_cloud.user.error.Auth2LoginException;
import com.calnetor.common_utils.Utils;
import com.calnetor.common_utils.toast.ToastUtils;
import com.calnetor.common_view.base.ActivityStackManager;
import com.calnetor.iia.module_common.utils.RxJavaUtils;
import com.calnetor.rrp.cloud.user.EProcessType;
import com.calnetor.rrp.cloud.user.common.LoginHelper;
import com.calnetor.rrp.cloud.user.common.utils.MailUtils;
import com.calnetor.rrp.cloud.user.mobile.IContract;
import com.calnetor.rrp.cloud.user.verify.SwipeCaptchaActivity;
import com.calnetor.rrp.cloud.utils.CloudTrackHelper;

public class AccountLoginPresenter implements IContract.IPasswordLoginPresenter {

    private IContract.IView mView;

    public AccountLoginPresenter(IContract.IView view) {
        this.mView = view;
    }

    @Override
    public void doLogin(final String account, String password) {
        String[] splitEmail;
        String userAccount;
        String bizId = "";
        if (MailUtils.isEmail(account) && (splitEmail = account.split("@")).length == 2) {
            userAccount = splitEmail[0];
            bizId = splitEmail[1];
        } else {
            userAccount = account;
        }
        // The original account string is passed as well, so the full typed value, including any
        // domain, is what gets saved on success.
        request(account,userAccount, password, bizId);
        // Tracking fires right after the request is started and does not wait for its result.
        CloudTrackHelper.clickLoginTrack();
    }

    private void request(final String account,String userAccount, String password, final String tenant) {
        // Every showLoading here is matched by hideLoading in doNext or doError. doComplete does
        // nothing.
        mView.showLoading();

        // The trailing null argument is the fifth request parameter.
        UserManager.INSTANCE.sendLoginRequestV2(ELoginType.PASSWORD_TYPE, userAccount, password, tenant, null)
                .compose(mView.<AccountBean>bindToLifecycle())
                .compose(RxJavaUtils.<AccountBean>observableIoToMain())
                .subscribe(new BaseNetObserver<AccountBean>() {

                    @Override
                    public void doNext(AccountBean accountBean) {
                        mView.hideLoading();
                        if (!TextUtils.isEmpty(account)) {
                            LoginHelper.saveAccount(account);
                        }
                        // An empty tenant means a plain account login; a non-empty tenant came
                        // from an email split, so it is recorded as EMAIL.
                        LoginHelper.saveLoginType(TextUtils.isEmpty(tenant) ? LoginHelper.ELoginType.ACCOUNT : LoginHelper.ELoginType.EMAIL);
                        LoginHelper.umengRegisterTongJi();
                        mView.onSucceed(EProcessType.ACCOUNT_LOGIN);
                    }

                    @Override
                    public void doError(Throwable e) {
                        mView.hideLoading();
                        // The exception message is the fallback. It is replaced by the server's
                        // errmsg when an Auth2LoginException carries error info.
                        String errorInfo = e.getMessage();
                        if (e instanceof Auth2LoginException) {
                            Auth2LoginException auth2Exception = (Auth2LoginException)e;
                            if (auth2Exception.getErrorInfo() != null) {
                                Oauth2TokenBean oauth2TokenBean = auth2Exception.getErrorInfo();
                                // When interceptDeregister returns true, the handler stops here
                                // and shows no toast or error.
                                if (LoginHelper.interceptDeregister(oauth2TokenBean)) {
                                    return;
                                }
                                errorInfo = oauth2TokenBean.getErrmsg();
                            }
                        }
                        // CODE_REQUIRED means the server wants a picture captcha first, so the
                        // user is sent back into the captcha flow.
                        if ("CODE_REQUIRED".equals(errorInfo)) {
                            ToastUtils.showShortToastSafe(Utils.getContext(), "图形验证码未通过");

                            // If the captcha page is already on the stack, the stack is unwound
                            // back to it instead of opening a second copy.
                            if (ActivityStackManager.INSTANCE.exist(SwipeCaptchaActivity.class)) {
                                ActivityStackManager.INSTANCE.finishTo(SwipeCaptchaActivity.class);
                            } else {
                                ARouter.getInstance().build("/dycloud/verify/picture")
                                        .withString("processType", EProcessType.ACCOUNT_LOGIN.name())
                                        .withBoolean("useOld", true)
                                        .navigation();
                            }
                        } else {
                            // Every other error message, including a null one, is handed to the
                            // shared login error handler, tagged ACCOUNT_LOGIN.
                            LoginHelper.onLoginError(errorInfo, EProcessType.ACCOUNT_LOGIN);
                        }
                    }

                    @Override
                    public void doComplete() {

                    }
                });
    }
}
