package com.calnetor.iia.servicestock_api.bean;

/**
 * Announcements of a list of stocks (response body).
 */
public class AnnounceBean {
}
