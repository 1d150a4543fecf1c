package com.calnetor.irr.rrp_api.theme.bean;

/**
 * One page of news of a theme.
 */
public class ThemeNewsNetBean {
}
