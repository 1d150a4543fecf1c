/*
 * Plain mutable holder for one index trend prediction. It holds the target and its description,
 * the reason text, issue and data times, a result code with its probability, and week and month
 * outlook labels, each paired with an int prediction. No method validates or derives anything, and
 * every getter returns exactly what its setter stored.
 */
package com.calnetor.irr.rrp_api.forecast.bean;

/**
 * 恒生分析：大盘预测
 */
public class HSPredictionBean {

    private long ts;//毫秒
    private String target;//标的
    private String targetDesc;//标的描述
    /**
     * predictReason is the only String here without an inline note. It is stored as given and may
     * be null.
     */
    private String predictReason;
    private long issueTime;//发布时间
    /**
     * This is left at 0 if never set, and 0 is one of the result codes listed in the note, so an
     * unset bean reads as that result.
     */
    private int predictionResult;//预测结果，1”上涨“，0”震荡“，-1”下跌
    /**
     * Stored as given, with no range check.
     */
    private double probability;//结果的概率
    private String nextWeek;//下周
    private int nextWeekPrediction;//下周预测
    private String nextMonth;//下月
    private int nextMonthPrediction;//下月预测
    /**
     * tradeType is an int with no documented values in this class, and a bean that never sets it
     * reads 0.
     */
    private int tradeType;

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTargetDesc() {
        return targetDesc;
    }

    public void setTargetDesc(String targetDesc) {
        this.targetDesc = targetDesc;
    }

    public String getPredictReason() {
        return predictReason;
    }

    public void setPredictReason(String predictReason) {
        this.predictReason = predictReason;
    }

    public long getIssueTime() {
        return issueTime;
    }

    public void setIssueTime(long issueTime) {
        this.issueTime = issueTime;
    }

    public int getPredictionResult() {
        return predictionResult;
    }

    public void setPredictionResult(int predictionResult) {
        this.predictionResult = predictionResult;
    }

    public double getProbability() {
        return probability;
    }

    public void setProbability(double probability) {
        this.probability = probability;
    }

    public String getNextWeek() {
        return nextWeek;
    }

    public void setNextWeek(String nextWeek) {
        this.nextWeek = nextWeek;
    }

    public int getNextWeekPrediction() {
        return nextWeekPrediction;
    }

    public void setNextWeekPrediction(int nextWeekPrediction) {
        this.nextWeekPrediction = nextWeekPrediction;
    }

    public String getNextMonth() {
        return nextMonth;
    }

    public void setNextMonth(String nextMonth) {
        this.nextMonth = nextMonth;
    }

    public int getNextMonthPrediction() {
        return nextMonthPrediction;
    }

    public void setNextMonthPrediction(int nextMonthPrediction) {
        this.nextMonthPrediction = nextMonthPrediction;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }
}
