/*
 * Text view whose line limit follows its status. setCurrStatus stores the status and applies it at
 * once, and the constructor applies the initial contracted status. setContent only replaces the
 * text and keeps the status.
 */
package com.calnetor.irobot.common.widget.tvexpandablev2;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that is cut to a few lines (contracted) or shows everything (expanded).
 */
public class ExpandableTextViewV2 extends AppCompatTextView {

    private static final int CONTRACT_LINES = 3;
    private StatusType status = StatusType.STATUS_CONTRACT;

    public ExpandableTextViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        apply();
    }

    public void setContent(String content) {
        setText(content);
    }

    public StatusType getCurStatus() {
        return status;
    }

    public void setCurrStatus(StatusType status) {
        this.status = status;
        apply();
    }

    private void apply() {
        boolean expand = status == StatusType.STATUS_EXPAND;
        // Contracted shows at most 3 lines, ending in an ellipsis. Expanded lifts the limit to
        // Integer.MAX_VALUE and turns the ellipsis off.
        setMaxLines(expand ? Integer.MAX_VALUE : CONTRACT_LINES);
        setEllipsize(expand ? null : TextUtils.TruncateAt.END);
    }
}
