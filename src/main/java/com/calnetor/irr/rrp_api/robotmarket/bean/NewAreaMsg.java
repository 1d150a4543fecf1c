/*
 * Holds one board message with its card types, timestamp, raw data string and an optional parsed
 * SocketAreaMsg. getCardDesc maps subCardType to a Chinese label and, as a side effect, stores a
 * display group in mCardType, which getMCardType only reports. Call getCardDesc after subCardType
 * changes, or getMCardType returns the group from the previous call, or 0 if it was never called.
 */
package com.calnetor.irr.rrp_api.robotmarket.bean;

public class NewAreaMsg {

    private int id;
    private int cardType;
    private int subCardType;
    private int baseType;
    /**
     * Has no setter; getCardDesc is the only writer.
     */
    private int mCardType;
    private long ts;
    private String data;
    private SocketAreaMsg mSocketAreaMsg;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public int getSubCardType() {
        return subCardType;
    }

    public void setSubCardType(int subCardType) {
        this.subCardType = subCardType;
    }

    public int getBaseType() {
        return baseType;
    }

    public void setBaseType(int baseType) {
        this.baseType = baseType;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public SocketAreaMsg getSocketAreaMsg() {
        return mSocketAreaMsg;
    }

    public void setSocketAreaMsg(SocketAreaMsg mSocketAreaMsg) {
        this.mSocketAreaMsg = mSocketAreaMsg;
    }

    public String getCardDesc() {
        String subDesc = "";
        // Groups: 7 and 13 set mCardType to 1, 19 to 21 set 2, and 17, 18 and any other value set
        // 0; e.g. subCardType 20 returns its label and leaves mCardType at 2, while 99 returns ""
        // and 0.
        switch (subCardType) {
            case 7:
                subDesc = "板块拉升";
                mCardType = 1;
                break;
            case 13:
                subDesc = "板块跳水";
                mCardType = 1;
                break;
            case 17:
                subDesc = "板块走强";
                mCardType = 0;
                break;
            case 18:
                subDesc = "板块走弱";
                mCardType = 0;
                break;
            case 19:
                mCardType = 2;
                subDesc = "早评";
                break;
            case 20:
                mCardType = 2;
                subDesc = "午评";
                break;
            case 21:
                mCardType = 2;
                subDesc = "收评";
                break;
            default:
                mCardType = 0;
                subDesc = "";
                break;
        }
        return subDesc;
    }

    public int getMCardType() {
        return mCardType;
    }

    @Override
    public String toString() {
        // mCardType and the attached SocketAreaMsg are not part of this text.
        final StringBuilder sb = new StringBuilder("NewAreaMsg{");
        sb.append("id=").append(id);
        sb.append(", cardType=").append(cardType);
        sb.append(", subCardType=").append(subCardType);
        sb.append(", baseType=").append(baseType);
        sb.append(", ts=").append(ts);
        sb.append(", data='").append(data).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
