/*
 * Collects bubble tips, each tied to an anchor view with text, gravity and offsets, and hands all
 * of them to one BubbleGuide when the guide runs.
 */
package com.calnetor.iia.module_common.guide.handler;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.calnetor.iia.module_common.guide.view.BubbleGuide;

import java.util.ArrayList;
import java.util.List;

/**
 * 气泡指引管理类，带气泡背景
 * 列举所有气泡显示在哪个控件之上
 * 提供方法用户获取气泡的信息。
 */
public class BubbleGuideHandler extends BaseGuideHandler {
    private List<Handler> mHandlers = new ArrayList<>();
    /**
     * The one-argument constructor leaves this at -1, and the value is passed unchanged to
     * BubbleGuide.
     */
    private float bubbleWidthPercent;

    public BubbleGuideHandler(Context context) {
        super(context);
        bubbleWidthPercent = -1;
    }

    public BubbleGuideHandler(Context context, float bubbleWidthPercent) {
        super(context);
        this.bubbleWidthPercent = bubbleWidthPercent;
    }

    /**
     * 关联控件，在控件上如何执行
     */
    public BubbleGuideHandler add(BubbleGuideHandler.Handler handler) {
        // Null handlers are dropped; returning this lets calls be chained.
        if (handler != null) {
            mHandlers.add(handler);
        }
        return this;
    }

    /**
     * 气泡指引，页面未结束时才显示
     */
    @Override
    public boolean doGuideHandler() {
        // Shows nothing and returns false unless the context is an Activity that isn't finishing,
        // so SimpleGuideManager leaves the flag unset and the guide can run later.
        if (mContext instanceof Activity) {
            if (!((Activity) mContext).isFinishing()) {
                // BubbleGuide receives the list itself, not a copy.
                BubbleGuide bubbleGuide = new BubbleGuide(mContext, mHandlers, bubbleWidthPercent);
                bubbleGuide.doHandler();
                return true;
            }
        }
        return false;
    }


    /**
     * 指引如何执行
     */
    public static class Handler {
        /**
         * Set once in the constructor; the class has no setters.
         */
        private View view;
        private String content;
        private int gravity;
        private int offsetX;
        private int offsetY;

        public Handler(View view, String content, int gravity, int offsetX, int offsetY) {
            this.content = content;
            this.view = view;
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
        }

        public View getView() {
            return view;
        }

        public String getContent() {
            return content;
        }

        public int getGravity() {
            return gravity;
        }

        public int getOffsetX() {
            return offsetX;
        }

        public int getOffsetY() {
            return offsetY;
        }
    }

}
