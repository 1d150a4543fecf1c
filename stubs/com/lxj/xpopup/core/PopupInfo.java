// Stand-in for XPopup PopupInfo: the options an XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public View atView;
    /** Where the user last touched a watched view (screen coordinates); the anchor when atView is null. */
    public PointF touchPoint;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss;
    public int offsetX;
    /** null lets an attached popup choose the side with more room. */
    public PopupPosition popupPosition;
}
