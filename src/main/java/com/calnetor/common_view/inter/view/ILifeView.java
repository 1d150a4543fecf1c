/*
 * Declares the lifecycle calls that a view uses to hide, show, report its visibility and tear
 * itself down.
 */
package com.calnetor.common_view.inter.view;

public interface ILifeView {
    void inVisible();

    void visible();

    boolean isVisible();

    void destroy();
}
