/*
 * Summary statistics for performance notices up to an end date: how many notices were positive,
 * negative or uncertain, the transaction count for each of those three groups, two industry rank
 * figures, and the industry name. All numeric fields start at -1 rather than 0, and endDate and
 * industry start null.
 */
package com.calnetor.irr.rrp_api.announce.bean.event.performancenotice;

public class StatisBriefBean {

    /**
     * totalCount : 1887
     * industryPositiveRateRank : 9
     * performanceNoticeCount : 1887
     * negativeCount : 74
     * endDate : 2019-04-10
     * positiveTs : 221036
     * stockOfIndustryRank : 19
     * positiveCount : 1673
     * industry : 电子
     */

    private String endDate;
    private String industry;
    /**
     * -1 marks a count that was never set, so it stays distinct from a real zero; check for
     * negatives before summing or dividing. In the sample, positiveCount 1673 plus negativeCount
     * 74 gives 1747 of totalCount 1887, and uncertainCount has no sample value.
     */
    private int totalCount = -1;
    // 业绩预告总次数
    private int performanceNoticeCount = -1;
    // 积极
    private int positiveCount = -1;
    // 消极
    private int negativeCount = -1;
    // 不确定
    private int uncertainCount = -1;
    // 排名
    private int industryPositiveRateRank = -1;
    // 超越股票比例，非排名
    private int stockOfIndustryRank = -1;
    // 积极交易次数
    private long positiveTs = -1;
    // 消极交易次数
    private long negativeTs = -1;
    // 不确定交易次数
    private long uncertainTs = -1;

    /**
     * The sample gives totalCount and performanceNoticeCount the same value, 1887, but the two
     * fields are stored and set independently.
     */
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getPerformanceNoticeCount() {
        return performanceNoticeCount;
    }

    public void setPerformanceNoticeCount(int performanceNoticeCount) {
        this.performanceNoticeCount = performanceNoticeCount;
    }

    public int getPositiveCount() {
        return positiveCount;
    }

    public void setPositiveCount(int positiveCount) {
        this.positiveCount = positiveCount;
    }

    public int getNegativeCount() {
        return negativeCount;
    }

    public void setNegativeCount(int negativeCount) {
        this.negativeCount = negativeCount;
    }

    public int getUncertainCount() {
        return uncertainCount;
    }

    public void setUncertainCount(int uncertainCount) {
        this.uncertainCount = uncertainCount;
    }

    public int getIndustryPositiveRateRank() {
        return industryPositiveRateRank;
    }

    public void setIndustryPositiveRateRank(int industryPositiveRateRank) {
        this.industryPositiveRateRank = industryPositiveRateRank;
    }

    public int getStockOfIndustryRank() {
        return stockOfIndustryRank;
    }

    public void setStockOfIndustryRank(int stockOfIndustryRank) {
        this.stockOfIndustryRank = stockOfIndustryRank;
    }

    /**
     * The transaction counts are long, unlike the int counts, so they can go past the int limit of
     * 2,147,483,647; the sample positiveTs is 221036.
     */
    public long getPositiveTs() {
        return positiveTs;
    }

    public void setPositiveTs(long positiveTs) {
        this.positiveTs = positiveTs;
    }

    public long getNegativeTs() {
        return negativeTs;
    }

    public void setNegativeTs(long negativeTs) {
        this.negativeTs = negativeTs;
    }

    public long getUncertainTs() {
        return uncertainTs;
    }

    public void setUncertainTs(long uncertainTs) {
        this.uncertainTs = uncertainTs;
    }

    /**
     * Returns null until set, because industry, like endDate, has no default.
     */
    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
