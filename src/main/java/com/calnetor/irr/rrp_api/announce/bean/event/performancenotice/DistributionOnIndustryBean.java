/*
 * Pairs an industry name with a float score; both the industry-distribution call and the
 * event-factor call in the event service return lists of this type.
 */
package com.calnetor.irr.rrp_api.announce.bean.event.performancenotice;

public class DistributionOnIndustryBean {

    /**
     * industry : 电信服务
     * score : 6
     */

    private String industry;
    /**
     * Declared float even though the sample score is the whole number 6.
     */
    private float score;

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
