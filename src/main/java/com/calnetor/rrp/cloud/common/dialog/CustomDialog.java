/*
 * Wraps an android.app.Dialog that a subclass must create. Each of the three setters forwards to
 * that Dialog and returns this. isShow and dismiss tolerate a null dialog, while the setters and
 * show call it directly and need it set first.
 */
package com.calnetor.rrp.cloud.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Base of the cloud dialogs: a subclass makes {@link #view} and {@link #dialog} in its constructor.
 */
public abstract class CustomDialog {
    protected final Context context;
    protected Dialog dialog;
    protected View view;

    public CustomDialog(Context context) {
        this.context = context;
    }

    /**
     * The return type is CustomDialog, so chaining on after this call loses a subclass's own
     * setters unless the result is cast.
     */
    public CustomDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public CustomDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public CustomDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        return this;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
