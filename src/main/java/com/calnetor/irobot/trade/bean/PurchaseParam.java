package com.calnetor.irobot.trade.bean;

/** A fund purchase: action code ("P"), fund code and name, amount in yuan. */
public class PurchaseParam {
    private String action;
    private String code;
    private String name;
    private double amount;

    public String getAction() { return action; }
    public void setAction(String action) { this.action = action; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
}
