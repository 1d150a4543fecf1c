package com.calnetor.irobot.common.widget.dialog;

import android.content.Context;

/**
 * iOS-style confirm dialog: title, message and two buttons, built through builder().
 */
public class IosAlertDialog extends CalnetorNewDialog {

    public IosAlertDialog(Context context) {
        super(context);
    }

    /**
     * Returns this same dialog, so calls can be chained. Nothing new is built.
     */
    public IosAlertDialog builder() {
        return this;
    }
}
