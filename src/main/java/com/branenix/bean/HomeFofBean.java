/*
 * Holds one flat, mutable record of display values plus a list of dated curve points, and computes
 * nothing. Most figures are Strings. latestYearAnnualReturn and accumulateTotalReturn are boxed
 * Doubles that start at 0.0, and each sits beside a String field of a similar name. Nothing here
 * keeps a Double and its String counterpart in step. Setters store their arguments as given,
 * including null and shared list references.
 */
package com.branenix.bean;

import java.util.List;

/**
 * Deprecated, so the compiler warns wherever this class or its nested curve type is used from
 * elsewhere. Behaviour is unchanged.
 */
@Deprecated
public class HomeFofBean {
    private String scenarioId;
    private String scene;
   private String name;
    private String type;
    private String strategy;
   private String characterTag;
    private String riskTag;
   private String returnTag;
    private String solutionConceptNote;
    private String suitableNote;
    /**
     * Unlike the ListBean field of the same name, this is a String. No parsing or formatting
     * happens in this class.
     */
    private String annualReturn;
    private String annualRisk;
    private String maxDrawdown;
    private String sharpRatio;
    private String runningDays;
    private String recommendedReason;
    /**
     * Written only through its own setter. Changing latestYearAnnualReturn does not update this
     * text, and the reverse is also true.
     */
    private String latestYearAnnualReturnStr;
    private String accumulateTotalReturnStr;
    /**
     * Boxed Doubles start at 0.0, but their setters accept null, and the getters then return null.
     * Unboxing that result into a double throws NullPointerException.
     */
    private Double latestYearAnnualReturn=0.0;
    private Double accumulateTotalReturn=0.0;

    /**
     * Null until setLatestYearYieldCurve is called. The caller's list is kept by reference, not
     * copied.
     */
    private List<LatestYearYieldCurve> latestYearYieldCurve;


    private String robowmName;
    private String robowmConceptNote;
    private String robowmListConceptNote;

    /**
     * A String here but an int in GetPersonalInfoBean.ListBean, so copying between the two needs
     * explicit conversion, including handling of null or non-numeric text.
     */
    private String recommendHoldingPeriod;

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

    public List<LatestYearYieldCurve> getLatestYearYieldCurve() {
        return latestYearYieldCurve;
    }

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
     * Reads 0.0 until its setter, which sits after setAccumulateTotalReturnStr, is called. It
     * reads null after a null is set.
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
     * One point of the curve, with both date and value kept as unchecked text. The shape matches
     * BenchmarkBean in the other bean, but it is a separate type with no conversion between them.
     */
    public static class LatestYearYieldCurve {
        private String date;

        private String value;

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
