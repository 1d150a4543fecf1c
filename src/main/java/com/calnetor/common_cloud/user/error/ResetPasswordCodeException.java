/*
 * Checked exception holding a raw-typed RegisterBean result, returned by getBean; it sets no
 * message or cause.
 */
package com.calnetor.common_cloud.user.error;

import com.calnetor.common_cloud.user.bean.RegisterBean;

public class ResetPasswordCodeException extends Exception {

    RegisterBean bean;

    public ResetPasswordCodeException(RegisterBean bean) {
        this.bean = bean;
    }


    public RegisterBean getBean() {
        return bean;
    }

}
