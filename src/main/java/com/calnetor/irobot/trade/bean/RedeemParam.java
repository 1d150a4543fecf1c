package com.calnetor.irobot.trade.bean;

/** A fund redemption: fund code and name, shares, and the trade account holding them. */
public class RedeemParam {
    private String code;
    private String name;
    private double share;
    private String tradeAccount;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public double getShare() { return share; }
    public void setShare(double share) { this.share = share; }
    public String getTradeAccount() { return tradeAccount; }
    public void setTradeAccount(String tradeAccount) { this.tradeAccount = tradeAccount; }
}
