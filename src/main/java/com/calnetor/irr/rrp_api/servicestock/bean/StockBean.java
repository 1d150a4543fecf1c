/*
 * Carries one listed security's identifiers, names, market, industry and currency between Android
 * components. writeToParcel and the Parcel constructor are a matched pair reached through CREATOR.
 * equals and hashCode key a bean on five of its ten fields, so beans that differ only in secid,
 * pinyin, industry or currency compare equal in collections.
 */
package com.calnetor.irr.rrp_api.servicestock.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class StockBean implements Parcelable {
    private String secid;
    private String code;
    private String name;
    private String pinyin;
    private String market;
    private String type;
    private String status;

    private long industryId;
    private String industryName;
    // ISO 4217
    private String currency;

    public StockBean(String secid, String code, String name, String pinyin, String market, String type, String status, long industryId, String industryName, String currency) {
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
     * Same as the full constructor but fixes currency to "CNY", so beans built this way never
     * carry a null currency; the no-argument constructor below leaves it null.
     */
    public StockBean(String secid, String code, String name, String pinyin, String market, String type, String status, long industryId, String industryName) {
        this.secid = secid;
        this.code = code;
        this.name = name;
        this.pinyin = pinyin;
        this.market = market;
        this.type = type;
        this.status = status;
        this.industryId = industryId;
        this.industryName = industryName;
        this.currency = "CNY";
    }

    /**
     * Leaves every String null and industryId 0 until setters run.
     */
    public StockBean() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getSecid() {
        return secid;
    }

    public void setSecid(String secid) {
        this.secid = secid;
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
     * Returning 0 tells Parcel that no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor field for field: the long industryId
        // sits between status and industryName, and swapping any two writes would shift every
        // later read.
        dest.writeString(this.secid);
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.pinyin);
        dest.writeString(this.market);
        dest.writeString(this.type);
        dest.writeString(this.status);
        dest.writeLong(this.industryId);
        dest.writeString(this.industryName);
        dest.writeString(this.currency);
    }

    /**
     * Reached through CREATOR.createFromParcel; reads fields in exactly writeToParcel's order.
     */
    protected StockBean(Parcel in) {
        this.secid = in.readString();
        this.code = in.readString();
        this.name = in.readString();
        this.pinyin = in.readString();
        this.market = in.readString();
        this.type = in.readString();
        this.status = in.readString();
        this.industryId = in.readLong();
        this.industryName = in.readString();
        this.currency = in.readString();
    }

    /**
     * Required by Parcelable for unparceling; newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<StockBean> CREATOR = new Parcelable.Creator<StockBean>() {
        @Override
        public StockBean createFromParcel(Parcel source) {
            return new StockBean(source);
        }

        @Override
        public StockBean[] newArray(int size) {
            return new StockBean[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        // Two beans are equal when code, name, market, type and status match; TextUtils.equals
        // counts two nulls as equal, so blank beans from the no-argument constructor equal each
        // other.
        if (obj instanceof StockBean) {
            StockBean b = (StockBean)obj;
            return TextUtils.equals(b.getCode(), this.getCode())
                    && TextUtils.equals(b.getName(), this.getName())
                    && TextUtils.equals(b.getMarket(), this.getMarket())
                    && TextUtils.equals(b.getType(), this.getType())
                    && TextUtils.equals(b.getStatus(), this.getStatus());
        }
        // Any other type falls to Object identity, which cannot match a different object, so the
        // result is false.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // String concatenation turns null fields into "null", so no field can throw here; e.g.
        // code "600000", market "XSHG" and name, type and status null give
        // "600000nullXSHGnullnull". It uses the same five fields as equals, so equal beans get
        // equal hashes.
        return (getCode() + getName() + getMarket() + getType() + getStatus()).hashCode() ;
    }
}
