package com.calnetor.common_cloud.user.bean;

/**
 * Slider captcha image info.
 */
public class SliderImageBean {

}
