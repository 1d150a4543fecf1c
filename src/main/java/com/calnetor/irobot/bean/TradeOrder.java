/*
 * Carries one fund trade order parsed from a JSON object, with plain accessors for each field.
 */
package com.calnetor.irobot.bean;

import org.json.JSONObject;

/**
 * 交易中的基金记录
 *
 */
public class TradeOrder {
    private double amount;
    private String assetName;
    private String ticker;
    /**
     * InprogressPortfolio compares this against the candidate status constant to decide whether
     * the order is still pending.
     */
    private String status;
    private String side;
    private String applyTime;
    private String assetClass;

    public double getAmount() {
        return amount;
    }
    public void setAmount(double amount) {
        this.amount = amount;
    }
    public String getAssetName() {
        return assetName;
    }
    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }
    public String getTicker() {
        return ticker;
    }
    public void setTicker(String ticker) {
        this.ticker = ticker;
    }
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public String getSide() {
        return side;
    }
    public void setSide(String side) {
        this.side = side;
    }
    public String getApplyTime() {
        return applyTime;
    }
    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }
    public String getAssetClass() {
        return assetClass;
    }
    public void setAssetClass(String assetClass) {
        this.assetClass = assetClass;
    }
    public double getShare() {
        return share;
    }
    public void setShare(double share) {
        this.share = share;
    }

    private double share;

    /**
     * Overwrites every field from the object: absent string keys become empty strings, and an
     * absent amount or share becomes NaN rather than 0.
     */
    public void parseFromJSON(JSONObject jsonObject) {
        amount = jsonObject.optDouble("amount");
        assetName = jsonObject.optString("assetName");
        ticker = jsonObject.optString("ticker");
        status = jsonObject.optString("status");
        side = jsonObject.optString("side");
        applyTime = jsonObject.optString("applyTime");
        assetClass = jsonObject.optString("assetClass");
        share = jsonObject.optDouble("share");

    }


}
