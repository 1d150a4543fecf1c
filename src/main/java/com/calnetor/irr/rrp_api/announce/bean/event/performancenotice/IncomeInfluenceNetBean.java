package com.calnetor.irr.rrp_api.announce.bean.event.performancenotice;

/**
 * Estimated influence of a results forecast on income.
 */
public class IncomeInfluenceNetBean {
}
