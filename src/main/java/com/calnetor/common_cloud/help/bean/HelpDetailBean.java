package com.calnetor.common_cloud.help.bean;

/**
 * Help article.
 */
public class HelpDetailBean {

}
