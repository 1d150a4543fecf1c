/*
 * Bus event carrying the AccountBean given at construction and read back through getAccountBean;
 * the private field is never reassigned.
 */
package com.calnetor.common_cloud.user.event;

import com.calnetor.common_bus.IEvent;
import com.calnetor.common_cloud.user.bean.AccountBean;

public class AccountInfoEvent implements IEvent {

    private AccountBean mAccountBean;

    public AccountInfoEvent(AccountBean accountBean) {
        this.mAccountBean = accountBean;
    }

    public AccountBean getAccountBean() {
        return mAccountBean;
    }

}
