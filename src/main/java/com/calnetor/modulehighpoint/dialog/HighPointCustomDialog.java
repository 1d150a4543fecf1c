/*
 * Base for dialogs built from a layout resource. The constructor inflates the layout from
 * getLayoutId() before any subclass field initializers run, and a subclass must then assign
 * dialog. The fluent setters and show() all act on that dialog, and show() also reports the
 * display through VdsAgent.
 */
package com.calnetor.modulehighpoint.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;

public abstract class HighPointCustomDialog {
    protected Context context;
    protected Dialog dialog;
    protected View view;

    public HighPointCustomDialog(Context context) {
        this.context = context;
        createView();
    }

    private HighPointCustomDialog createView() {
        // The null root means the parent's layout params are not applied to the inflated view, so
        // its size must be set when it is attached.
        view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        return this;
    }

    protected abstract int getLayoutId();

    /**
     * dialog stays null until the subclass assigns it, so calling these setters before then throws
     * NullPointerException.
     */
    public HighPointCustomDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public HighPointCustomDialog setCanceledOnTouchOutside(boolean isOutside) {
        dialog.setCanceledOnTouchOutside(isOutside);
        return this;
    }

    public HighPointCustomDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        // Wraps the caller's listener so that a null listener is skipped when the dialog is
        // dismissed.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss(dialog);
                }
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
        VdsAgent.showDialog(dialog);
    }

}
