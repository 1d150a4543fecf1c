package com.calnetor.irr.rrp_api.announce.bean.event.performancenotice;

/**
 * Coverage counts shown under the surprise list.
 */
public class TopAndBottomLimitBean {
}
