/*
 * Base for dialogs whose content view is inflated in the constructor from the subclass's
 * getLayoutId. setCancelable, setCanceledOnTouchOutside and show dereference the protected dialog
 * field, so it must be assigned before they are called. Only dismiss tolerates null.
 */
package com.calnetor.irobot.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;

public abstract class CustomDialog {
    protected Dialog dialog;
    protected Context context;
    protected View view;

    public CustomDialog(Context context) {
        this.context = context;
        createView();
    }

    private CustomDialog createView(){
        // getLayoutId runs inside the superclass constructor, before subclass fields are
        // initialised, so it must not depend on them.
        view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        return this;
    }

    protected abstract int getLayoutId();

    public CustomDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public CustomDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void show() {
        dialog.show();
        VdsAgent.showDialog(dialog);
    }
}
