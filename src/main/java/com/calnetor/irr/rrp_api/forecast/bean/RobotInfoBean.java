/*
 * Describes a robot profile: an id, names, duty, description, praise and fan counts, a sign, work
 * time text, a risk hint, a subtitle and a trade-type flag. It implements Serializable, and every
 * field is a primitive or a String, so the whole object can go through Java serialization. Every
 * accessor simply reads or writes one field.
 */
package com.calnetor.irr.rrp_api.forecast.bean;

import java.io.Serializable;

public class RobotInfoBean implements Serializable {

    /**
     * id : 16
     * name : 涨跌声T置顶   7*24小时恒生报告
     * nickName : 涨跌声T置顶   7*24小时恒生报告
     * duty : default
     * desc :
     * praiseNo : 1168146
     * sign : robot-wind
     * worktime : 0020-01-01 至
     * fansNo : 101
     * riskHint : 本内容为机器人在点评人工智能研报而生成，仅供参考，不构成投资建议。
     * subDesc : 点评人工智能研究报告
     */

    private int id;
    private String name;
    private String nickName;
    private String duty;
    private String desc;
    /**
     * praiseNo is a long while fansNo is an int, so only praiseNo can hold counts above
     * 2147483647. The sample praise count of 1168146 fits either type.
     */
    private long praiseNo;
    private String sign;
    private String worktime;
    private int fansNo;
    private String riskHint;
    private String subDesc;
    /**
     * Unlike the int tradeType in the forecast beans, this one is a boolean, and its reader is
     * named getTradeType rather than isTradeType.
     */
    private boolean tradeType;

    public boolean getTradeType() {
        return tradeType;
    }

    public void setTradeType(boolean tradeType) {
        this.tradeType = tradeType;
    }

    public String getSubDesc() {
        return subDesc;
    }

    public void setSubDesc(String subDesc) {
        this.subDesc = subDesc;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getPraiseNo() {
        return praiseNo;
    }

    public void setPraiseNo(long praiseNo) {
        this.praiseNo = praiseNo;
    }

    public String getWorktime() {
        return worktime;
    }

    public void setWorktime(String worktime) {
        this.worktime = worktime;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public int getFansNo() {
        return fansNo;
    }

    public void setFansNo(int fansNo) {
        this.fansNo = fansNo;
    }

    public String getRiskHint() {
        return riskHint;
    }

    public void setRiskHint(String riskHint) {
        this.riskHint = riskHint;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
