/*
 * Shared string key and three int page codes. Interface constants are implicitly public static
 * final.
 */
package com.calnetor.irr.rrp_api.forecast;

public interface ForecastConstant {

    String SUB_PAGE = "sub_page";

    //两市
    int PAGE_PRE = 1;
    //异动雷达
    int PAGE_STARE = 2;
    //市场总结
    int PAGE_SUMMARY = 3;

}
