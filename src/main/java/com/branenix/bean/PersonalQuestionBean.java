/*
 * Holds one questionnaire question and its options as plain data with getters only; nothing in it
 * sets the fields.
 */
package com.branenix.bean;

import java.util.List;

/**
 * One question of the personal tailoring questionnaire, with its answer options.
 */
public class PersonalQuestionBean {

    private String question;
    private String robowmNote;
    /**
     * Stays null, not empty, when never set, so callers check before iterating.
     */
    private List<OptionsBean> options;

    public String getQuestion() {
        return question;
    }

    public String getRobowmNote() {
        return robowmNote;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    /**
     * Static nested class, so an option can be built without an enclosing question.
     */
    public static class OptionsBean {
        /**
         * Primitive fields read 0 when never set, while the String fields stay null.
         */
        private int id;
        private String option;
        private String label;
        private double robowmConstraint;

        public int getId() {
            return id;
        }

        public String getOption() {
            return option;
        }

        public String getLabel() {
            return label;
        }

        public double getRobowmConstraint() {
            return robowmConstraint;
        }
    }
}
