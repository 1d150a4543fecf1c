/*
 * Holder pairing a PostQuestionBean, stored as riskAssessment, with a scene string. It is accessed
 * only through plain getters and setters.
 */
package com.calnetor.irobot.common.personaltailor.bean;

public class AssessmentResultBean {

    private PostQuestionBean riskAssessment;
    private String scene;

    public PostQuestionBean getRiskAssessment() {
        return riskAssessment;
    }

    public void setRiskAssessment(PostQuestionBean riskAssessment) {
        this.riskAssessment = riskAssessment;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

}
