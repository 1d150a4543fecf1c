package com.calnetor.common_cloud.user.bean;

/**
 * Answer of a captcha or SMS code request.
 */
public class CaptchaCheckBean {

}
