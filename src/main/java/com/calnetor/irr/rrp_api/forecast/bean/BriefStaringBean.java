package com.calnetor.irr.rrp_api.forecast.bean;

/**
 * Market brief highlights.
 */
public class BriefStaringBean {
}
