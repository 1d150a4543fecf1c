/*
 * Holds one index's valuation detail as a plain mutable bean, with raw figures such as PE, PB,
 * their percentiles and ROE kept beside separate string forms of the same values. Every member is
 * a private field with a getter and setter that store and return the value as given, with no
 * checks, conversion or derived results. Any formatting, such as turning peValue into peValueStr,
 * must be done by the code that fills the bean, and that code must keep both forms in step.
 * Several fields are typed Object, so this class gives them no structure.
 */
package com.calnetor.rf_app_module_selffund.index.estimation.common.bean;

public class IndexValueDetailBean {

    /**
     * indexId is an int here, but IndexValueRankBean keeps indexId as a String, so moving an id
     * between the two beans needs a conversion.
     */
    private int indexId;
    private String secShortName;
    /**
     * The percentiles are plain doubles with no range enforced. Nothing in this class fixes
     * whether they hold fractions or percentages, so check the producer before doing arithmetic or
     * comparisons with them.
     */
    private double pePercentile;
    private double pbPercentile;
    private double roe;
    private double peValue;
    private double pbValue;
    /**
     * statusBg reads as 0 until set. statusStr is an independent string, and the bean does nothing
     * to keep the two consistent.
     */
    private int statusBg;
    private String statusStr;
    /**
     * The Str fields are separate copies meant for display. Setting peValue does not update
     * peValueStr, and setting the string does not change the number, so code that changes a figure
     * must also rewrite its string.
     */
    private String peValueStr;
    private String pePercentileStr;
    private String pbValueStr;
    private String pbPercentileStr;
    private String indexDesc;

    private int pubId;
    private String tickerSymbol;
    /**
     * changePct, the k-line fields, typeName, sortId, tradeDatas, tradeDate, recommendType and
     * trackFund are declared as Object, so readers must test and cast the runtime type. In
     * IndexValueRankBean changePct is a double instead.
     */
    private Object changePct;
    private String updateTIme;
    private Object weekkLineData;
    private Object daykLineData;
    private Object typeName;
    private Object sortId;
    private String bigType;
    private Object tradeDatas;
    private Object tradeDate;
    private Object monthkLineData;
    private Object recommendType;
    private String valuationType;
    private Object trackFund;
    /*------------------ 以下是自己计算的字段 -------------------*/
    private float progress = 0.0f;
    /**
     * weights and proColors are stored and returned as the same array reference, without a copy,
     * so a caller that edits the returned array changes this bean's state. Neither array has a
     * length check. Both read as null until set, unlike progress, which starts at 0.0f.
     */
    private float[] weights;
    private int[] proColors;


    public String getPbPercentileStr() {
        return pbPercentileStr;
    }

    public void setPbPercentileStr(String pbPercentileStr) {
        this.pbPercentileStr = pbPercentileStr;
    }

    public String getPbValueStr() {
        return pbValueStr;
    }

    public void setPbValueStr(String pbValueStr) {
        this.pbValueStr = pbValueStr;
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

    public String getPePercentileStr() {
        return pePercentileStr;
    }

    public void setPePercentileStr(String pePercentileStr) {
        this.pePercentileStr = pePercentileStr;
    }

    public String getPeValueStr() {
        return peValueStr;
    }

    public void setPeValueStr(String peValueStr) {
        this.peValueStr = peValueStr;
    }

    public int[] getProColors() {
        return proColors;
    }

    public void setProColors(int[] proColors) {
        this.proColors = proColors;
    }

    public float[] getWeights() {
        return weights;
    }

    public void setWeights(float[] weights) {
        this.weights = weights;
    }

    /**
     * Returns 0.0f until setProgress is called, because of the field initializer. No clamping to
     * any range is applied on get or set.
     */
    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public int getPubId() {
        return pubId;
    }

    public void setPubId(int pubId) {
        this.pubId = pubId;
    }

    public int getIndexId() {
        return indexId;
    }

    public void setIndexId(int indexId) {
        this.indexId = indexId;
    }

    public double getPbValue() {
        return pbValue;
    }

    public void setPbValue(double pbValue) {
        this.pbValue = pbValue;
    }

    public Object getChangePct() {
        return changePct;
    }

    public void setChangePct(Object changePct) {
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

    public String getIndexDesc() {
        return indexDesc;
    }

    public void setIndexDesc(String indexDesc) {
        this.indexDesc = indexDesc;
    }

    public Object getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(Object tradeDate) {
        this.tradeDate = tradeDate;
    }

    /**
     * The accessor names keep the field's exact capitalisation. Renaming either the field or the
     * accessors changes the property name that bean-style tools see.
     */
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

    /**
     * trackFund is untyped here. IndexValueRecommendBean holds a typed TrackFundDTO for the same
     * name, and IndexValueDetailFundBean holds a list of TrackFundListDTO.
     */
    public Object getTrackFund() {
        return trackFund;
    }

    public void setTrackFund(Object trackFund) {
        this.trackFund = trackFund;
    }
}
