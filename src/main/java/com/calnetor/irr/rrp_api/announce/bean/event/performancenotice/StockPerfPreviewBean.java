/*
 * Holds the detail of one stock's performance forecast notice: id, dates, report and forecast
 * type, forecast text, forecast growth and EPS ranges, prior-period figures, announcement title, a
 * URL, and a surprise value with its rank. Most doubles start as NaN, so an unset value stays
 * distinct from zero, while the ints and the long start at 0.
 */
package com.calnetor.irr.rrp_api.announce.bean.event.performancenotice;

public class StockPerfPreviewBean {


    /**
     * id : 148230
     * publish_date : 2015-01-22
     * end_date : 2014-12-31
     * report_type : N2014
     * forecast_type : 2
     * forecast_type_name : 预增
     * expn_inc_ap_ll : 61.00
     * expn_inc_ap_upl : 70.00
     * exp_eps_ll : 0.45
     * exp_eps_upl : 0.48
     * forecast_cont : 预计2014年度实现归属于上市公司股东的净利润同比增长约61.00%至70.00%，EPS为0.45-0.48元
     * stock_id : 000008
     * stock_name : 神州高铁
     * last_inc_ap : 1290295920.75
     * last_eps : 0.28
     * ann_title : 神州高铁2014年年度业绩预增公告
     * surprise : 23.56
     * surprise_rank : 20
     */

    private long id;
    //    发布日期
    private String publishDate;
    /**
     * The period end, 2014-12-31 in the sample for report type N2014; publishDate is when the
     * notice came out, 2015-01-22.
     */
    private String endDate;
    //    报告类型
    private String reportType;
    //    预告类型
    private int forecastType;
    //    预告名称
    private String forecastTypeName;
    //    业绩预告摘要
    private String forecastCont;
    private String stockId;

    private String stockName;


    /**
     * A primitive long that starts at 0 until set; the sample id is 148230.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    /**
     * An int here, while AnnounceEventForecastType and StockEventNetBean keep forecast type as a
     * String, so comparing across them needs a conversion; the sample value is 2.
     */
    public int getForecastType() {
        return forecastType;
    }

    public void setForecastType(int forecastType) {
        this.forecastType = forecastType;
    }

    public String getForecastTypeName() {
        return forecastTypeName;
    }

    public void setForecastTypeName(String forecastTypeName) {
        this.forecastTypeName = forecastTypeName;
    }

    /**
     * The growth range starts as NaN. In the sample, the bounds 61.00 and 70.00 match the 61.00%
     * to 70.00% quoted in forecastCont.
     */
    private double expnIncAPLL = Double.NaN;
    private double expnIncAPUPL = Double.NaN;

    public double getExpnIncAPLL() {
        return expnIncAPLL;
    }

    public void setExpnIncAPLL(double expnIncAPLL) {
        this.expnIncAPLL = expnIncAPLL;
    }

    public double getExpnIncAPUPL() {
        return expnIncAPUPL;
    }

    public void setExpnIncAPUPL(double expnIncAPUPL) {
        this.expnIncAPUPL = expnIncAPUPL;
    }

    public double getExpEPSLL() {
        return expEPSLL;
    }

    public void setExpEPSLL(double expEPSLL) {
        this.expEPSLL = expEPSLL;
    }

    public double getExpEPSUPL() {
        return expEPSUPL;
    }

    public void setExpEPSUPL(double expEPSUPL) {
        this.expEPSUPL = expEPSUPL;
    }

    /**
     * Declared after the accessors that use them, which Java allows, and they also start as NaN;
     * the sample EPS range is 0.45 to 0.48.
     */
    private double expEPSLL = Double.NaN;
    private double expEPSUPL = Double.NaN;

    public String getForecastCont() {
        return forecastCont;
    }

    public void setForecastCont(String forecastCont) {
        this.forecastCont = forecastCont;
    }

    public String getStockId() {
        return stockId;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }


    /**
     * The prior-period net profit, 1290295920.75 in the sample, has 12 significant digits, well
     * within what a double holds exactly enough to keep both decimals.
     */
    private double lastIncAP = Double.NaN;
    private double lastEPS = Double.NaN;
    private String annTitle;
    /**
     * Returns null until set, because s3Url has no default.
     */
    private String s3Url;
    private double surprise = Double.NaN;
    /**
     * A primitive int that starts at 0, unlike the NaN doubles around it, so an unset rank reads
     * as 0; the sample rank is 20, with surprise 23.56.
     */
    private int surpriseRank;
    /**
     * These growth bounds also start as NaN and have no sample value.
     */
    private double nincAPChgrUPL = Double.NaN;
    private double nincAPChgrLL = Double.NaN;

    public double getLastIncAP() {
        return lastIncAP;
    }

    public void setLastIncAP(double lastIncAP) {
        this.lastIncAP = lastIncAP;
    }

    public double getLastEPS() {
        return lastEPS;
    }

    public void setLastEPS(double lastEPS) {
        this.lastEPS = lastEPS;
    }

    public String getAnnTitle() {
        return annTitle;
    }

    public void setAnnTitle(String annTitle) {
        this.annTitle = annTitle;
    }

    public String getS3Url() {
        return s3Url;
    }

    public void setS3Url(String s3Url) {
        this.s3Url = s3Url;
    }

    /**
     * Returns NaN when no surprise was set; NaN == NaN is false, so Double.isNaN is the only
     * reliable test.
     */
    public double getSurprise() {
        return surprise;
    }

    public void setSurprise(double surprise) {
        this.surprise = surprise;
    }

    public int getSurpriseRank() {
        return surpriseRank;
    }

    public void setSurpriseRank(int surpriseRank) {
        this.surpriseRank = surpriseRank;
    }

    public double getNincAPChgrUPL() {
        return nincAPChgrUPL;
    }

    public void setNincAPChgrUPL(double nincAPChgrUPL) {
        this.nincAPChgrUPL = nincAPChgrUPL;
    }

    public double getNincAPChgrLL() {
        return nincAPChgrLL;
    }

    public void setNincAPChgrLL(double nincAPChgrLL) {
        this.nincAPChgrLL = nincAPChgrLL;
    }
}
