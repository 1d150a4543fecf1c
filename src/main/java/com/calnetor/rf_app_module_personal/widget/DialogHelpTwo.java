package com.calnetor.rf_app_module_personal.widget;

import android.content.Context;

/** Help popup of the risk question: its note and a button to close. */
public class DialogHelpTwo extends HelpPopup {
    /**
     * The title is fixed here; only the note text comes from the caller.
     */
    public DialogHelpTwo(Context context, String tips) {
        super(context, "风险承受说明", tips);
    }
}
