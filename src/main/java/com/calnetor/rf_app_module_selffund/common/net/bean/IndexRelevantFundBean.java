package com.calnetor.rf_app_module_selffund.common.net.bean;

/**
 * 指数相关性高的基金; the *Str fields are filled on the client.
 */
public class IndexRelevantFundBean {
    public String fundCode;
    public String fundName;
    public String fundChannel;
    /**
     * Boxed, so a missing value is null rather than 0.0.
     */
    public Double accumulateTotalReturn;
    public String accumulateTotalReturnStr;
    public Double threeMonthReturnRate;
    public String threeMonthReturnRateStr;
}
