/*
 * Holds counts of rising, falling and unchanged items, today's and yesterday's limit-up and
 * limit-down counts, two ratios and a comment. Each field is set and read on its own, and no
 * method computes the ratios from the counts or checks that they agree.
 */
package com.calnetor.irr.rrp_api.forecast.bean;

public class UpDownLimitBean { //市场涨跌停总网络模型的数据源


    /**
     * upLimitToday : 7
     * upLimitYesterday : 3
     * downLimitToday : 47
     * downLimitYesterday : 20
     * upLimitRatio : 0.43481269408476613
     * downLimitRatio : 0.6906722210181601
     * comment : 今日短线交易参与度显著高于昨日，多空分歧加剧，建议观望。
     */

    private int upNum;
    /**
     * upNum, downNum and equalNum are absent from the sample above, so when they are never filled
     * all three read 0, which looks the same as a true zero count.
     */
    private int downNum;
    private int equalNum;
    private int upLimitToday;
    private int upLimitYesterday;
    private int downLimitToday;
    private int downLimitYesterday;
    /**
     * The sample ratios (0.4348 and 0.6907) are stored as plain doubles and are not derived here
     * from the today and yesterday counts.
     */
    private double upLimitRatio;
    private double downLimitRatio;
    /**
     * comment is the only reference-type field, so it alone can be null, while every other field
     * has a numeric default.
     */
    private String comment;

    public int getUpNum() {
        return upNum;
    }

    public void setUpNum(int upNum) {
        this.upNum = upNum;
    }

    public int getDownNum() {
        return downNum;
    }

    public void setDownNum(int downNum) {
        this.downNum = downNum;
    }

    public int getEqualNum() {
        return equalNum;
    }

    public void setEqualNum(int equalNum) {
        this.equalNum = equalNum;
    }

    public int getUpLimitToday() {
        return upLimitToday;
    }

    public void setUpLimitToday(int upLimitToday) {
        this.upLimitToday = upLimitToday;
    }

    public int getUpLimitYesterday() {
        return upLimitYesterday;
    }

    public void setUpLimitYesterday(int upLimitYesterday) {
        this.upLimitYesterday = upLimitYesterday;
    }

    public int getDownLimitToday() {
        return downLimitToday;
    }

    public void setDownLimitToday(int downLimitToday) {
        this.downLimitToday = downLimitToday;
    }

    public int getDownLimitYesterday() {
        return downLimitYesterday;
    }

    public void setDownLimitYesterday(int downLimitYesterday) {
        this.downLimitYesterday = downLimitYesterday;
    }

    public double getUpLimitRatio() {
        return upLimitRatio;
    }

    public void setUpLimitRatio(double upLimitRatio) {
        this.upLimitRatio = upLimitRatio;
    }

    public double getDownLimitRatio() {
        return downLimitRatio;
    }

    public void setDownLimitRatio(double downLimitRatio) {
        this.downLimitRatio = downLimitRatio;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }


}
