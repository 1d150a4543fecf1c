/*
 * A centred, 150 dp square loading dialog with one line of prompt text, built from the loading
 * layout and the progress_style theme. It also listens for network changes. When the network drops
 * while the dialog is up, the dialog is hidden and isPretendedDismiss is set, and when the network
 * returns a dialog hidden this way is shown again. An explicit dismiss clears the flag, so a
 * dialog closed by the caller stays closed when the network comes back.
 */
package com.calnetor.irobot.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnetor.irobot.R;
import com.calnetor.irobot.utils.NetState;
import com.calnetor.irobot.utils.Utils;

/**
 * 通用的等待对话框，用来显示加载提示。
 */
public class MyDialog implements NetState.OnNetStateChangeListener {

    private Dialog m_pDialog;
    private LinearLayout layout;
    private TextView tv_loading;
    /**
     * True only between a network-loss hide and either the network's return or an explicit
     * dismiss.
     */
    private boolean isPretendedDismiss = false;

    public MyDialog(Activity activity, String promptInfo) {
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        m_pDialog = new Dialog(activity, R.style.progress_style);

        layout = (LinearLayout) inflater.inflate(R.layout.loading, null);
        // The same pixel size goes to the content view's layout params and to the window
        // attributes, so the window matches the square content and sits centred.
        int setWidth = Utils.Dp2Px(activity, 150);
        m_pDialog.addContentView(layout, new LinearLayout.LayoutParams(setWidth,
                setWidth));
        WindowManager.LayoutParams mlp = m_pDialog.getWindow().getAttributes();
        mlp.gravity = Gravity.CENTER;
        mlp.width = setWidth;
        mlp.height = setWidth;
        m_pDialog.getWindow().setAttributes(mlp);

        tv_loading = (TextView) layout.findViewById(R.id.tv_loading);
        tv_loading.setText(promptInfo);
    }

    /**
     * Factory for the common case; the prompt comes from the loading string resource.
     */
    public static MyDialog loadingDialogInstance(Activity activity) {
        return new MyDialog(activity, activity.getResources().getString(
                R.string.loading));
    }

    public static MyDialog laterpleaseDialogInstance(Activity activity) {
        return new MyDialog(activity, activity.getResources().getString(
                R.string.later_please));
    }

    public void setMessage(String s) {
        if (null != m_pDialog) {
            tv_loading.setText(s);
        }
    }

    public MyDialog show() {

        return innerShow();
    }

    public void dismiss() {

        // Cleared first so that a later onNetworkAvailable does not reopen a dialog the caller
        // closed.
        isPretendedDismiss = false;
        innerDismiss();

        if (null != m_pDialog && m_pDialog.isShowing()) {
            m_pDialog.dismiss();
        }
    }

    public boolean isShowing() {

        return m_pDialog.isShowing();
    }

    public void setCancelable(boolean canCancel) {

        if (null != m_pDialog) {
            m_pDialog.setCancelable(canCancel);
        }
    }

    @Override
    public void onNetworkAvailable() {
        // Only a dialog hidden by onNetworkUnavailable comes back; one never shown, or one
        // dismissed by the caller, stays hidden.
        if (isPretendedDismiss) {
            isPretendedDismiss = false;
            show();
        }
    }

    @Override
    public void onNetworkUnavailable() {
        // The flag is set only when the dialog is actually visible, so losing the network while it
        // is hidden does not make it appear later.
        if (null != m_pDialog && m_pDialog.isShowing()) {
            isPretendedDismiss = true;
        }
        innerDismiss();
    }


    private MyDialog innerShow() {
        // The isShowing check stops a second show on a dialog already up; returning this lets
        // callers chain show onto a factory call.
        if (null != m_pDialog && !m_pDialog.isShowing()) {
            m_pDialog.show();
        }
        return this;
    }

    private void innerDismiss() {
        if (null != m_pDialog && m_pDialog.isShowing()) {
            m_pDialog.dismiss();
        }
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        if (null != m_pDialog) {
            m_pDialog.setOnCancelListener(listener);
        }
    }

}
