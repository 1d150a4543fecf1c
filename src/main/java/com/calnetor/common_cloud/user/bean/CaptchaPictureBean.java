package com.calnetor.common_cloud.user.bean;

/**
 * Slide captcha picture.
 */
public class CaptchaPictureBean {

}
