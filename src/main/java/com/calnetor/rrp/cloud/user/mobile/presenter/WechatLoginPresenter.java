/*
 * Handles WeChat login in two steps. doLogin asks the WeChat service, looked up through ARouter,
 * to start authorization. callback receives the returned code and exchanges it through
 * sendAuthLoginRequestV2. Success records the WECHAT login type and notifies the view. Errcode
 * -131 with a unionId opens the mobile input page for a verify-code login that carries that
 * unionId. Other failures end in a toast or the shared error handler.
 */
package com.calnetor.rrp.cloud.user.mobile.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calnetor.common_cloud.user.UserManager;
import com.calnetor.common_cloud.user.bean.AccountBean;
import com.calnetor.common_cloud.user.bean.Oauth2TokenBean;
import com.calnetor.common_cloud.user.error.Auth2LoginException;
import com.calnetor.common_utils.Utils;
import com.calnetor.common_utils.toast.ToastUtils;
import com.calnetor.iia.module_common.utils.RxJavaUtils;
import com.calnetor.irr.rrp_api.wechart.IWeChartService;
import com.calnetor.rrp.cloud.user.EProcessType;
import com.calnetor.rrp.cloud.user.common.LoginHelper;
import com.calnetor.rrp.cloud.user.mobile.IContract;

import io.reactivex.observers.DisposableObserver;

public class WechatLoginPresenter implements IContract.IWechatLoginPresenter {

    private Context mContext;
    private IContract.IView mView;

    public WechatLoginPresenter(Context context, IContract.IView view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void doLogin() {
        IWeChartService iWeChartService = ARouter.getInstance().navigation(IWeChartService.class);
        // If no WeChat service is registered, doLogin does nothing and the view gets no callback.
        if (iWeChartService != null) {
            iWeChartService.weiXinOauth(mContext);
        }
    }

    @Override
    public void callback(String requestCode) {
        mView.showLoading();

        // The threading transformer is applied before the lifecycle binding here, the reverse of
        // the order used by the password login.
        UserManager.INSTANCE.sendAuthLoginRequestV2("wechat_m", requestCode, false)
                .compose(RxJavaUtils.<AccountBean>observableIoToMain())
                .compose(mView.<AccountBean>bindToLifecycle())
                .subscribe(new DisposableObserver<AccountBean>() {
                    @Override
                    public void onNext(AccountBean accountBean) {
                        // onSucceed is called before hideLoading, so the view reacts to success
                        // while the loading state is still shown.
                        LoginHelper.umengRegisterTongJi();
                        LoginHelper.saveLoginType(LoginHelper.ELoginType.WECHAT);
                        mView.onSucceed(EProcessType.WECHAT_LOGIN);
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        // Failures that are not an Auth2LoginException, or that carry no error
                        // info, end in the generic login-failed toast.
                        if (e instanceof Auth2LoginException) {
                            Auth2LoginException authException = (Auth2LoginException) e;
                            Oauth2TokenBean oauth2TokenBean = authException.getErrorInfo();
                            if (oauth2TokenBean != null) {
                                // When interceptDeregister returns true, the handler stops here
                                // and shows no toast or error.
                                if (LoginHelper.interceptDeregister(oauth2TokenBean)) {
                                    return;
                                }
                                if ("-131".equals(oauth2TokenBean.getErrcode())) {
                                    // The unionId is forwarded so the verify-code login can carry
                                    // it through to SMS verification. Without a unionId, only a
                                    // failure toast is shown.
                                    if (!TextUtils.isEmpty(oauth2TokenBean.getUnionid())) {
                                        // greenChannel makes this navigation skip ARouter
                                        // interceptors.
                                        ARouter.getInstance().build("/dycloud/mobile/input")
                                                .withString("processType", EProcessType.VERIFY_CODE_LOGIN.name())
                                                .withString("unionId", oauth2TokenBean.getUnionid())
                                                .greenChannel()
                                                .navigation();
                                        // The view is told WECHAT_LOGIN succeeded even though
                                        // login continues on the mobile input page.
                                        mView.onSucceed(EProcessType.WECHAT_LOGIN);
                                    } else {
                                        ToastUtils.showShortToastSafe(Utils.getContext(), "登录失败");
                                    }
                                } else {
                                    // Every other errcode passes the server's errmsg to the shared
                                    // login error handler, tagged WECHAT_LOGIN.
                                    LoginHelper.onLoginError(oauth2TokenBean.getErrmsg(), EProcessType.WECHAT_LOGIN);
                                }
                            } else {
                                ToastUtils.showShortToastSafe(Utils.getContext(), "登录失败");
                            }
                        } else {
                            ToastUtils.showShortToastSafe(Utils.getContext(), "登录失败");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
