/*
 * Holds one security within a portfolio as a serializable bean of plain fields with paired getters
 * and setters, with no logic beyond storing values. Instances are either built empty and filled
 * through setters, as PortfolioCategory.parseFromModel does for id, security id, name and weight,
 * or created from a security id, name and float ratio. Numeric fields stay 0.0 and string fields
 * stay null until something sets them.
 */
package com.calnetor.irobot.database.data;

import java.io.Serializable;

public class PortfolioAsset implements Serializable {

    /**
     * Kept fixed so that instances serialized earlier still deserialize; changing it makes reading
     * them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Filled from the JSON key "assetId" when parsed by PortfolioCategory.parseFromModel.
     */
    private long id;
    private String ticker;
    private String name;

    /**
     * Filled from the JSON key "weight" by PortfolioCategory.parseFromModel, or from the float
     * ratio passed to the three-argument constructor.
     */
    private double weight;
    private double share;
    private double marketValue;
    private double cummReturn;

    public void setStatus(String status) {

        this.status = status;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getStatus() {

        return status;
    }

    public String getApplyTime() {
        return applyTime;
    }

    /**
     * Declared after the accessors that use them, which Java allows, so every field here still
     * belongs to each instance.
     */
    private String status;
    private String applyTime;

    private String side;
    private String assetClass;
    private String assetClassName;

    private String establishTime;
    private double sevenAnnuReturn;
    private String rcmdReason;
    private String fundManager;
    private String investScale;

    public long getId() {
        return id;
    }

    public void setId(long assetId) {
        this.id = assetId;
    }

    public String getTicker() {
        return ticker;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public String getSecurtyId() {
        return securtyId;
    }

    public void setSecurtyId(String securtyId) {
        this.securtyId = securtyId;
    }

    /**
     * Filled from the JSON key "securityId" by PortfolioCategory.parseFromModel; the getter and
     * setter use this spelling as it stands.
     */
    private String securtyId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSide(final String side)
    {
        this.side = side;
    }

    public String getSide()
    {
        return this.side;
    }

    public String getAssetClass() {
        return assetClass;
    }

    public void setAssetClass(String assetClass) {
        this.assetClass = assetClass;
    }

    public String getAssetClassName() {
        return assetClassName;
    }

    public void setAssetClassName(String assetClassName) {
        this.assetClassName = assetClassName;
    }

    public String getEstablishTime() {
        return establishTime;
    }

    public void setEstablishTime(String establishTime) {
        this.establishTime = establishTime;
    }

    public double getSevenAnnuReturn() {
        return sevenAnnuReturn;
    }

    public void setSevenAnnuReturn(double sevenAnnuReturn) {
        this.sevenAnnuReturn = sevenAnnuReturn;
    }

    public String getRcmdReason() {
        return rcmdReason;
    }

    public void setRcmdReason(String rcmdReason) {
        this.rcmdReason = rcmdReason;
    }

    public String getFundManager() {
        return fundManager;
    }

    public void setFundManager(String fundManager) {
        this.fundManager = fundManager;
    }

    public String getInvestScale() {
        return investScale;
    }

    public void setInvestScale(String investScale) {
        this.investScale = investScale;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getShare() {
        return share;
    }

    public void setShare(double share) {
        this.share = share;
    }

    public double getMarketValue() {
        return marketValue;
    }

    public void setMarketValue(double marketValue) {
        this.marketValue = marketValue;
    }
    
    public void setCummReturn(double cummReturn)
    {
        this.cummReturn = cummReturn;
    }
    
    public double getCummReturn()
    {
        return this.cummReturn;
    }

    /**
     * The float ratio widens to double on assignment, so 0.1f is stored as about
     * 0.10000000149011612 rather than exactly 0.1.
     */
    public PortfolioAsset(String securtyId, String name, float ratio) {
        this.securtyId = securtyId;
        this.name = name;
        this.weight = ratio;
    }

    /**
     * Used by PortfolioCategory.parseFromModel, which then sets each field through its setter.
     */
    public PortfolioAsset() {

    }
}
