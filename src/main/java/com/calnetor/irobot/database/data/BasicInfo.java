/*
 * Serializable holder of a portfolio model's basic data, with plain getters and setters and no
 * checks or conversions. Because it is Serializable, it can be put into an Intent or a Bundle as a
 * whole.
 */
package com.calnetor.irobot.database.data;

import java.io.Serializable;

/** Basic facts of a portfolio model: risk level, texts, expected return and spread, share of users. */
public class BasicInfo implements Serializable {
    /**
     * Numeric fields default to 0 and text fields to null until set, so a getter called before its
     * setter returns those defaults.
     */
    private long id;
    private int riskLevel;
    private String name;
    private String description;
    private String usageScenario;
    private int status;
    /**
     * expectedReturn, standardDeviation and proportion are stored exactly as given, with no
     * scaling or rounding.
     */
    private double expectedReturn;
    private double standardDeviation;
    private double proportion;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public int getRiskLevel() { return riskLevel; }
    public void setRiskLevel(int riskLevel) { this.riskLevel = riskLevel; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getUsageScenario() { return usageScenario; }
    public void setUsageScenario(String usageScenario) { this.usageScenario = usageScenario; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public double getExpectedReturn() { return expectedReturn; }
    public void setExpectedReturn(double expectedReturn) { this.expectedReturn = expectedReturn; }
    public double getStandardDeviation() { return standardDeviation; }
    public void setStandardDeviation(double standardDeviation) { this.standardDeviation = standardDeviation; }
    public double getProportion() { return proportion; }
    public void setProportion(double proportion) { this.proportion = proportion; }
}
