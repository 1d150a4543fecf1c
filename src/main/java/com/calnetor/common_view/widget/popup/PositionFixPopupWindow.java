package com.calnetor.common_view.widget.popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup whose full-height drop-down starts below the anchor: on Android 7+ a MATCH_PARENT
 * height would otherwise cover the anchor too.
 */
public class PositionFixPopupWindow extends PopupWindow {

    public PositionFixPopupWindow() {
        super();
    }

    public PositionFixPopupWindow(Context context) {
        super(context);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        if (getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // The height becomes the space below the anchor's visible bottom, for example 1920 −
            // 400 = 1520 px. After this the height is no longer MATCH_PARENT, so later shows reuse
            // this value.
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }
}
