/*
 * Static entry point that forwards every toast call to a replaceable IDyToast, which is a
 * DyToastDefault until injectToast swaps it.
 */
package com.calnetor.common_utils.toast

import com.calnetor.common_utils.toast.inter.IDyToast

class DyToast {

    companion object {

        private var iDyToast: IDyToast = DyToastDefault()

        var isSystemToast = true

        fun injectToast(iDyToast: IDyToast) {
            DyToast.iDyToast = iDyToast
        }

        fun toast(sequence: CharSequence?) {
            iDyToast.toast(sequence)
        }

        fun toast(i: Int) {
            iDyToast.toast(i)

        }
    }

}
