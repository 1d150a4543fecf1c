/*
 * An immutable holder of one bound card's bank name, bank serial, number, and type and limit
 * descriptions. All of them are set once through the constructor and read through the getters, and
 * each may be null if it was passed as null.
 */
package com.calnetor.irobot.trade.bean;

/** A bank card bound to the trade account. */
public class BankCard {
    private final String bankName;
    private final String bankSerial;
    private final String number;
    private final String typeDescribe;
    private final String limitDescribe;

    public BankCard(String bankName, String bankSerial, String number, String typeDescribe, String limitDescribe) {
        this.bankName = bankName;
        this.bankSerial = bankSerial;
        this.number = number;
        this.typeDescribe = typeDescribe;
        this.limitDescribe = limitDescribe;
    }

    public String getBankName() { return bankName; }
    public String getBankSerial() { return bankSerial; }
    public String getNumber() { return number; }
    public String getTypeDescribe() { return typeDescribe; }
    public String getLimitDescribe() { return limitDescribe; }
}
