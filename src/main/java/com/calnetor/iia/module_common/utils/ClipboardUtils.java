package com.calnetor.iia.module_common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {

    /** Puts text on the system clipboard; false when the clipboard is not available. */
    public static boolean copyToClipboard(Context context, String text) {
        // A null context counts as no clipboard.
        if (context == null) {
            return false;
        }
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null) {
            return false;
        }
        // "text" is the clip's label; only text is copied.
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }
}
