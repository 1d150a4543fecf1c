package com.calnetor.irr.rrp_api.servicestock.bean;

/**
 * Request body of the stock queries; AssetsBean names one security.
 */
public class RequestBody {

    /**
     * Static, so it can be created without an enclosing instance.
     */
    public static class AssetsBean {
    }
}
