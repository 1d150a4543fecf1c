package com.calnetor.common_cloud.help.bean;

/**
 * Help article list.
 */
public class HelpListBean {

}
