/*
 * Holds one row of an index valuation ranking as a mutable bean. Figures such as change
 * percentage, ROE, PE and PB each appear both as a number and as a separate string, with
 * changeColor and bigTypeStr as extra display fields. All accessors store and return values
 * untouched, so number, string and color only agree if the code filling the bean sets them
 * together. Compared with IndexValueDetailBean, indexId here is a String, changePct is a double
 * and indexDesc is an Object.
 */
package com.calnetor.rf_app_module_selffund.index.estimation.common.bean;

public class IndexValueRankBean {

    private int pubId;
    private String tickerSymbol;
    private String secShortName;
    /**
     * An unset change reads as 0.0, and this field alone cannot tell that apart from a real zero
     * change. changePctStr and changeColor have to be set alongside it.
     */
    private double changePct;
    private String changePctStr;
    /**
     * roe and roeStr are separate values, and setting one leaves the other as it was.
     */
    private double roe;
    private String roeStr;
    /**
     * The k-line fields are untyped Object values, so consumers must check and cast the runtime
     * type before use.
     */
    private Object weekkLineData;
    private Object daykLineData;
    private Object monthkLineData;
    /**
     * statusBg reads as 0 until set. statusStr is not derived from it.
     */
    private int statusBg;
    private String statusStr;
    private double peValue;
    private String peValueStr;
    private double pePercentile;
    private String pePercentileStr;

    private double pbPercentile;
    private String pbPercentileStr;
    private double pbValue;
    private String pbValueStr;
    /**
     * indexId is a String that stays null until set, so compare it with equals rather than ==.
     */
    private String indexId;
    private Object indexDesc;
    /**
     * bigTypeStr is held apart from bigType and is not computed from it.
     */
    private String bigType;
    private String bigTypeStr;
    private Object tradeDatas;
    private Object tradeDate;
    private Object typeName;
    private Object sortId;
    private String updateTIme;
    private String valuationType;
    private Object recommendType;

    /**
     * changeColor is an int that reads as 0 until setChangeColor stores a value. No link to
     * changePct is enforced.
     */
    private int changeColor;


    public String getPbValueStr() {
        return pbValueStr;
    }

    public void setPbValueStr(String pbValueStr) {
        this.pbValueStr = pbValueStr;
    }

    public String getPeValueStr() {
        return peValueStr;
    }

    public void setPeValueStr(String peValueStr) {
        this.peValueStr = peValueStr;
    }

    public int getChangeColor() {
        return changeColor;
    }

    public void setChangeColor(int changeColor) {
        this.changeColor = changeColor;
    }

    public int getStatusBg() {
        return statusBg;
    }

    public void setStatusBg(int statusBg) {
        this.statusBg = statusBg;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getPbPercentileStr() {
        return pbPercentileStr;
    }

    public void setPbPercentileStr(String pbPercentileStr) {
        this.pbPercentileStr = pbPercentileStr;
    }

    public String getPePercentileStr() {
        return pePercentileStr;
    }

    public void setPePercentileStr(String pePercentileStr) {
        this.pePercentileStr = pePercentileStr;
    }

    public String getRoeStr() {
        return roeStr;
    }

    public void setRoeStr(String roeStr) {
        this.roeStr = roeStr;
    }

    public String getChangePctStr() {
        return changePctStr;
    }

    public void setChangePctStr(String changePctStr) {
        this.changePctStr = changePctStr;
    }

    public String getBigTypeStr() {
        return bigTypeStr;
    }

    public void setBigTypeStr(String bigTypeStr) {
        this.bigTypeStr = bigTypeStr;
    }

    public int getPubId() {
        return pubId;
    }

    public void setPubId(int pubId) {
        this.pubId = pubId;
    }

    /**
     * Returns the String id. Code that needs the int form used by IndexValueDetailBean must parse
     * it, and Integer.parseInt throws on null or non-numeric text.
     */
    public String getIndexId() {
        return indexId;
    }

    public void setIndexId(String indexId) {
        this.indexId = indexId;
    }

    public double getPbValue() {
        return pbValue;
    }

    public void setPbValue(double pbValue) {
        this.pbValue = pbValue;
    }

    public double getChangePct() {
        return changePct;
    }

    public void setChangePct(double changePct) {
        this.changePct = changePct;
    }

    public double getPeValue() {
        return peValue;
    }

    public void setPeValue(double peValue) {
        this.peValue = peValue;
    }

    public double getPbPercentile() {
        return pbPercentile;
    }

    public void setPbPercentile(double pbPercentile) {
        this.pbPercentile = pbPercentile;
    }

    public double getPePercentile() {
        return pePercentile;
    }

    public void setPePercentile(double pePercentile) {
        this.pePercentile = pePercentile;
    }

    public double getRoe() {
        return roe;
    }

    public void setRoe(double roe) {
        this.roe = roe;
    }

    public Object getTypeName() {
        return typeName;
    }

    public void setTypeName(Object typeName) {
        this.typeName = typeName;
    }

    public Object getSortId() {
        return sortId;
    }

    public void setSortId(Object sortId) {
        this.sortId = sortId;
    }

    public String getSecShortName() {
        return secShortName;
    }

    public void setSecShortName(String secShortName) {
        this.secShortName = secShortName;
    }

    /**
     * indexDesc is an Object here, while IndexValueDetailBean types it as a String, so copying
     * between the beans needs a check or cast.
     */
    public Object getIndexDesc() {
        return indexDesc;
    }

    public void setIndexDesc(Object indexDesc) {
        this.indexDesc = indexDesc;
    }

    public Object getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(Object tradeDate) {
        this.tradeDate = tradeDate;
    }

    public String getUpdateTIme() {
        return updateTIme;
    }

    public void setUpdateTIme(String updateTIme) {
        this.updateTIme = updateTIme;
    }

    public String getValuationType() {
        return valuationType;
    }

    public void setValuationType(String valuationType) {
        this.valuationType = valuationType;
    }

    public Object getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(Object recommendType) {
        this.recommendType = recommendType;
    }

    public String getTickerSymbol() {
        return tickerSymbol;
    }

    public void setTickerSymbol(String tickerSymbol) {
        this.tickerSymbol = tickerSymbol;
    }

    public String getBigType() {
        return bigType;
    }

    public void setBigType(String bigType) {
        this.bigType = bigType;
    }

    public Object getTradeDatas() {
        return tradeDatas;
    }

    public void setTradeDatas(Object tradeDatas) {
        this.tradeDatas = tradeDatas;
    }

    public Object getDaykLineData() {
        return daykLineData;
    }

    public void setDaykLineData(Object daykLineData) {
        this.daykLineData = daykLineData;
    }

    public Object getWeekkLineData() {
        return weekkLineData;
    }

    public void setWeekkLineData(Object weekkLineData) {
        this.weekkLineData = weekkLineData;
    }

    public Object getMonthkLineData() {
        return monthkLineData;
    }

    public void setMonthkLineData(Object monthkLineData) {
        this.monthkLineData = monthkLineData;
    }
}
