/*
 * Declares one callback, onGuide, taking no arguments and returning nothing.
 */
package com.calnetor.common_view.guide;

public interface ISimpleGuideHandler {
    void onGuide();
}
