/*
 * Shows a centered popup asking the user to bind a bank card. Both dismiss controls only close it,
 * while the binding button closes it and then calls the listener. setListener must be called
 * before that button is tapped, because the lateinit field throws if it is still unset.
 */
package com.calnetor.irobot.common.tonghua.service

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.branenix.R

class BingBankCardDialog(context: Context) : CenterPopupView(context) {

    lateinit var goToBingClickListener : GoToBingClickListener

    fun interface GoToBingClickListener {
        fun gotoBinding()
    }

    fun setListener(_goToBingClickListener: GoToBingClickListener) {
        this.goToBingClickListener = _goToBingClickListener
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.dismiss).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.dismiss_1).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.go_to_binding).setOnClickListener {
            dismiss()
            goToBingClickListener.gotoBinding()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.rf_app_dialog_binding_card
    }
}
