/*
 * Holds the three texts of a title-with-two-bottom-labels list row, each starting as an empty
 * string. The setters return the object cast to the caller's chosen subtype, so calls on a
 * subclass can be chained without casting.
 */
package com.calnetor.iia.module_common.view.holder.titletwobottom;

public class TitleTwoBottomBean {
    protected CharSequence title = "";
    protected CharSequence bottomLeft  = "";
    protected CharSequence bottomRight  = "";

    public CharSequence getTitle() {
        return title;
    }

    /**
     * The return type comes from the call site, so the cast is unchecked; a receiving type that is
     * not this object's class fails at the assignment.
     */
    public <T extends TitleTwoBottomBean> T setTitle(CharSequence title) {
        this.title = title;
        return (T)this;
    }

    public CharSequence getBottomLeft() {
        return bottomLeft;
    }

    public <T extends TitleTwoBottomBean> T setBottomLeft(CharSequence bottomLeft) {
        this.bottomLeft = bottomLeft;
        return (T)this;
    }

    public CharSequence getBottomRight() {
        return bottomRight;
    }

    public <T extends TitleTwoBottomBean>T setBottomRight(CharSequence bottomRight) {
        this.bottomRight = bottomRight;
        return (T)this;
    }
}
