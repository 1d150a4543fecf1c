package com.calnetor.irr.rrp_api.balance.beans;

/**
 * Account balance, delivered inside a BasePay2Bean.
 */
public class BalanceBean {
}
