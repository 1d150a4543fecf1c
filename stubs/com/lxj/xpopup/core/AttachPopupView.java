// Stand-in for XPopup AttachPopupView: a popup shown just below (or above) its anchor view, or at the
// last touch point of a watched view.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(WindowManager.LayoutParams params) {
        int[] loc = new int[2];
        int anchorWidth = 0;
        int anchorHeight = 0;
        View anchor = popupInfo.atView;
        if (anchor != null) {
            anchor.getLocationOnScreen(loc);
            anchorWidth = anchor.getWidth();
            anchorHeight = anchor.getHeight();
        } else if (popupInfo.touchPoint != null) {
            loc[0] = (int) popupInfo.touchPoint.x;
            loc[1] = (int) popupInfo.touchPoint.y;
        }
        measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Rect frame = new Rect();
        (anchor != null ? anchor : this).getWindowVisibleDisplayFrame(frame);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        boolean above = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition == null && loc[1] + anchorHeight / 2 > screenHeight / 2);
        // This stub always centres the popup on the anchor or touch point, where XPopup aligns it
        // with the anchor's left edge unless isCenterHorizontal is set.
        int x = loc[0] + anchorWidth / 2 - getMeasuredWidth() / 2 + popupInfo.offsetX;
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = Math.max(0, Math.min(x, screenWidth - getMeasuredWidth()));
        params.y = (above ? loc[1] - getMeasuredHeight() : loc[1] + anchorHeight) - frame.top;
    }
}
