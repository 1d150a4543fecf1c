// Stand-in for XPopup BasePopupView: a view that inflates getImplLayoutId() on first show, calls
// onCreate(), and shows itself in a dialog window until dismiss().
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog mDialog;
    private boolean mCreated;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout of the popup's content; 0 when a subclass builds its content in onCreate. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the content is inflated and before the popup first shows. */
    protected void onCreate() {
    }

    /** Sets where the window sits; centred here. */
    protected void place(WindowManager.LayoutParams params) {
        params.gravity = Gravity.CENTER;
    }

    public BasePopupView show() {
        if (!mCreated) {
            mCreated = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
        }
        if (mDialog == null) {
            mDialog = new Dialog(getContext());
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(this);
            mDialog.setCanceledOnTouchOutside(true);
            mDialog.setOnDismissListener(d -> {
                if (popupInfo.isDestroyOnDismiss) {
                    if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
                    mDialog = null;
                }
            });
        }
        Window window = mDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        if (popupInfo.hasShadowBg) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            params.dimAmount = 0.5f;
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        place(params);
        window.setAttributes(params);
        mDialog.show();
        return this;
    }

    public void dismiss() {
        if (mDialog != null) mDialog.dismiss();
    }
}
