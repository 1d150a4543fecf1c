/*
 * Holds the ten columns of a stock row as mutable fields, filled either through the ten-argument
 * constructor or through the no-argument one and its setters. toStockBean turns a row into the API
 * bean StockBean by passing the same ten values in the same order.
 */
package com.calnetor.iia.servicestock.service.stocktable;

import com.calnetor.iia.servicestock_api.bean.StockBean;

/**
 * One row of the stock table in the database (entity of StockDbBeanDao), keyed by secid.
 */
public class StockDbBean {
    private String secid;
    private String code;
    private String name;
    private String pinyin;
    private String market;
    private String type;
    private String status;
    private long industryId;
    private String industryName;
    private String currency;

    /**
     * Argument order is secid, code, name, pinyin, market, type, status, industryId, industryName,
     * currency. Swapping two neighbouring String arguments at a call site still compiles, so
     * callers must keep this order.
     */
    public StockDbBean(String secid, String code, String name, String pinyin, String market, String type, String status, long industryId, String industryName, String currency) {
        this.secid = secid;
        this.code = code;
        this.name = name;
        this.pinyin = pinyin;
        this.market = market;
        this.type = type;
        this.status = status;
        this.industryId = industryId;
        this.industryName = industryName;
        this.currency = currency;
    }

    /**
     * Leaves every String field null and industryId at 0 until the setters run.
     */
    public StockDbBean() {
    }

    public String getSecid() {
        return secid;
    }

    public void setSecid(String secid) {
        this.secid = secid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getIndustryId() {
        return industryId;
    }

    public void setIndustryId(long industryId) {
        this.industryId = industryId;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Passes the current field values as they are, nulls included, so a row with some columns
     * unset gives a StockBean with the same gaps.
     */
    public StockBean toStockBean() {
        return new StockBean(secid, code, name, pinyin, market, type, status, industryId, industryName, currency);
    }
}
