/*
 * Builds a centered XPopup card entirely in code, with no layout file. The constructor only stores
 * the title and note, and onCreate reads them when it assembles a white rounded vertical card. The
 * card holds a bold title, the note and a red "知道了" text. dp converts sizes to pixels and text
 * makes each styled TextView. DialogHelpOne and DialogHelpTwo supply a fixed title and pass the
 * note through.
 */
package com.calnetor.rf_app_module_personal.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

/** Centered popup with a title, a note and a "知道了" button that closes it. */
class HelpPopup extends CenterPopupView {
    private final String title;
    private final String tips;

    HelpPopup(Context context, String title, String tips) {
        super(context);
        this.title = title;
        this.tips = tips;
    }

    /**
     * The cast truncates: at density 2.75, dp(20) gives 55 and dp(8) gives 22.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * The size is given in sp, so it follows the user's font scale.
     */
    private TextView text(String value, float sp, int color) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }

    @Override
    protected void onCreate() {
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(dp(20), dp(20), dp(20), dp(12));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        content.setBackground(background);
        TextView titleView = text(title, 17, Color.parseColor("#333333"));
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        content.addView(titleView);
        // A null note is shown as empty text.
        TextView tipsView = text(tips == null ? "" : tips, 14, Color.parseColor("#666666"));
        tipsView.setPadding(0, dp(12), 0, dp(12));
        content.addView(tipsView);
        TextView ok = text("知道了", 16, Color.parseColor("#FF4040"));
        ok.setGravity(Gravity.CENTER);
        ok.setPadding(0, dp(8), 0, dp(8));
        // Taps go to CenterPopupView.dismiss.
        ok.setOnClickListener(v -> dismiss());
        content.addView(ok);
        // The width is 80% of the screen's pixel width, for example 864 on a 1080-pixel display,
        // and the height wraps the content.
        addView(content, new LayoutParams((int) (getResources().getDisplayMetrics().widthPixels * 0.8f), LayoutParams.WRAP_CONTENT));
    }
}
