/*
 * Plain mutable record with mostly text fields, two numeric values that default to 0.0, and a list
 * of date/value points. Each accessor only reads or writes its own field. Nothing is validated,
 * and there is no conversion between the paired text and numeric forms of a value.
 */
package com.calnetor.rf_app_module_fund.common.bean;

import java.util.List;

public class HomeFofBean {

    private String name;
    private String scenarioId;
    private String robowmName;
    private String scene;
    private String type;
    private String strategy;
    private String characterTag;
    private String riskTag;
    private String returnTag;
    private String solutionConceptNote;
    private String suitableNote;
    /**
     * Stored as text, unlike the two Double fields. Any formatting is whatever the value was set
     * with.
     */
    private String annualReturn;
    private String sharpRatio;
    private String annualRisk;
    private String runningDays;
    private String recommendHoldingPeriod;
    private String recommendedReason;
    /**
     * Independent of latestYearAnnualReturn: setting one never updates the other, so the two can
     * disagree.
     */
    private String latestYearAnnualReturnStr;
    private String accumulateTotalReturnStr;
    /**
     * Starts at 0.0 rather than null, so reading it before any set returns zero. Passing null to
     * the setter still stores null, and unboxing that result would then throw
     * NullPointerException.
     */
    private Double accumulateTotalReturn = 0.0;
    private String maxDrawdown;
    private String robowmConceptNote;
    private String robowmListConceptNote;
    /**
     * Same rule as accumulateTotalReturn: the default is 0.0, but an explicit null set replaces
     * it.
     */
    private Double latestYearAnnualReturn = 0.0;
    /**
     * Stays null until set. An absent list and an empty list are therefore different states for
     * callers.
     */
    private List<LatestYearYieldCurve> latestYearYieldCurve;

    public String getRecommendHoldingPeriod() {
        return recommendHoldingPeriod;
    }

    public void setRecommendHoldingPeriod(String recommendHoldingPeriod) {
        this.recommendHoldingPeriod = recommendHoldingPeriod;
    }

    public String getRobowmName() {
        return robowmName;
    }

    public void setRobowmName(String robowmName) {
        this.robowmName = robowmName;
    }

    public String getScenarioId() {
        return scenarioId;
    }

    public String getRobowmConceptNote() {
        return robowmConceptNote;
    }

    public void setRobowmConceptNote(String robowmConceptNote) {
        this.robowmConceptNote = robowmConceptNote;
    }

    public String getRobowmListConceptNote() {
        return robowmListConceptNote;
    }

    public void setRobowmListConceptNote(String robowmListConceptNote) {
        this.robowmListConceptNote = robowmListConceptNote;
    }

    public Double getLatestYearAnnualReturn() {
        return latestYearAnnualReturn;
    }

    public void setLatestYearAnnualReturn(Double latestYearAnnualReturn) {
        this.latestYearAnnualReturn = latestYearAnnualReturn;
    }

    public String getMaxDrawdown() {
        return maxDrawdown;
    }

    public void setMaxDrawdown(String maxDrawdown) {
        this.maxDrawdown = maxDrawdown;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<LatestYearYieldCurve> getLatestYearYieldCurve() {
        return latestYearYieldCurve;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setLatestYearYieldCurve(List<LatestYearYieldCurve> latestYearYieldCurve) {
        this.latestYearYieldCurve = latestYearYieldCurve;
    }

    public void setScenarioId(String scenarioId) {
        this.scenarioId = scenarioId;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStrategy() {
        return strategy;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public String getCharacterTag() {
        return characterTag;
    }

    public void setCharacterTag(String characterTag) {
        this.characterTag = characterTag;
    }

    public String getRiskTag() {
        return riskTag;
    }

    public void setRiskTag(String riskTag) {
        this.riskTag = riskTag;
    }

    public String getReturnTag() {
        return returnTag;
    }

    public void setReturnTag(String returnTag) {
        this.returnTag = returnTag;
    }

    public String getSolutionConceptNote() {
        return solutionConceptNote;
    }

    public void setSolutionConceptNote(String solutionConceptNote) {
        this.solutionConceptNote = solutionConceptNote;
    }

    public String getSuitableNote() {
        return suitableNote;
    }

    public void setSuitableNote(String suitableNote) {
        this.suitableNote = suitableNote;
    }

    public String getAnnualReturn() {
        return annualReturn;
    }

    public void setAnnualReturn(String annualReturn) {
        this.annualReturn = annualReturn;
    }

    /**
     * No null check: after setAccumulateTotalReturn(null) this returns null instead of 0.0.
     */
    public Double getAccumulateTotalReturn() {
        return accumulateTotalReturn;
    }


    public String getAnnualRisk() {
        return annualRisk;
    }

    public void setAnnualRisk(String annualRisk) {
        this.annualRisk = annualRisk;
    }

    public String getSharpRatio() {
        return sharpRatio;
    }

    public void setSharpRatio(String sharpRatio) {
        this.sharpRatio = sharpRatio;
    }

    public String getRunningDays() {
        return runningDays;
    }

    public void setRunningDays(String runningDays) {
        this.runningDays = runningDays;
    }

    public String getRecommendedReason() {
        return recommendedReason;
    }

    public void setRecommendedReason(String recommendedReason) {
        this.recommendedReason = recommendedReason;
    }

    public String getLatestYearAnnualReturnStr() {
        return latestYearAnnualReturnStr;
    }

    public void setLatestYearAnnualReturnStr(String latestYearAnnualReturnStr) {
        this.latestYearAnnualReturnStr = latestYearAnnualReturnStr;
    }

    public String getAccumulateTotalReturnStr() {
        return accumulateTotalReturnStr;
    }

    public void setAccumulateTotalReturnStr(String accumulateTotalReturnStr) {
        this.accumulateTotalReturnStr = accumulateTotalReturnStr;
    }

    public void setAccumulateTotalReturn(Double accumulateTotalReturn) {
        this.accumulateTotalReturn = accumulateTotalReturn;
    }


    /**
     * One point of the yield curve. It is static, so it can be built without an outer instance.
     * Both value and date are kept as unparsed strings.
     */
    public static class LatestYearYieldCurve {

        private String value;
        private String date;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }

}
