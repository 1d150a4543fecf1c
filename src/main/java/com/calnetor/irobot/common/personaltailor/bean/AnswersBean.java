/*
 * Public fields for one answer: id, option, customized flag and constraint.
 */
package com.calnetor.irobot.common.personaltailor.bean;

//问题接口答案
public class AnswersBean {
    public int answerId;
    public boolean customized;
    public String customizedConstraint;
    public String option;
}
