/*
 * Lays out an input field, a 90dp-wide image and a hidden failure text in one row. Tapping the
 * image or the failure text clears the input and calls the listener. The caller then shows the
 * outcome through setCaptchaImage or loadFailed, which swap which of the image and the failure
 * text is visible.
 */
package com.calnetor.irobot.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Captcha input with its image; tapping the image (or "refresh") asks the listener for a new one. */
public class CaptchaLayout extends LinearLayout {
    public interface OnRefreshCaptchaListener {
        void onRefreshCaptcha();
    }

    private final EditText mInput;
    private final ImageView mImage;
    private final TextView mFailed;
    private OnRefreshCaptchaListener mListener;

    public CaptchaLayout(Context context) {
        this(context, null);
    }

    public CaptchaLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        mInput = new EditText(context);
        mInput.setHint("验证码");
        mInput.setSingleLine(true);
        addView(mInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, getResources().getDisplayMetrics());
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The height matches the row, so the image scales to the height of the input field.
        addView(mImage, new LayoutParams(w, LayoutParams.MATCH_PARENT));
        mFailed = new TextView(context);
        mFailed.setText("加载失败，点击重试");
        mFailed.setVisibility(GONE);
        addView(mFailed, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mImage.setOnClickListener(v -> refreshImage());
        mFailed.setOnClickListener(v -> refreshImage());
    }

    public void setRefreshCaptchaListener(OnRefreshCaptchaListener listener) {
        mListener = listener;
    }

    public void refreshImage() {
        // Clearing first means an answer typed for the old image is not left in the field.
        mInput.setText("");
        if (mListener != null) {
            // With no listener set, a tap only clears the input.
            mListener.onRefreshCaptcha();
        }
    }

    public void setCaptchaImage(Bitmap bitmap) {
        // Hides the failure text so that a successful reload after loadFailed shows the image
        // again.
        mFailed.setVisibility(GONE);
        mImage.setVisibility(VISIBLE);
        mImage.setImageBitmap(bitmap);
    }

    public void loadFailed() {
        mImage.setVisibility(GONE);
        mFailed.setVisibility(VISIBLE);
    }

    public String getCaptcha() {
        // Trimmed, so surrounding spaces are dropped and an input of only spaces gives an empty
        // string.
        return mInput.getText().toString().trim();
    }
}
