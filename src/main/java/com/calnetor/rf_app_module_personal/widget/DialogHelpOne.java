package com.calnetor.rf_app_module_personal.widget;

import android.content.Context;

/** Help popup of the expected-return question: its note and a button to close. */
public class DialogHelpOne extends HelpPopup {
    /**
     * The title is fixed here; only the note text comes from the caller.
     */
    public DialogHelpOne(Context context, String tips) {
        super(context, "预期收益说明", tips);
    }
}
