/*
 * Provides a header row with a reminder switch, a date label and an info icon that explains the
 * product-clue reminder in a dialog. The host calls setInfo to supply the label, the current state
 * and a callback. Tapping the switch never changes isOpen itself. Instead, switchState runs a
 * confirmation flow that may invoke the callback with the requested state. The host is expected to
 * push the resulting state back through setInfo or isOpen, whose setter keeps the switch's checked
 * state in step.
 */
package com.calnetor.rf_app_module_news.invest.weight

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calnetor.iia.module_common.notification.DYNotificationCompat
import com.calnetor.irobot.common.manager.click.RfLoginCallBack
import com.calnetor.irobot.common.widget.dialog.CalnetorNewDialog
import com.calnetor.rf_app_module_news.databinding.RfNewsInvestCluesHeardItemBinding

class RfNewsInvestCluesSwitchView : FrameLayout {
    private lateinit var bind: RfNewsInvestCluesHeardItemBinding
    private var onSwitch: ((Boolean)->Unit)? = null
    /**
     * The setter touches bind, so it must only be assigned after init has inflated the layout.
     * Every constructor calls init first, and the initial false is stored without running the
     * setter.
     */
    var isOpen: Boolean = false
        set(value) {
            field = value
            bind.btnSwitch.setChecked(value)
        }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        bind = RfNewsInvestCluesHeardItemBinding.inflate(LayoutInflater.from(context))
        addView(bind.root)

        bind.imgAlert.setOnClickListener {
            CalnetorNewDialog(context).setTitle("产品线索提醒说明")
                .setMsg("开启产品线索提醒功能，即可关注本条线索的相关标的基金，当您关注的产品未来15个交易日内涨幅超过5%时，您将会收到一条push通知。开启提醒，投资机会不错过~")
                .setPositiveButton("我知道了",null)
                .setCanceledOnTouchOutside(false)
                .show()
        }

        bind.btnSwitch.setChecked(isOpen)
        bind.btnSwitch.setOnClickListener {

            // Passes the state shown before the tap and casts the context, so this view must be
            // created with an Activity context.
            switchState(context as Activity, isOpen, onSwitch)
        }

    }

    fun setInfo(text: String?, open: Boolean, onSwitch:(Boolean)->Unit){
        this.onSwitch = onSwitch
        // A null label shows as "--".
        bind.textTime.text = text ?: "--"
        isOpen = open
    }

    private fun switchState(activity: Activity, open: Boolean, onSwitch:((Boolean)->Unit)?) {
        val isOpen = open

        // Going from off to on: with notifications allowed, the on request goes through the login
        // listener. Otherwise a dialog only offers the system notification page, and the callback
        // is not invoked.
        if (!isOpen) {
            if (DYNotificationCompat.isNotificationEnabled(activity)) {
                RfLoginCallBack.setDialogLoginListener {
                    onSwitch?.invoke(true)
                }
            } else {
                CalnetorNewDialog(activity)
                    .setTitle("温馨提示")
                    .setMsg("是否允许打开通知，获取产品线索提醒？")
                    .setPositiveButton("允许") {
                        DYNotificationCompat.openNotificationPage(activity)
                    }
                    .setNegativeButton("不允许", null)
                    .setCanceledOnTouchOutside(false)
                    .show()
            }

        } else {
            // Going from on to off: only the negative button reports false, while the positive
            // button leaves the callback uninvoked.
            CalnetorNewDialog(activity)
                .setTitle("温馨提示")
                .setMsg("关闭产品线索提醒，可能会错过产品的涨跌信号哦~")
                .setPositiveButton("继续提醒", null)
                .setNegativeButton("关闭提醒") {
                    onSwitch?.invoke(false)
                }
                .setCanceledOnTouchOutside(false)
                .show()

        }
    }


    /**
     * Hides or shows the whole alert group, not just the icon.
     */
    fun isShowNotify(show: Boolean) {
        bind.groupAlert.visibility = if (show) VISIBLE else GONE

    }
}
