/*
 * One past report period for a stock: the lower and upper bounds of forecast net profit growth,
 * the growth actually reported, and the period end date.
 */
package com.calnetor.irr.rrp_api.announce.bean.event.performancenotice;

public class StockHistoryNetBean {


    /**
     * expnIncAPLL : -50.0
     * financeIncAP : 277.53
     * expnIncAPUPL : 50.0
     * endDate : 2012-12-31
     */

    private Float expnIncAPLL;
    //    年报净利润增长率
    private Float financeIncAP;
    //    预告净利润增长率上限
    private Float expnIncAPUPL;
    //    报告期
    private String endDate;

    /**
     * All three rates are boxed Float and can be null, so check them before unboxing. In the
     * sample, the reported 277.53 lies well above the forecast upper bound of 50.0.
     */
    public Float getExpnIncAPLL() {
        return expnIncAPLL;
    }

    public void setExpnIncAPLL(Float expnIncAPLL) {
        this.expnIncAPLL = expnIncAPLL;
    }

    public Float getFinanceIncAP() {
        return financeIncAP;
    }

    public void setFinanceIncAP(Float financeIncAP) {
        this.financeIncAP = financeIncAP;
    }

    public Float getExpnIncAPUPL() {
        return expnIncAPUPL;
    }

    public void setExpnIncAPUPL(Float expnIncAPUPL) {
        this.expnIncAPUPL = expnIncAPUPL;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
