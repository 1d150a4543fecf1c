/*
 * Shows the account-deregistration notice in an X5 web view and controls the way forward to
 * DeregisterActivity. Each finished page load asks for a countdown, but it starts only once. The
 * next step is allowed only after the countdown ends and the agreement checkbox is checked. The
 * flags isCountDownStart and isCountDownFinish carry this state between the web client, the timer
 * observer and the click handlers. checkBtnEnable recomputes the button from these flags.
 */
package com.calnetor.rrp.cloud.user.deregister

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.log.LogUtils
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.common_utils.toast.ToastDsl
import com.calnetor.common_utils.toast.ToastUtils
import com.calnetor.iia.module_common.base.x5webview.DefaultX5WebViewActivity
import com.calnetor.iia.module_common.base.x5webview.base.DefaultX5WebViewClient
import com.calnetor.iia.module_common.manager.time.interval.TimerInterval
import com.calnetor.rrp.cloud.CalneTorCloud
import com.calnetor.rrp.cloud.R
import com.calnetor.rrp.cloud.databinding.CloudActivityDeregisterNoticeBinding
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import io.reactivex.observers.DisposableObserver
import java.util.concurrent.TimeUnit

@Route(path = "/deregister/notice")
class DeregisterNoticeActivity : DefaultX5WebViewActivity() {

    /**
     * Stays null when the layout has no ll_content view, and then initView never runs and no
     * listeners are set.
     */
    private var binding: CloudActivityDeregisterNoticeBinding? = null
    /**
     * Stops onPageFinished, which can fire more than once, from starting a second countdown; only
     * a timer error clears it.
     */
    private var isCountDownStart = false
    /**
     * Set by the tick that reaches 10 or by timer completion, and required before the next screen
     * can open.
     */
    private var isCountDownFinish = false
    private lateinit var mTimerInterval: TimerInterval
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<ViewGroup>(R.id.ll_content)?.let {
            binding = CloudActivityDeregisterNoticeBinding.bind(it)
            initView()
        }
        mTimerInterval = TimerInterval(0L, 1000L, TimeUnit.MILLISECONDS, true)

    }

    override fun onDestroy() {
        super.onDestroy()
        mTimerInterval.stop()
    }

    override fun getContentLayoutRes() = R.layout.cloud_activity_deregister_notice

    override fun initUrl(): String {
        // Falls back to a built-in protocol page address when no notice URL is configured.
        return CalneTorCloud.deregisterNoticeUrl ?: "https://static.example/apps/protocols/logoffProtocol.html"
    }

    override fun createClient(): WebViewClient {
        return object : DefaultX5WebViewClient(statusWebView!!, true) {
            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                startCountDown()
            }
        }
    }

    private fun initView() {
        binding?.let {
            if (CalneTorCloud.isRobotFinance()) {
                it.tvNext.background = CalneTorCloud.cloudThemeSelectColor
                (it.tvNext.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    height = ScreenUtils.dp2px(44f)
                    marginStart = ScreenUtils.dp2px(16f)
                    marginEnd = ScreenUtils.dp2px(16f)
                    bottomMargin = ScreenUtils.dp2px(20f)
                }
                it.rbRule.background = ContextCompat.getDrawable(application, R.drawable.cloud_selector_checkbox_check_state_red)
                it.tvDeregisterNoticeDes.setTextColor(CalneTorCloud.cloudThemeColor)
                it.ivNoticeDescIc.setImageResource(R.drawable.cloud_ic_alert_red)
                it.tvNoticeDescDetail.setTextColor(CalneTorCloud.cloudThemeColor)
                it.llTips.setBackgroundColor(Color.parseColor("#20ff4040"))
            }
            // The listener sits on flBtnNext, not on tvNext whose enabled state checkBtnEnable
            // sets. So the handler checks the countdown and the checkbox again itself, and shows
            // the same toast when either is missing.
            it.flBtnNext.setOnClickListener { _ ->
                if (!isCountDownFinish) {
                    val tip = ToastDsl().apply {
                        text = "请先阅读并同意注销须知"
                    }
                    // Uses the application context when the toast has none; text takes precedence
                    // over a resource id, and -1 means no resource.
                    val con = tip.con ?: Utils.getContext()
                    if (!tip.text.isNullOrEmpty()) {
                        ToastUtils.showShortToastSafe(con, tip.text)
                    } else if (tip.res != -1) {
                        ToastUtils.showShortToastSafe(con, tip.res)
                    }
                    return@setOnClickListener
                } else {
                    if (!it.rbRule.isChecked) {
                        val tip = ToastDsl().apply {
                            text = "请先阅读并同意注销须知"
                        }
                        val con = tip.con ?: Utils.getContext()
                        if (!tip.text.isNullOrEmpty()) {
                            ToastUtils.showShortToastSafe(con, tip.text)
                        } else if (tip.res != -1) {
                            ToastUtils.showShortToastSafe(con, tip.res)
                        }
                        return@setOnClickListener
                    }
                }
                // Reached only with the countdown done and the rule checked; finishing removes the
                // notice from the back stack.
                startActivity(Intent(this, DeregisterActivity::class.java))
                finish()
            }
            it.rbRule.setOnCheckedChangeListener { _, _ ->
                checkBtnEnable()
            }
            it.llCheckbox.setOnClickListener {
                // Toggling from the row fires the checked-change listener above, which updates the
                // button.
                binding?.rbRule?.isChecked = (!binding?.rbRule?.isChecked!!)
            }
        }
    }

    private fun startCountDown() {
        if (isCountDownStart) {
            return
        }
        isCountDownStart = true
        binding?.tvCountDown?.visibility = View.VISIBLE
        mTimerInterval.start(object : DisposableObserver<Long>() {
            override fun onNext(aLong: Long) {
                LogUtils.i("deregister count down $aLong")
                // Shows 10 minus the tick value, e.g. tick 3 shows "7秒" and tick 10 shows "0秒"
                // just before the label is hidden.
                binding?.tvCountDown?.text = (10 - aLong).toString() + "秒"
                if (aLong >= 10) {
                    mTimerInterval.stop()
                    binding?.tvCountDown?.visibility = View.GONE
                    isCountDownFinish = true
                    checkBtnEnable()
                }
            }

            override fun onError(e: Throwable) {
                LogUtils.i("deregister count down error")
                // Clearing the flag lets a later page load start the countdown again.
                isCountDownStart = false
            }

            override fun onComplete() {
                LogUtils.i("deregister count down complete")
                // Completion also counts as finished, so the button can unlock even if tick 10 was
                // never delivered.
                isCountDownFinish = true
                checkBtnEnable()
            }
        })
    }

    private fun checkBtnEnable() {
        // Enabled only when both conditions hold; runs on every checkbox change and when the
        // countdown finishes.
        binding?.tvNext?.isEnabled = (isCountDownFinish && binding?.rbRule?.isChecked!!)
    }

}
