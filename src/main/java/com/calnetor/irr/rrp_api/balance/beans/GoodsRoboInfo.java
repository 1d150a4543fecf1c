package com.calnetor.irr.rrp_api.balance.beans;

/**
 * Robot information of one goods item.
 */
public class GoodsRoboInfo {
}
