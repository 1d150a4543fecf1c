/*
 * Applies the block to a new ToastDsl, then shows text if non-empty, else the resource if res
 * isn't -1, else nothing, using Utils.getContext() when con is null.
 */
package com.calnetor.common_utils.toast

import com.calnetor.common_utils.Utils

/**
 * Toast
 */
fun dyToast(t: ToastDsl.() -> Unit) {
    val toastDlg = ToastDsl().apply(t)
    val con = toastDlg.con ?: Utils.getContext()
    val text = toastDlg.text
    val res = toastDlg.res
    if (!text.isNullOrEmpty()) {
        ToastUtils.showShortToastSafe(con, text)
    } else if (res != -1) {
        ToastUtils.showShortToastSafe(con, res)
    }
}
