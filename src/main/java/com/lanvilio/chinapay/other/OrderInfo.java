/*
 * Plain holder of one order's merchant, product and payer fields, read through getters. The order
 * fields have no setters and are package-private, so only code in this package fills them. The
 * payer's card, identity and contact fields also have public setters.
 */
package com.lanvilio.chinapay.other;

/** An order and the card paying it. Amount is in fen (cents), as text. */
public class OrderInfo {
    String merchantId;
    String merchantName;
    String orderId;
    String orderTime;
    String productName;
    /**
     * Kept as the text given, with no parsing or check here.
     */
    String amount;
    String bankName;
    String cardType;
    /**
     * Held as full text, digits and any spaces alike; nothing here masks or checks it.
     */
    String cardNumber;
    String holderName;
    String idType;
    String idNumber;
    String phone;
    String email;

    public String getMerchantId() { return merchantId; }
    public String getMerchantName() { return merchantName; }
    public String getOrderId() { return orderId; }
    public String getOrderTime() { return orderTime; }
    public String getProductName() { return productName; }
    public String getAmount() { return amount; }
    public String getBankName() { return bankName; }
    public String getCardType() { return cardType; }
    public String getCardNumber() { return cardNumber; }
    public void setCardNumber(String cardNumber) { this.cardNumber = cardNumber; }
    public String getHolderName() { return holderName; }
    public void setHolderName(String holderName) { this.holderName = holderName; }
    public String getIdType() { return idType; }
    public void setIdType(String idType) { this.idType = idType; }
    public String getIdNumber() { return idNumber; }
    public void setIdNumber(String idNumber) { this.idNumber = idNumber; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
}
