/*
 * Each doHandler call takes the first remaining handler, puts its content into one shared white
 * TextView and shows the popup at that handler's view, gravity and offsets. The guide is the
 * popup's own dismiss listener, so every dismissal calls doHandler again and the chain ends
 * quietly once the list is empty.
 */
package com.calnetor.iia.module_common.guide.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calnetor.iia.module_common.guide.handler.BubbleGuideHandler;
import com.calnetor.iia.module_common.view.bubble.BubblePopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the handlers' bubbles one after another: dismissing a bubble shows the next one.
 */
public class BubbleGuide implements PopupWindow.OnDismissListener {

    private final List<BubbleGuideHandler.Handler> mHandlers;
    private final BubblePopupWindow mPopupWindow;
    private final TextView mContentView;

    /** widthPercent of the screen width caps the bubble; -1 leaves the width to the text. */
    public BubbleGuide(Context context, List<BubbleGuideHandler.Handler> handlers, float widthPercent) {
        // The list is copied, so removing shown handlers never changes the caller's list; a null
        // list gives a guide that shows nothing.
        mHandlers = handlers == null ? new ArrayList<>() : new ArrayList<>(handlers);
        // Example: a 1080-pixel-wide screen with widthPercent 0.8 caps the bubble at 864 pixels; a
        // percent of 0 or below gives -1.
        float maxWidth = widthPercent > 0
                ? context.getResources().getDisplayMetrics().widthPixels * widthPercent : -1;
        mPopupWindow = new BubblePopupWindow(context, maxWidth);
        mContentView = new TextView(context);
        mContentView.setTextColor(Color.WHITE);
        mPopupWindow.setBubbleView(mContentView, Color.parseColor("#B3000000"));
        mPopupWindow.setOnDismissListener(this);
    }

    public void doHandler() {
        if (mHandlers.isEmpty()) {
            return;
        }
        // Removing before showing means a handler is never shown twice.
        BubbleGuideHandler.Handler handler = mHandlers.remove(0);
        mContentView.setText(handler.getContent());
        mPopupWindow.show(handler.getView(), handler.getGravity(), handler.getOffsetX(), handler.getOffsetY());
    }

    @Override
    public void onDismiss() {
        doHandler();
    }
}
