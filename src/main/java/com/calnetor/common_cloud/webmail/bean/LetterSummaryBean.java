package com.calnetor.common_cloud.webmail.bean;

/**
 * Summary of the letters of one style.
 */
public class LetterSummaryBean {

}
