/*
 * Toast strategy DyToast delegates to, for text or a resource id.
 */
package com.calnetor.common_utils.toast.inter

interface IDyToast {
    fun toast(sequence: CharSequence?)
    fun toast(i: Int)
}
