/*
 * Mutable holder for one K-line bar: prices, volume and value, moving-average slots, several
 * indicator values and two time strings. Each field is written and read independently through its
 * own accessor. Nothing is computed, checked or kept consistent between fields here, so whoever
 * fills the bean decides whether the values agree. Most numeric fields are boxed Float and stay
 * null until set, which lets a missing value be told apart from zero.
 */
package com.calnetor.common_chart_v2.controller_calnetor.kline;

public class KLineBean {

    /**
     * No ordering among these four is checked, so low <= close <= high holds only if the producer
     * ensures it.
     */
    private Float high;
    private Float low;
    private Float open;
    private Float close;
    /**
     * preClose, chg and chgPct are stored separately. chg is not derived from close - preClose
     * here, so the three match only if set that way.
     */
    private Float preClose;
    private Float chg;
    private Float chgPct;
    /**
     * volume and value are independent fields; neither is computed from the other or from the
     * prices.
     */
    private Float volume;
    private Float value;
    /**
     * Primitive boolean, so it reads false until given a value.
     */
    private boolean isFuQuan;
    /**
     * Five numbered moving-average slots; which period each holds is fixed by the code that fills
     * the bean.
     */
    private Float maIndex0;
    private Float maIndex1;
    private Float maIndex2;
    private Float maIndex3;
    private Float maIndex4;
    /**
     * Averages over volume and value, named for periods 5 and 10, stored as given.
     */
    private Float maVolume5;
    private Float maVolume10;
    private Float maValue5;
    private Float maValue10;
    /**
     * Values named after MACD terms; they are plain storage and are never calculated from the
     * prices here.
     */
    private Float emaF;
    private Float emaS;
    private Float dea;
    private Float diff;
    private Float macd;
    /**
     * turnover and pettm are boxed like the price fields, so null means not set.
     */
    private Float turnover;
    private Float pettm;
    /**
     * Unlike the Float fields, marketValue is a primitive double, so an unset value reads 0.0 and
     * cannot be told apart from a real zero.
     */
    private double marketValue;
    /**
     * K, D and J values are stored exactly as supplied, with no range check.
     */
    private Float kdjK;
    private Float kdjD;
    private Float kdjJ;
    /**
     * M, U and L values are kept separately; no relation between them is enforced.
     */
    private Float bollM;
    private Float bollU;
    private Float bollL;
    /**
     * date and barTime are separate strings with no parsing or format check, so either one can be
     * null or in any format.
     */
    private String date;
    /**
     * The rs, bias and ma groups each come in 6, 12 and 24 variants by name; none of them is
     * computed here.
     */
    private Float rs6;
    private Float rs12;
    private Float rs24;
    private Float bias6;
    private Float bias12;
    private Float bias24;
    private Float ma6;
    private Float ma12;
    private Float ma24;


    private String barTime;

    /**
     * Getters return the boxed value as stored. Assigning a null result to a float unboxes it and
     * throws NullPointerException, so callers should check for null first.
     */
    public Float getHigh() {
        return high;
    }

    /**
     * Setters store the argument unchanged, and passing null clears the field. Float is immutable,
     * so sharing the reference is harmless.
     */
    public void setHigh(final Float high) {
        this.high = high;
    }

    public Float getLow() {
        return low;
    }

    public void setLow(final Float low) {
        this.low = low;
    }

    public Float getOpen() {
        return open;
    }

    public void setOpen(final Float open) {
        this.open = open;
    }

    public Float getClose() {
        return close;
    }

    public void setClose(final Float close) {
        this.close = close;
    }

    public Float getPreClose() {
        return preClose;
    }

    public void setPreClose(final Float preClose) {
        this.preClose = preClose;
    }

    public Float getChg() {
        return chg;
    }

    public void setChg(final Float chg) {
        this.chg = chg;
    }

    public Float getChgPct() {
        return chgPct;
    }

    public void setChgPct(final Float chgPct) {
        this.chgPct = chgPct;
    }

    public Float getVolume() {
        return volume;
    }

    public void setVolume(final Float volume) {
        this.volume = volume;
    }

    public Float getValue() {
        return value;
    }

    public void setValue(final Float value) {
        this.value = value;
    }

    public Float getMaIndex0() {
        return maIndex0;
    }

    public void setMaIndex0(final Float maIndex0) {
        this.maIndex0 = maIndex0;
    }

    public Float getMaIndex1() {
        return maIndex1;
    }

    public void setMaIndex1(final Float maIndex1) {
        this.maIndex1 = maIndex1;
    }

    public Float getMaIndex2() {
        return maIndex2;
    }

    public void setMaIndex2(final Float maIndex2) {
        this.maIndex2 = maIndex2;
    }

