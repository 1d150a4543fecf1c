/*
 * Builds the modal alert shown when the Seltadex account session has expired, with a single login
 * button wired to the caller's listener.
 */
package com.calnetor.irobot;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogFactory {

    public static AlertDialog createSeltadexTokenExprieDialog(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT)
                .setTitle("提示").setMessage("数米账号失效，请重新登录")
                .setPositiveButton("登录", listener).create();
        // Touches outside the dialog are ignored, so the user has to press the button.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
