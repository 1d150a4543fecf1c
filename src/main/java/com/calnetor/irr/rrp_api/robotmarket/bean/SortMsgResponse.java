package com.calnetor.irr.rrp_api.robotmarket.bean;

/**
 * Sorted market messages of one kind.
 */
public class SortMsgResponse {
}
