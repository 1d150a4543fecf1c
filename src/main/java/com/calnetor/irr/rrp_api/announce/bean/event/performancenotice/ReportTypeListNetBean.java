package com.calnetor.irr.rrp_api.announce.bean.event.performancenotice;

/**
 * One selectable report period.
 */
public class ReportTypeListNetBean {
}
