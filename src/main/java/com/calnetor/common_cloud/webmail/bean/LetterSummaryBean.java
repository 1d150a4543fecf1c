package com.calnetor.common_cloud.webmail.bean;

/**
 * Summary of the letters of one style: the style and how many are unread (null when not sent).
 */
public class LetterSummaryBean {
    private String style;
    /**
     * Integer, not int, so a missing count stays null. Check for null before unboxing.
     */
    private Integer unreadCount;

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public Integer getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
    }
}
