// Stand-in for hjq Toaster/ToastUtils BlackToastStyle: white text on a dark rounded box.
package com.hjq.toast.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.hjq.toast.config.IToastStyle;

public class BlackToastStyle implements IToastStyle<TextView> {
    @Override
    public TextView createView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setId(android.R.id.message);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(getTextColor());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int pad = (int) (12 * density);
        view.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(getBackgroundColor());
        bg.setCornerRadius(10 * density);
        view.setBackground(bg);
        return view;
    }

    protected int getTextColor() {
        return Color.WHITE;
    }

    protected int getBackgroundColor() {
        return 0xB3000000;
    }
}
