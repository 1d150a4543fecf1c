package com.calnetor.irr.rrp_api.balance.beans;

/**
 * Wrapper of the pay service's responses; T is the payload type.
 */
public class BasePay2Bean<T> {
}
