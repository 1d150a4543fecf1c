/*
 * Holds turnover and index figures for several markets, plus an overall change value, a change
 * type and a total. Gson's SerializedName maps the capitalized keys onto lower-camel fields, while
 * increaseVol, increaseType and totalTurnOver have no annotation and bind by their own names. All
 * figures except increaseType are doubles and pass through the accessors unchanged.
 */
package com.calnetor.irr.rrp_api.forecast.bean;

import com.google.gson.annotations.SerializedName;

public class TurnoverBean {

    /**
     * increaseVol : 58.51
     * ShenzhenTurnover : 994244109000
     * ShanghaiIndex : 3186.3118
     * ChuangYeIncreaseRate : 1.730202
     * ChuangYeIndex : 1570.0458
     * ShanhaiTurnover : 1525777307000
     * ShanghaiIncreaseRate : 0.898398
     * ShenzhenIncreaseRate : 1.29171
     * ShenzhenIndex : 9649.6173
     * increaseType : 1
     * totalTurnOver : 273.3454
     */

    private double increaseVol;
    /**
     * Turnover values such as 994244109000 exceed the int range. A double holds integers exactly
     * up to 2^53, so amounts of this size keep every digit.
     */
    @SerializedName("ShenzhenTurnover")
    private double shenzhenTurnover;
    @SerializedName("ShanghaiIndex")
    private double shanghaiIndex;
    @SerializedName("ChuangYeIncreaseRate")
    private double chuangYeIncreaseRate;
    @SerializedName("ChuangYeIndex")
    private double chuangYeIndex;
    /**
     * Binds only the exact key ShanhaiTurnover, and any other spelling leaves this field at 0.0.
     */
    @SerializedName("ShanhaiTurnover")
    private double shanhaiTurnover;
    @SerializedName("ShanghaiIncreaseRate")
    private double shanghaiIncreaseRate;
    @SerializedName("ShenzhenIncreaseRate")
    private double shenzhenIncreaseRate;
    @SerializedName("ShenzhenIndex")
    private double shenzhenIndex;
    /**
     * increaseType is an int whose values are not documented here, and it stays 0 when not filled.
     */
    private int increaseType;
    /**
     * totalTurnOver has no annotation, so its key must be totalTurnOver with exactly that casing.
     * The sample value 273.3454 is on a very different scale from the per-market turnovers, and no
     * code here converts between them.
     */
    private double totalTurnOver;

    public double getTotalTurnOver() {
        return totalTurnOver;
    }

    public void setTotalTurnOver(double totalTurnOver) {
        this.totalTurnOver = totalTurnOver;
    }

    public int getIncreaseType() {
        return increaseType;
    }

    public void setIncreaseType(int increaseType) {
        this.increaseType = increaseType;
    }

    public double getIncreaseVol() {
        return increaseVol;
    }

    public void setIncreaseVol(double increaseVol) {
        this.increaseVol = increaseVol;
    }

    public double getShenzhenTurnover() {
        return shenzhenTurnover;
    }

    public void setShenzhenTurnover(double ShenzhenTurnover) {
        this.shenzhenTurnover = ShenzhenTurnover;
    }

    public double getShanhaiTurnover() {
        return shanhaiTurnover;
    }

    public void setShanhaiTurnover(double shanhaiTurnover) {
        this.shanhaiTurnover = shanhaiTurnover;
    }

    public double getShanghaiIndex() {
        return shanghaiIndex;
    }

    public void setShanghaiIndex(double ShanghaiIndex) {
        this.shanghaiIndex = ShanghaiIndex;
    }

    public double getShanghaiIncreaseRate() {
        return shanghaiIncreaseRate;
    }

    public void setShanghaiIncreaseRate(double ShanghaiIncreaseRate) {
        this.shanghaiIncreaseRate = ShanghaiIncreaseRate;
    }

    public double getShenzhenIndex() {
        return shenzhenIndex;
    }

    public void setShenzhenIndex(double ShenzhenIndex) {
        this.shenzhenIndex = ShenzhenIndex;
    }

    public double getShenzhenIncreaseRate() {
        return shenzhenIncreaseRate;
    }

    public void setShenzhenIncreaseRate(double ShenzhenIncreaseRate) {
        this.shenzhenIncreaseRate = ShenzhenIncreaseRate;
    }

    public double getChuangYeIndex() {
        return chuangYeIndex;
    }

    public void setChuangYeIndex(double ChuangYeIndex) {
        this.chuangYeIndex = ChuangYeIndex;
    }

    public double getChuangYeIncreaseRate() {
        return chuangYeIncreaseRate;
    }

    public void setChuangYeIncreaseRate(double chuangYeIncreaseRate) {
        this.chuangYeIncreaseRate = chuangYeIncreaseRate;
    }
}
