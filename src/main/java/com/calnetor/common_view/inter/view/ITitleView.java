/*
 * Lets callers set the title text shown by a view.
 */
package com.calnetor.common_view.inter.view;

public interface ITitleView {
    void setTitle(String title);
}
