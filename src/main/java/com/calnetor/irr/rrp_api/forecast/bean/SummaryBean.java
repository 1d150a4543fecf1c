/*
 * Pairs a boxed future20DayChgPct with a comment string. The Double may be null, so unboxing it
 * without a check throws NullPointerException, and the sample shows it can be negative.
 */
package com.calnetor.irr.rrp_api.forecast.bean;

public class SummaryBean {

    /**
     * future20DayChgPct : -1.3234759923
     * comment : 品种一致预期利润，过去七天向上修正，现在20天涨幅为负，建议观望
     */

    private Double future20DayChgPct;
    private String comment;

    public Double getFuture20DayChgPct() {
        return future20DayChgPct;
    }

    public void setFuture20DayChgPct(Double future20DayChgPct) {
        this.future20DayChgPct = future20DayChgPct;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