    public Float getMaIndex3() {
        return maIndex3;
    }

    public void setMaIndex3(final Float maIndex3) {
        this.maIndex3 = maIndex3;
    }

    public Float getMaIndex4() {
        return maIndex4;
    }

    public void setMaIndex4(final Float maIndex4) {
        this.maIndex4 = maIndex4;
    }

    public Float getMaVolume5() {
        return maVolume5;
    }

    public void setMaVolume5(final Float maVolume5) {
        this.maVolume5 = maVolume5;
    }

    public Float getMaVolume10() {
        return maVolume10;
    }

    public void setMaVolume10(final Float maVolume10) {
        this.maVolume10 = maVolume10;
    }

    public Float getMaValue5() {
        return maValue5;
    }

    public void setMaValue5(final Float maValue5) {
        this.maValue5 = maValue5;
    }

    public Float getMaValue10() {
        return maValue10;
    }

    public void setMaValue10(final Float maValue10) {
        this.maValue10 = maValue10;
    }

    public Float getEmaF() {
        return emaF;
    }

    public void setEmaF(final Float emaF) {
        this.emaF = emaF;
    }

    public Float getEmaS() {
        return emaS;
    }

    public void setEmaS(final Float emaS) {
        this.emaS = emaS;
    }

    public Float getDea() {
        return dea;
    }

    public void setDea(final Float dea) {
        this.dea = dea;
    }

    public Float getDiff() {
        return diff;
    }

    public void setDiff(final Float diff) {
        this.diff = diff;
    }

    public Float getMacd() {
        return macd;
    }

    public void setMacd(final Float macd) {
        this.macd = macd;
    }

    public String getDate() {
        return date;
    }

    public void setDate(final String date) {
        this.date = date;
    }

    public Float getTurnover() {
        return turnover;
    }

    public void setTurnover(final Float turnover) {
        this.turnover = turnover;
    }

    public boolean isFuQuan() {
        return isFuQuan;
    }

    public void setPettm(final Float pettm) {
        this.pettm = pettm;
    }

    /**
     * Takes a primitive double, so unlike the Float setters it cannot be given null to clear the
     * field.
     */
    public void setMarketValue(final double marketValue) {
        this.marketValue = marketValue;
    }

    public Float getKdjK() {
        return kdjK;
    }

    public void setKdjK(final Float kdjK) {
        this.kdjK = kdjK;
    }

    public Float getKdjD() {
        return kdjD;
    }

    public void setKdjD(final Float kdjD) {
        this.kdjD = kdjD;
    }

    public Float getKdjJ() {
        return kdjJ;
    }

    public void setKdjJ(final Float kdjJ) {
        this.kdjJ = kdjJ;
    }

    public Float getBollM() {
        return bollM;
    }

    public void setBollM(final Float bollM) {
        this.bollM = bollM;
    }

    public Float getBollU() {
        return bollU;
    }

    public void setBollU(final Float bollU) {
        this.bollU = bollU;
    }

    public Float getBollL() {
        return bollL;
    }

    public void setBollL(final Float bollL) {
        this.bollL = bollL;
    }

    /**
     * barTime is read and written independently of date; setting one does not touch the other.
     */
    public String getBarTime() {
        return barTime;
    }

    public void setBarTime(final String barTime) {
        this.barTime = barTime;
    }

    public Float getRs6() {
        return rs6;
    }

    /**
     * These setters, like the others, accept null and store it as the missing value.
     */
    public void setRs6(Float rs6) {
        this.rs6 = rs6;
    }

    public Float getRs12() {
        return rs12;
    }

    public void setRs12(Float rs12) {
        this.rs12 = rs12;
    }

    public Float getRs24() {
        return rs24;
    }

    public void setRs24(Float rs24) {
        this.rs24 = rs24;
    }

    public Float getBias6() {
        return bias6;
    }

    public void setBias6(Float bias6) {
        this.bias6 = bias6;
    }

    public Float getBias12() {
        return bias12;
    }

    public void setBias12(Float bias12) {
        this.bias12 = bias12;
    }

    public Float getBias24() {
        return bias24;
    }

    public void setBias24(Float bias24) {
        this.bias24 = bias24;
    }

    /**
     * ma6, ma12 and ma24 are separate from the maIndex slots; filling one group does not fill the
     * other.
     */
    public Float getMa6() {
        return ma6;
    }

    public void setMa6(Float ma6) {
        this.ma6 = ma6;
    }

    public Float getMa12() {
        return ma12;
    }

    public void setMa12(Float ma12) {
        this.ma12 = ma12;
    }

    public Float getMa24() {
        return ma24;
    }

    public void setMa24(Float ma24) {
        this.ma24 = ma24;
    }
}
