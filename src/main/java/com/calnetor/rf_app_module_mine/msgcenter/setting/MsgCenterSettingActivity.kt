/*
 * Shows one push-notification switch per message type plus a do-not-disturb switch, with state
 * loaded and saved through MsgCenterSettingViewModel. onCreate obtains the view model, subscribes
 * refreshUi to its data, attaches the switch listeners and only then calls start, so whatever
 * start publishes reaches the screen. refreshUi copies each server entry onto its switch by
 * matching type strings. Each toggle is sent back with the same type string, and a failure flips
 * the switch back.
 */
package com.calnetor.rf_app_module_mine.msgcenter.setting

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.calnetor.iia.module_common.view.button.SwitchButton
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.irobot.common.manager.msg.EMsgType.*
import com.calnetor.irobot.common.net.bean.MsgCenterSettingBean
import com.calnetor.rf_app_module_mine.R

class MsgCenterSettingActivity : BaseRfActivity() {

    /**
     * Nullable and assigned in onCreate; every use goes through a safe call, so nothing is sent
     * before it exists.
     */
    private var viewModel: MsgCenterSettingViewModel? = null

    override fun getContentLayoutRes() = R.layout.rf_mine_msg_center_setting_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProvider keyed on this activity returns the same instance across configuration
        // changes, keeping loaded state.
        viewModel = ViewModelProvider(this).get(MsgCenterSettingViewModel::class.java)
        // Registered before start() so the first result is delivered; the observer is tied to this
        // activity's lifecycle.
        viewModel?.data?.observe(this, Observer { refreshUi(it) })
        initButtons()
        viewModel?.start()
    }

    private fun initButtons() {
        // Each switch sends its message type's enum name as the key; onError sets the switch to
        // the opposite of the new value, so a failed attempt to turn news on leaves it off again.
        findViewById<SwitchButton>(R.id.btn_switch_news)?.setOnCheckedChangeListener { btn, isChecked ->
            viewModel?.setPushEnable(IROBOT_QUICK_NEWS.name, isChecked, onError = {
                btn.isChecked = !isChecked
            })
        }
        findViewById<SwitchButton>(R.id.btn_switch_trade)?.setOnCheckedChangeListener { btn, isChecked ->
            viewModel?.setPushEnable(IROBOT_FUND_TRADE.name, isChecked, onError = {
                btn.isChecked = !isChecked
            })
        }
        findViewById<SwitchButton>(R.id.btn_switch_activity)?.setOnCheckedChangeListener { btn, isChecked ->
            viewModel?.setPushEnable(IROBOT_ACTIVITY.name, isChecked, onError = {
                btn.isChecked = !isChecked
            })
        }
        findViewById<SwitchButton>(R.id.btn_switch_mine)?.setOnCheckedChangeListener { btn, isChecked ->
            viewModel?.setPushEnable(IROBOT_USER_INFO.name, isChecked, onError = {
                btn.isChecked = !isChecked
            })
        }
        findViewById<SwitchButton>(R.id.btn_switch_strategy)?.setOnCheckedChangeListener { btn, isChecked ->
            viewModel?.setPushEnable(IROBOT_STRATEGY_COMB.name, isChecked, onError = {
                btn.isChecked = !isChecked
            })
        }
        findViewById<SwitchButton>(R.id.btn_switch_clues)?.setOnCheckedChangeListener { btn, isChecked ->
            viewModel?.setPushEnable(IROBOT_INVESTMENT_BAG_HOT_CLUES.name, isChecked, onError = {
                btn.isChecked = !isChecked
            })
        }
        findViewById<SwitchButton>(R.id.btn_switch_report)?.setOnCheckedChangeListener { btn, isChecked ->
            viewModel?.setPushEnable(IROBOT_INVESTMENT_BAG_PROFESSIONAL_SELECT.name, isChecked, onError = {
                btn.isChecked = !isChecked
            })
        }

        // Do-not-disturb has no enum entry and uses the literal key, which must match the string
        // checked in refreshUi.
        findViewById<SwitchButton>(R.id.btn_switch_time)?.setOnCheckedChangeListener { btn, isChecked ->
            viewModel?.setPushEnable("NO_DISTURB", isChecked, onError = {
                btn.isChecked = !isChecked
            })
        }
    }

    private fun refreshUi(bean: MsgCenterSettingBean?) {
        // The container is shown on every delivery, even when the bean is null.
        findViewById<View>(R.id.ll_setting_container)?.visibility = View.VISIBLE
        // A null bean or list leaves all switches unchanged, and an entry whose type matches no
        // case is ignored.
        bean?.messagePushControlVOList?.forEach {
            when (it.type) {
                IROBOT_QUICK_NEWS.name -> {
                    // A missing isPush shows the switch as on.
                    findViewById<SwitchButton>(R.id.btn_switch_news)?.isChecked = it.isPush ?: true
                }
                IROBOT_FUND_TRADE.name -> {
                    findViewById<SwitchButton>(R.id.btn_switch_trade)?.isChecked = it.isPush ?: true
                }
                IROBOT_ACTIVITY.name -> {
                    findViewById<SwitchButton>(R.id.btn_switch_activity)?.isChecked = it.isPush ?: true
                }
                IROBOT_USER_INFO.name -> {
                    findViewById<SwitchButton>(R.id.btn_switch_mine)?.isChecked = it.isPush ?: true
                }
                IROBOT_STRATEGY_COMB.name -> {
                    findViewById<SwitchButton>(R.id.btn_switch_strategy)?.isChecked = it.isPush ?: true
                }
                IROBOT_INVESTMENT_BAG_HOT_CLUES.name -> {
                    findViewById<SwitchButton>(R.id.btn_switch_clues)?.isChecked = it.isPush ?: true
                }
                IROBOT_INVESTMENT_BAG_PROFESSIONAL_SELECT.name -> {
                    findViewById<SwitchButton>(R.id.btn_switch_report)?.isChecked = it.isPush ?: true
                }
                "NO_DISTURB" -> {
                    findViewById<SwitchButton>(R.id.btn_switch_time)?.isChecked = it.isPush ?: true
                    // The subtitle is replaced only by non-empty tips, so a null or empty value
                    // keeps whatever text it already shows.
                    if (!bean.noDisturbTips.isNullOrEmpty())
                        findViewById<TextView>(R.id.tv_subtitle)?.text = bean.noDisturbTips ?: ""
                }
                else -> {

                }
            }
        }
    }
}
