/*
 * Holds one security record (code, name, pinyin, secid, market, type, status, industry id and
 * name, currency) and moves it between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the ten fields in the same order, and equals and hashCode rest on
 * five of them: code, name, market, type and status.
 */
package com.calnetor.iia.servicestock_api.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class StockBean implements Parcelable {

  private String code;
  private String name;
  private String pinyin;
  private String secid;
  private String market;
  private String type;
  private String status;
  private String industryName;
  private long industryId;
  private String currency;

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

  public StockBean(String secid, String code, String name, String pinyin, String market,
      String type, String status,
      long industryId, String industryName,String currency) {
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
   * This shorter constructor fills currency with "CNY" instead of leaving it null.
   */
  public StockBean(String secid, String code, String name, String pinyin, String market,
      String type, String status,
      long industryId, String industryName) {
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
   * Leaves every String field null and industryId at 0.
   */
  public StockBean() {
  }

  /**
   * Reads fields in the exact order writeToParcel writes them, with industryId as a long between
   * industryName and currency; reordering either side shifts every later value.
   */
  protected StockBean(Parcel in) {
    secid = in.readString();
    code = in.readString();
    name = in.readString();
    pinyin = in.readString();
    market = in.readString();
    type = in.readString();
    status = in.readString();
    industryName = in.readString();
    industryId = in.readLong();
    currency = in.readString();

  }

  /**
   * Required by Parcelable; Android uses CREATOR to rebuild single instances and typed arrays.
   */
  public static final Creator<StockBean> CREATOR = new Creator<StockBean>() {
    @Override
    public StockBean createFromParcel(Parcel in) {
      return new StockBean(in);
    }

    @Override
    public StockBean[] newArray(int size) {
      return new StockBean[size];
    }
  };

  @Override
  public int describeContents() {
    // 0 means the parcel holds no special objects such as file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(secid);
    dest.writeString(code);
    dest.writeString(name);
    dest.writeString(pinyin);
    dest.writeString(market);
    dest.writeString(type);
    dest.writeString(status);
    dest.writeString(industryName);
    dest.writeLong(industryId);
    dest.writeString(currency);

  }


  /**
   * Two beans are equal when code, name, market, type and status match, with TextUtils.equals
   * treating two nulls as equal; secid, pinyin, the industry fields and currency are ignored, so
   * beans differing only by secid compare equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (obj instanceof StockBean) {
      StockBean stockBean = (StockBean) obj;
      return TextUtils.equals(stockBean.getCode(), getCode()) &&
          TextUtils.equals(stockBean.getName(), getName()) &&
          TextUtils.equals(stockBean.getMarket(), getMarket()) &&
          TextUtils.equals(stockBean.getType(), getType()) &&
          TextUtils.equals(stockBean.getStatus(), getStatus());
    }
    // For any argument that is not a StockBean this falls back to Object identity, which is always
    // false here.
    return super.equals(obj);
  }

  @Override
  public int hashCode() {
    // Concatenating the same five fields keeps hashCode consistent with equals; a null field
    // becomes the text "null", so code "A" with a null name starts the string as "Anull".
    return (getCode() + getName() + getMarket() + getType() + getStatus()).hashCode();
  }
}
