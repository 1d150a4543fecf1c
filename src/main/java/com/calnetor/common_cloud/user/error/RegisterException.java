/*
 * Checked exception holding a RegisterBean<String> result, returned by getBean; it sets no message
 * or cause.
 */
package com.calnetor.common_cloud.user.error;

import com.calnetor.common_cloud.user.bean.RegisterBean;

public class RegisterException extends Exception {

    RegisterBean<String> bean;

    public RegisterException(RegisterBean<String> bean) {
        this.bean = bean;
    }


    public RegisterBean<String> getBean() {
        return bean;
    }

}
