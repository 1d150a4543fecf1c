/*
 * Models a K-line response: an envelope with a success flag, a message and one KlineInnerBean
 * payload, which carries the security identifiers, two boolean flags and a list of DataBean bars.
 * Each DataBean holds one bar's prices, volume and value plus precomputed indicator readings, all
 * stored exactly as set with no field derived from another. IStockKlineService's getStockKlineData
 * and loadMoreStockKlineData emit the inner bean directly, while its index and area queries emit
 * bare DataBean lists, so the bar type is shared by stock, index and area data.
 */
package com.calnetor.iia.servicestock_api.bean;

import java.util.List;

public class KLineBean {
  /**
   * success and data are independent fields; nothing here clears data when success is false, so a
   * reader must check both.
   */
  private boolean success;
  private String message;
  /**
   * Null until set; a caller reading getData().getKline() must guard both levels.
   */
  private KlineInnerBean data;


  public boolean isSuccess() {
    return success;
  }

  public void setSuccess(boolean success) {
    this.success = success;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public KlineInnerBean getData() {
    return data;
  }

  public void setData(KlineInnerBean data) {
    this.data = data;
  }

  /**
   * Payload of one K-line query; getStockKlineData and loadMoreStockKlineData return this type
   * without the envelope, so their callers receive no success flag or message.
   */
  public static class KlineInnerBean {
    /**
     * ticker, secId and securityId are three separate strings; Utils.secId shows one way a secId
     * can be formed as ticker.market, but this class enforces no relation among them.
     */
    private String ticker;
    private String secId;
    private String securityId;
    /**
     * start and end are primitive booleans, so they read false until set, and an absent flag
     * cannot be told from an explicit false.
     */
    private boolean start;
    private boolean end;
    /**
     * May be null or empty, because the class never allocates it; the getter hands back this same
     * list instance, so edits made through it change this bean.
     */
    private List<DataBean> kline;

    public String getTicker() {
      return ticker;
    }

    public void setTicker(String ticker) {
      this.ticker = ticker;
    }

    public String getSecId() {
      return secId;
    }

    public void setSecId(String secId) {
      this.secId = secId;
    }

    public String getSecurityId() {
      return securityId;
    }

    public void setSecurityId(String securityId) {
      this.securityId = securityId;
    }

    public List<DataBean> getKline() {
      return kline;
    }

    public void setKline(List<DataBean> kline) {
      this.kline = kline;
    }

    public boolean isStart() {
      return start;
    }

    public void setStart(boolean start) {
      this.start = start;
    }

    public boolean isEnd() {
      return end;
    }

    public void setEnd(boolean end) {
      this.end = end;
    }
  }

  /**
   * One bar. The boxed Float fields may be null, so unboxing one, as in float h = bar.getHigh(),
   * throws NullPointerException when the value was never set; the primitive turnover, pettm and
   * marketValue instead default to 0.
   */
  public static class DataBean {
    public Float getHigh() {
      return high;
    }

    public void setHigh(Float high) {
      this.high = high;
    }

    public Float getLow() {
      return low;
    }

    public void setLow(Float low) {
      this.low = low;
    }

    public Float getOpen() {
      return open;
    }

    public void setOpen(Float open) {
      this.open = open;
    }

    public Float getClose() {
      return close;
    }

    public void setClose(Float close) {
      this.close = close;
    }

    public Float getPreClose() {
      return preClose;
    }

    public void setPreClose(Float preClose) {
      this.preClose = preClose;
    }

    /**
     * chg and chgPct are stored independently of close and preClose and never computed here, so a
     * bar with close 10.5 and preClose 10.0 keeps whatever chg was set rather than 0.5.
     */
    public Float getChg() {
      return chg;
    }

    public void setChg(Float chg) {
      this.chg = chg;
    }

    public Float getChgPct() {
      return chgPct;
    }

    public void setChgPct(Float chgPct) {
      this.chgPct = chgPct;
    }

    public Float getVolume() {
      return volume;
    }

    public void setVolume(Float volume) {
      this.volume = volume;
    }

    public Float getValue() {
      return value;
    }

    public void setValue(Float value) {
      this.value = value;
    }

    public Float getMaIndex0() {
      return maIndex0;
    }

    public void setMaIndex0(Float maIndex0) {
      this.maIndex0 = maIndex0;
    }

    public Float getMaIndex1() {
      return maIndex1;
    }

    public void setMaIndex1(Float maIndex1) {
      this.maIndex1 = maIndex1;
    }

    public Float getMaIndex2() {
      return maIndex2;
    }

    public void setMaIndex2(Float maIndex2) {
      this.maIndex2 = maIndex2;
    }

    public Float getMaIndex3() {
      return maIndex3;
    }

    public void setMaIndex3(Float maIndex3) {
      this.maIndex3 = maIndex3;
    }

    public Float getMaIndex4() {
      return maIndex4;
    }

    public void setMaIndex4(Float maIndex4) {
      this.maIndex4 = maIndex4;
    }

    public Float getMaVolume5() {
      return maVolume5;
    }

    public void setMaVolume5(Float maVolume5) {
      this.maVolume5 = maVolume5;
    }

    public Float getMaVolume10() {
      return maVolume10;
    }

    public void setMaVolume10(Float maVolume10) {
      this.maVolume10 = maVolume10;
    }

    public Float getMaValue5() {
      return maValue5;
    }

    public void setMaValue5(Float maValue5) {
      this.maValue5 = maValue5;
    }

    public Float getMaValue10() {
      return maValue10;
    }

    public void setMaValue10(Float maValue10) {
      this.maValue10 = maValue10;
    }

    public Float getEmaF() {
      return emaF;
    }

    public void setEmaF(Float emaF) {
      this.emaF = emaF;
    }

    public Float getEmaS() {
      return emaS;
    }

    public void setEmaS(Float emaS) {
      this.emaS = emaS;
    }

    public Float getDea() {
      return dea;
    }

    public void setDea(Float dea) {
      this.dea = dea;
    }

    public Float getDiff() {
      return diff;
    }

    public void setDiff(Float diff) {
      this.diff = diff;
    }

    public Float getMacd() {
      return macd;
    }

    public void setMacd(Float macd) {
      this.macd = macd;
    }

    public String getDate() {
      return date;
    }

    public void setDate(String date) {
      this.date = date;
    }

    public float getTurnover() {
      return turnover;
    }

    public void setTurnover(float turnover) {
      this.turnover = turnover;
    }

    public float getPettm() {
      return pettm;
    }

    public void setPettm(float pettm) {
      this.pettm = pettm;
    }

    public double getMarketValue() {
      return marketValue;
    }

    public void setMarketValue(double marketValue) {
      this.marketValue = marketValue;
    }

    public Float getKdjK() {
      return kdjK;
    }

    public void setKdjK(Float kdjK) {
      this.kdjK = kdjK;
    }

    public Float getKdjD() {
      return kdjD;
    }

    public void setKdjD(Float kdjD) {
      this.kdjD = kdjD;
    }

    public Float getKdjJ() {
      return kdjJ;
    }

    public void setKdjJ(Float kdjJ) {
      this.kdjJ = kdjJ;
    }

    public Float getBollM() {
      return bollM;
    }

    public void setBollM(Float bollM) {
      this.bollM = bollM;
    }

    public Float getBollU() {
      return bollU;
    }

    public void setBollU(Float bollU) {
      this.bollU = bollU;
    }

    public Float getBollL() {
      return bollL;
    }

    public void setBollL(Float bollL) {
      this.bollL = bollL;
    }

    public Float getMa6() {
      return ma6;
    }

    public void setMa6(Float ma6) {
      this.ma6 = ma6;
    }

    public Float getMa12() {
      return ma12;
    }

    public void setMa12(Float ma12) {
      this.ma12 = ma12;
    }

    public Float getMa24() {
      return ma24;
    }

    public void setMa24(Float ma24) {
      this.ma24 = ma24;
    }

    public Float getRs6() {
      return rs6;
    }

    public void setRs6(Float rs6) {
      this.rs6 = rs6;
    }

    public Float getRs12() {
      return rs12;
    }

    public void setRs12(Float rs12) {
      this.rs12 = rs12;
    }

    public Float getRs24() {
      return rs24;
    }

    public void setRs24(Float rs24) {
      this.rs24 = rs24;
    }

    public Float getBias6() {
      return bias6;
    }

    public void setBias6(Float bias6) {
      this.bias6 = bias6;
    }

    public Float getBias12() {
      return bias12;
    }

    public void setBias12(Float bias12) {
      this.bias12 = bias12;
    }

    public Float getBias24() {
      return bias24;
    }

    public void setBias24(Float bias24) {
      this.bias24 = bias24;
    }

    public String getBarTime() {
      return barTime;
    }

    public void setBarTime(String barTime) {
      this.barTime = barTime;
    }

    /**
     * Fields are declared after their accessors; only the Float ones can represent a missing
     * reading as null, so a new indicator field needs to stay boxed to keep that distinction.
     */
    private Float high;
    private Float low;
    private Float open;
    private Float close;
    private Float preClose;
    private Float chg;
    private Float chgPct;
    private Float volume;
    private Float value;
    private Float maIndex0;
    private Float maIndex1;
    private Float maIndex2;
    private Float maIndex3;
    private Float maIndex4;

    private Float maVolume5;
    private Float maVolume10;
    private Float maValue5;
    private Float maValue10;

    //MACD
    private Float emaF;
    private Float emaS;
    private Float dea;
    private Float diff;
    /**
     * macd is stored alongside diff and dea, not computed from them.
     */
    private Float macd;

    //KDJ
    private Float kdjK;
    private Float kdjD;
    private Float kdjJ;

    //BOLL
    private Float bollM;
    private Float bollU;
    private Float bollL;

    //RSI/BIAS MA_RSI
    private Float ma6;
    private Float ma12;
    private Float ma24;

    private Float rs6;
    private Float rs12;
    private Float rs24;

    private Float bias6;
    private Float bias12;
    private Float bias24;

    /**
     * These three sit apart from the other fields, with their accessors right after them instead
     * of in the block above.
     */
    private Float ma5;
    private Float ma10;
    private Float ma20;

    public Float getMa5() {
      return ma5;
    }

    public void setMa5(Float ma5) {
      this.ma5 = ma5;
    }

    public Float getMa10() {
      return ma10;
    }

    public void setMa10(Float ma10) {
      this.ma10 = ma10;
    }

    public Float getMa20() {
      return ma20;
    }

    public void setMa20(Float ma20) {
      this.ma20 = ma20;
    }

    /**
     * date and barTime are plain strings; no format is checked and neither is parsed or compared
     * by this class.
     */
    private String date;

    private String barTime;

    /**
     * Primitive float, so an unset turnover reads 0.0, the same as a real zero.
     */
    private float turnover;//换手率

    private float pettm;//市盈率

    /**
     * marketValue alone is a double, keeping more precision than the float fields; getMarketValue
     * returns it unchanged.
     */
    private double marketValue;//总市值

  }
}
