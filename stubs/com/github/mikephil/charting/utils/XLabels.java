// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.utils;

/** MPAndroidChart 1.x: look of the x labels; mXAxisLabelModulus is the step between drawn labels. */
public class XLabels {
    public enum XLabelPosition { TOP, BOTTOM, BOTH_SIDED }

    public int mXAxisLabelModulus = 1;
    private XLabelPosition mPosition = XLabelPosition.TOP;
    private boolean mCenterXLabelText = false;
    private boolean mAvoidFirstLastClipping = false;
    private boolean mAdjustXLabels = true;

    public XLabelPosition getPosition() { return mPosition; }
    public void setPosition(XLabelPosition pos) { mPosition = pos; }
    public void setCenterXLabelText(boolean enabled) { mCenterXLabelText = enabled; }
    public boolean isCenterXLabelsEnabled() { return mCenterXLabelText; }
    public void setAvoidFirstLastClipping(boolean enabled) { mAvoidFirstLastClipping = enabled; }
    public boolean isAvoidFirstLastClippingEnabled() { return mAvoidFirstLastClipping; }
    /** When on, the label step follows the label width; when off every label is drawn. */
    public void setAdjustXLabels(boolean enabled) { mAdjustXLabels = enabled; }
    public boolean isAdjustXLabelsEnabled() { return mAdjustXLabels; }
}
