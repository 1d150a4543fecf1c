package com.calnetor.irobot.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Alert dialog with an optional image, a title, a message, up to two buttons and an optional close
 * icon. Parts left unset stay hidden; every button dismisses the dialog after its listener ran.
 */
public class CalnetorNewDialog {

    protected final Context context;
    protected final Dialog dialog;
    private final ImageView ivImage;
    private final ImageView ivClose;
    private final TextView tvTitle;
    private final TextView tvMessage;
    private final TextView btnNegative;
    private final TextView btnPositive;

    public CalnetorNewDialog(Context context) {
        this.context = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(12));
        root.setBackground(bg);

        FrameLayout top = new FrameLayout(context);
        ivImage = new ImageView(context);
        ivImage.setAdjustViewBounds(true);
        ivImage.setVisibility(View.GONE);
        top.addView(ivImage, new FrameLayout.LayoutParams(-1, -2));
        ivClose = new ImageView(context);
        ivClose.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        ivClose.setVisibility(View.GONE);
        top.addView(ivClose, new FrameLayout.LayoutParams(dp(32), dp(32), Gravity.END | Gravity.TOP));
        root.addView(top, new LinearLayout.LayoutParams(-1, -2));

        tvTitle = text(17, Color.parseColor("#333333"));
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvMessage = text(14, Color.parseColor("#666666"));
        root.addView(tvTitle, margins(dp(20), dp(20), dp(20), 0));
        root.addView(tvMessage, margins(dp(20), dp(12), dp(20), 0));

        LinearLayout buttons = new LinearLayout(context);
        btnNegative = text(16, Color.parseColor("#999999"));
        btnPositive = text(16, Color.parseColor("#FF4040"));
        buttons.addView(btnNegative, new LinearLayout.LayoutParams(0, dp(48), 1f));
        buttons.addView(btnPositive, new LinearLayout.LayoutParams(0, dp(48), 1f));
        root.addView(buttons, margins(0, dp(16), 0, 0));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root, new ViewGroup.LayoutParams(
                (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f), -2));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    private TextView text(int sp, int color) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setVisibility(View.GONE);
        return tv;
    }

    private static LinearLayout.LayoutParams margins(int l, int t, int r, int b) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
        lp.setMargins(l, t, r, b);
        return lp;
    }

    private void bindButton(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
    }

    public CalnetorNewDialog setImage(int resId) {
        ivImage.setImageResource(resId);
        ivImage.setVisibility(View.VISIBLE);
        return this;
    }

    public CalnetorNewDialog setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public CalnetorNewDialog setMsg(String msg) {
        tvMessage.setText(msg);
        tvMessage.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        return this;
    }

    public CalnetorNewDialog setPositiveButton(String text, View.OnClickListener listener) {
        bindButton(btnPositive, text, listener);
        return this;
    }

    public CalnetorNewDialog setNegativeButton(String text, View.OnClickListener listener) {
        bindButton(btnNegative, text, listener);
        return this;
    }

    public CalnetorNewDialog setCloseIconClickListener(View.OnClickListener listener) {
        ivClose.setVisibility(View.VISIBLE);
        ivClose.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    public CalnetorNewDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        return this;
    }

    public CalnetorNewDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public CalnetorNewDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        if (tvTitle.getVisibility() == View.GONE && tvMessage.getVisibility() == View.GONE) {
            setTitle("提示");
        }
        dialog.show();
    }
}
