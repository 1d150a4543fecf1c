/*
 * Bus event carrying the AccountBean given to its constructor; the field is package-private, so
 * same-package code can reach it directly.
 */
package com.calnetor.common_cloud.user.event;

import com.calnetor.common_bus.IEvent;
import com.calnetor.common_cloud.user.bean.AccountBean;

public class LoginEvent implements IEvent {

    AccountBean mAccountBean;

    public LoginEvent(AccountBean accountBean) {
        mAccountBean = accountBean;
    }

    public AccountBean getAccountBean() {
        return mAccountBean;
    }

}
