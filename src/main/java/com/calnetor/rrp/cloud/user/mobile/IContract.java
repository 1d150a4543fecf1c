/*
 * Defines the contract between the login and bind screens and their presenters. Presenters report
 * results through IView tagged with an EProcessType, and use bindToLifecycle to tie their requests
 * to the view's lifecycle.
 */
package com.calnetor.rrp.cloud.user.mobile;

import com.calnetor.common_view.inter.view.ILoadingView;
import com.calnetor.rrp.cloud.user.EProcessType;
import com.trello.rxlifecycle3.LifecycleTransformer;

public interface IContract {
    interface IView extends ILoadingView {
        void onSucceed(EProcessType type);

        /**
         * errorMsg is meant for display and is paired with the flow that failed.
         */
        void onFailed(EProcessType type, String errorMsg);

        <T> LifecycleTransformer<T> bindToLifecycle();
    }


    interface IPasswordLoginPresenter {
        void doLogin(String userAccount, String password);
    }

    interface IVerifyCodeLoginPresenter {
        /**
         * unionId is passed through to the SMS verification step unchanged.
         */
        void doLogin(String phoneNumber, String unionId);
    }

    interface IBindMobilePresenter {
        void doBind(String phoneNumber, EProcessType processType);
    }

    interface IWechatLoginPresenter {
        void doLogin();

        /**
         * Receives the code from the WeChat authorization that doLogin started, and exchanges it
         * for an account.
         */
        void callback(String code);
    }
}
