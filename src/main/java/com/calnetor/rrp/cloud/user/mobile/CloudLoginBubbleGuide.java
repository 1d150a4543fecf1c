/*
 * Shows a one-off guide bubble next to a view, taking the text and placement from a handler. The
 * constructor builds the popup, capped to showMaxWidth when that is positive, fills it with the
 * login bubble layout and registers itself as the dismiss listener. doHandler shows the bubble.
 * When the popup is dismissed, the handler is cleared, so any later doHandler call does nothing.
 */
package com.calnetor.rrp.cloud.user.mobile;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.calnetor.iia.module_common.guide.handler.BubbleGuideHandler;
import com.calnetor.iia.module_common.view.bubble.BubblePopupWindow;
import com.calnetor.rrp.cloud.R;

public class CloudLoginBubbleGuide implements PopupWindow.OnDismissListener {

    /**
     * Holds the handler that supplies text, anchor view, gravity and offsets; it is set to null
     * once the bubble has been dismissed.
     */
    private BubbleGuideHandler.Handler mHandlers;
    private BubblePopupWindow mSharePopUpWindow;
    private AppCompatTextView mTagsTextView;

    public CloudLoginBubbleGuide(@NonNull Context context, BubbleGuideHandler.Handler handlers, float showMaxWidth) {
        mHandlers = handlers;
        if (mSharePopUpWindow == null) {
            // If showMaxWidth is zero or negative, the popup is built without a width limit.
            if (showMaxWidth > 0) {
                mSharePopUpWindow = new BubblePopupWindow(context, showMaxWidth);
            } else {
                mSharePopUpWindow = new BubblePopupWindow(context);
            }
            mSharePopUpWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            View popContentView = View.inflate(context, R.layout.cloud_login_bubble, null);
            mTagsTextView = popContentView.findViewById(R.id.tvContent);
            mSharePopUpWindow.setBubbleView(popContentView, Color.parseColor("#B3000000"));
            mSharePopUpWindow.setOnDismissListener(this);
        }
    }

    public void doHandler() {
        if (mHandlers != null) {
            doHandler(mHandlers);
        }
    }

    private void doHandler(BubbleGuideHandler.Handler handler) {
        if (handler != null) {
            // The handler's content is placed in the tvContent view of the inflated layout before
            // the popup is shown.
            mTagsTextView.setText(handler.getContent());
            mSharePopUpWindow.show(handler.getView(), handler.getGravity(),
                    handler.getOffsetX(), handler.getOffsetY());
        }
    }

    @Override
    public void onDismiss() {
        if (mHandlers != null) {
            // The handler is cleared before doHandler is called again, so that call finds null and
            // returns. Without this, each dismissal would show the bubble again.
            mHandlers = null;
            doHandler();
        }
    }
}
