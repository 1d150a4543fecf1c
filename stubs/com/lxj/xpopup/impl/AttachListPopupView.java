// Stand-in for XPopup AttachListPopupView (XPopup.Builder.asAttachList): a list of texts attached to
// an anchor; tapping one reports it to the OnSelectListener and closes the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    private final String[] mData;
    private final OnSelectListener mListener;

    public AttachListPopupView(Context context, String[] data, OnSelectListener listener) {
        super(context);
        mData = data;
        mListener = listener;
    }

    @Override
    protected void onCreate() {
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(pad / 2f);
        list.setBackground(bg);
        for (int i = 0; i < mData.length; i++) {
            final int position = i;
            TextView item = new TextView(getContext());
            item.setText(mData[i]);
            item.setTextColor(Color.BLACK);
            item.setPadding(pad * 2, pad, pad * 2, pad);
            item.setOnClickListener(v -> {
                if (mListener != null) mListener.onSelect(position, mData[position]);
                dismiss();
            });
            list.addView(item);
        }
        addView(list);
    }
}
