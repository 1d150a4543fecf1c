/*
 * One point in a growth-rate series: the upper and lower bounds of market-forecast net profit
 * growth, the growth from the latest reported results, and the period end date.
 */
package com.calnetor.irr.rrp_api.announce.bean.event.performancenotice;

/**
 * All three rates are boxed Float, so a missing rate stays null, and unboxing one into a float
 * without a check throws NullPointerException. In the sample, the reported 7.4 falls inside the
 * forecast range of -12.55 to 27.69.
 */
public class IncreaseOverviewNetBean {


    /**
     * incomeAPChgrLL : -12.55
     * incomeAPChgrUPL : 27.69
     * incomeAPChgrFinance : 7.4
     * end_date : 2015-03-31
     */

    /**
     * incomeAPChgrUPL 表示市场预测净利润同比增长率上限
     */
    private Float incomeAPChgrUPL;
    /**
     * incomeAPChgrLL 表示市场预测净利润同比增长率下限
     */
    private Float incomeAPChgrLL;
    /**
     * incomeAPChgrFinance : 表示最新年报同比增长率
     */

    private Float incomeAPChgrFinance;
    /**
     * end_date : 2015-03-31
     */

    private String endDate;

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Float getIncomeAPChgrUPL() {
        return incomeAPChgrUPL;
    }

    public void setIncomeAPChgrUPL(Float incomeAPChgrUPL) {
        this.incomeAPChgrUPL = incomeAPChgrUPL;
    }

    public Float getIncomeAPChgrLL() {
        return incomeAPChgrLL;
    }

    public void setIncomeAPChgrLL(Float incomeAPChgrLL) {
        this.incomeAPChgrLL = incomeAPChgrLL;
    }

    public Float getIncomeAPChgrFinance() {
        return incomeAPChgrFinance;
    }

    public void setIncomeAPChgrFinance(Float incomeAPChgrFinance) {
        this.incomeAPChgrFinance = incomeAPChgrFinance;
    }

}
