/*
 * Lets a logged-in user deregister their account by requesting an SMS code, typing it, confirming
 * in an alert dialog and submitting it through DeregisterViewModel. If the user is not logged in,
 * the screen navigates to a route and closes. Error -501 or -120 from a code request opens a
 * picture-verification screen for a result. That result supplies mSliderOffset and may trigger
 * another code request. The SmsTimerUtils countdown, the slider offset and two lazily built
 * dialogs are shared across the request, result and teardown paths.
 */
package com.calnetor.rrp.cloud.user.deregister

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.Cloud
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.UserInfoManager
import com.calnetor.common_cloud.user.UserManager
import com.calnetor.common_cloud.user.bean.BaseContentBean
import com.calnetor.common_imageloader.Imageloader
import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.log.LogUtils
import com.calnetor.common_utils.toast.ToastDsl
import com.calnetor.common_utils.toast.ToastUtils
import com.calnetor.common_utils.view.statusbar.StatusBarUtils
import com.calnetor.iia.module_common.base.BaseActivity
import com.calnetor.iia.module_common.base.rxjava.observer.NextErrorObserver
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.iia.module_common.utils.StatusBarStyleUtils
import com.calnetor.rrp.cloud.CalneTorCloud
import com.calnetor.rrp.cloud.R
import com.calnetor.rrp.cloud.common.dialog.CustomDialog
import com.calnetor.rrp.cloud.common.dialog.CalnetorNewDialog
import com.calnetor.rrp.cloud.databinding.CloudActivityDeregisterBinding
import com.calnetor.rrp.cloud.user.EProcessType
import com.calnetor.rrp.cloud.user.common.utils.SmsTimerUtils
import com.calnetor.rrp.cloud.utils.AppInfoUtils
import com.calnetor.rrp.cloud.utils.CloudTrackHelper
import com.tencent.smtt.sdk.QbSdk

import io.reactivex.Observable

class DeregisterActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initView runs, so the click handlers and blockFunc can use it
     * without null checks.
     */
    private lateinit var binding: CloudActivityDeregisterBinding
    private var viewModel: DeregisterViewModel? = null
    /**
     * Stays 0 until picture verification returns an "offset" extra. It is then kept and passed to
     * every later fetchVerifyCode call.
     */
    private var mSliderOffset = 0
    /**
     * Both dialogs are built on first use, reused afterwards, and dismissed in onDestroy.
     */
    private var deregisterAlertDialog: CustomDialog? = null
    private var deregisterSuccessDialog: CustomDialog? = null

    companion object {
        /**
         * Request code that onActivityResult uses to recognise the picture-verification result.
         */
        private const val REQ_CHECK = 1000
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.cloud_activity_deregister
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.translucentStatusBar(this, true)
        StatusBarStyleUtils.setStatusBarStyleToLight(this)
        binding = CloudActivityDeregisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[DeregisterViewModel::class.java]
        // When the user is logged out, initView never runs, so none of the listeners are attached
        // before finish.
        if (User.isLogin()) {
            initView()
        } else {
            ARouter.getInstance().build("/dycloud/mobile/input").navigation()
            finish()
        }
    }

    /**
     * Tick callback handed to SmsTimerUtils.startTimer with the remaining seconds. For example,
     * counts=42 shows the label with (42s). At counts 0 or below, the label is reset and the
     * button is re-enabled, undoing the disable left by a successful getVerifyCode.
     */
    private val blockFunc = { counts: Long ->
        LogUtils.i("count-down time=$counts")
        binding.tvBtnGet.text = "重新获取(${counts}s)"
        if (counts <= 0) {
            binding.tvBtnGet.text = "获取验证码"
            binding.tvBtnGet.isEnabled = true
        }
    }

    // Shows the text as a short toast, falling back to the resource id when no text is set
    private fun showShortToastSafe(msg: String) {
        val dsl = ToastDsl()
        dsl.text = msg
        val con: Context = dsl.con ?: Utils.getContext()
        val text = dsl.text
        val res = dsl.res
        if (!text.isNullOrEmpty()) {
            ToastUtils.showShortToastSafe(con, text)
        } else if (res != -1) {
            ToastUtils.showShortToastSafe(con, res)
        }
    }

    /**
     * Maps a send-code error to a toast. Codes -501 and -120 get different messages but both
     * continue to picture verification, started for result REQ_CHECK with processType
     * VERIFY_CODE_LOGIN. Code -102 gets its own message, and every other code gets the generic
     * send-failure toast.
     */
    private fun onMobileLoginError(error: Int) {
        if (error == -501 || error == -120) {
            if (error == -501) {
                showShortToastSafe("验证码发送频繁，1分钟后再试")
            } else {
                showShortToastSafe("验证码错误多次，请重新获取")
            }
            ARouter.getInstance().build("/dycloud/verify/picture").withString("processType", EProcessType.VERIFY_CODE_LOGIN.name).navigation(this, REQ_CHECK)
        } else if (error == -102) {
            showShortToastSafe("手机格式不正确")
        } else {
            showShortToastSafe("发送失败")
        }
    }

    /**
     * Resetting the countdown here keeps the static timer from continuing after this screen is
     * gone. Dismissing the dialogs avoids leaving their windows attached to a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        SmsTimerUtils.resetCountdown()
        deregisterAlertDialog?.dismiss()
        deregisterSuccessDialog?.dismiss()
    }

    /**
     * Only a REQ_CHECK result with RESULT_OK and non-null data is handled here; everything else
     * goes to the superclass. Any exception in either branch is printed and swallowed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            if (data != null && requestCode == REQ_CHECK && resultCode == RESULT_OK) {
                SmsTimerUtils.resetCountdown()
                // Without the extra, the previous mSliderOffset is kept rather than reset to 0.
                if (data.hasExtra("offset")) {
                    mSliderOffset = data.getIntExtra("offset", 0)
                }
                // A new code is requested only if the countdown reports completed after the reset
                // above.
                if (SmsTimerUtils.isCountdownCompleted()) {
                    getVerifyCode()
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initView() {
        initRfView()
        // Shared by the title bar back button and the cancel text. It hides the keyboard before
        // finishing.
        val clickListener = View.OnClickListener {
            AppInfoUtils.hideSoftKeyboard(this)
            finish()
        }
        binding.apply {
            commonTitleBar.setLeftButtonClickListener(clickListener)
            tvCancel.setOnClickListener(clickListener)
            tvConfirm.setOnClickListener {
                showDeregisterAlertDialog()
            }
            tvBtnGet.setOnClickListener {
                // Blocks a repeat request while a countdown is running, so only a completed
                // countdown allows a new code.
                if (!SmsTimerUtils.isCountdownCompleted()) {
                    showShortToastSafe("验证码已发送，1分钟内请勿重复提交")
                    return@setOnClickListener
                }
                AppInfoUtils.showKeyboard(etCode)
                getVerifyCode()
            }
            ivClearCode.setOnClickListener {
                etCode.setText("")
                ivClearCode.visibility = View.GONE
            }
            // Every edit re-runs changeUI, keeping the clear icon and the confirm button in step
            // with the field.
            etCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    changeUI()
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            // The avatar is loaded only when an image id exists; otherwise the layout's own image
            // stays.
            val accountInfo = UserInfoManager.getAccountInfo()
            val userBean = accountInfo?.user
            val imgId = userBean?.imageId
            val imgIdStr = imgId?.toString()
            if (!imgIdStr.isNullOrEmpty()) {
                Imageloader.showImageView(ivImage.context, R.drawable.cloud_ic_user_default_head, Cloud.getUserHeader(imgIdStr), ivImage)
            }
            tvNickname.text = User.getAccountBeanV2()?.getNickName()
            // tvPhone's text is read back later by getVerifyCode as the phone number for tracking.
            tvPhone.text = User.getAccountBeanV2()?.getModel()
        }
    }

    private fun initRfView() {
        binding.apply {
            // Recolours the screen only for the robot-finance variant; other variants keep the
            // layout's styling.
            if (CalneTorCloud.isRobotFinance()) {
                ivTopTitleBg.visibility = View.INVISIBLE
                tvConfirm.background = ContextCompat.getDrawable(application, R.drawable.cloud_selector_drawable_enable_shape_ff4040_50_ff4040)
                tvBtnGet.setTextColor(ContextCompat.getColor(application, R.color.cloud_selector_color_enable_ff4040_h5))
                tvCancel.setTextColor(CalneTorCloud.cloudThemeColor)
                tvCancel.background = ContextCompat.getDrawable(application, R.drawable.cloud_rect_stroke_ff4040_corners_21)
                tvTips.setBackgroundColor(Color.parseColor("#20ff4040"))
                tvTips.setTextColor(CalneTorCloud.cloudThemeColor)
                val drawable = ContextCompat.getDrawable(this@DeregisterActivity, R.drawable.cloud_ic_alert_red)
                if (drawable != null) {
                    // setCompoundDrawables draws with the bounds as given, so without explicit
                    // bounds the icon would have zero size.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    tvTips.setCompoundDrawables(drawable, null, null, null)
                }
            }
        }
    }

    private fun changeUI() {
        binding.apply {
            // An empty field hides the clear icon and disables confirm; "1234" gives length 4, so
            // the icon shows and confirm is enabled. Visibility is written only when it actually
            // changes.
            val length = etCode.text?.length ?: 0
            val visibility = if (length > 0) View.VISIBLE else View.GONE
            if (visibility != ivClearCode.visibility) {
                ivClearCode.visibility = visibility
            }
            tvConfirm.isEnabled = length > 0
        }
    }

    /**
     * Sends the typed code for deregistration. A code that is empty after trimming, such as only
     * spaces, leaves observable null, so nothing is subscribed.
     */
    private fun checkAndSubmit() {
        binding.apply {
            var observable: Observable<BaseContentBean<Any>>? = null
            val code = etCode.text?.toString()?.trim() ?: ""
            if (code.isNotEmpty()) {
                observable = viewModel?.requestDeregister(code)?.compose(bindToLifecycle())
            }
            // Both failure paths re-enable confirm, because the alert dialog's positive button
            // disabled it before this call.
            observable?.compose(RxJavaUtils.observableIoToMain())?.subscribe(object : NextErrorObserver<BaseContentBean<Any>>() {
                override fun onError(e: Throwable) {
                    showShortToastSafe("验证码异常，请重试！")
                    binding.tvConfirm.isEnabled = true
                }

                override fun onNext(netInfo: BaseContentBean<Any>) {
                    // Only code 0 counts as success and opens the success dialog; any other code
                    // is treated like an error.
                    if (netInfo.code == 0) {
                        showDeregisterSuccessDialog()
                    } else {
                        showShortToastSafe("验证码异常，请重试！")
                        binding.tvConfirm.isEnabled = true
                    }
                }
            })
        }
    }

    private fun getVerifyCode() {
        binding.apply {
            val phone = tvPhone.text?.toString() ?: ""
            // postNumber is used only for the success tracking event, not for the request itself.
            val postNumber = viewModel?.obtainRealPhoneNumber(phone) ?: ""
            // Disabled before the request so repeated taps cannot send twice. It is re-enabled on
            // error or a failure code; on success it stays disabled until blockFunc reaches 0.
            tvBtnGet.isEnabled = false
            val observable: Observable<BaseContentBean<Any>>? = viewModel?.fetchVerifyCode(mSliderOffset)?.compose(bindToLifecycle())
            observable?.compose(RxJavaUtils.observableIoToMain())?.subscribe(object : NextErrorObserver<BaseContentBean<Any>>() {
                override fun onError(e: Throwable) {
                    showShortToastSafe("发送失败")
                    binding.tvBtnGet.isEnabled = true
                }

                override fun onNext(netInfo: BaseContentBean<Any>) {
                    var code = netInfo.code
                    val content = netInfo.content
                    // A successful response whose content is false is handled like error -120
                    if (code == 0 && content is Boolean && content == false) {
                        code = -120
                    }
                    // The if-expression's value becomes isEnabled. Success returns false and
                    // starts the countdown, while failure returns true after onMobileLoginError
                    // reports the code.
                    binding.tvBtnGet.isEnabled = if (code == 0) {
                        showShortToastSafe("发送成功")
                        SmsTimerUtils.startTimer(blockFunc)
                        CloudTrackHelper.clickSmsCodeSendSucceedTrack(postNumber)
                        false
                    } else {
                        onMobileLoginError(code)
                        true
                    }
                }
            })
        }
    }

    private fun showDeregisterAlertDialog() {
        // The positive button disables confirm, hides the keyboard and then submits. Tapping
        // outside does not close the dialog, so the user must choose a button.
        if (deregisterAlertDialog == null) {
            deregisterAlertDialog = CalnetorNewDialog(this@DeregisterActivity)
                .setTitle("注意")
                .setMsg("该账号一旦注销，所有的数据和购买记录均将被清除，且无法恢复，请谨慎操作")
                .setPositiveButton("确认注销") {
                    binding.tvConfirm.isEnabled = false
                    AppInfoUtils.hideSoftKeyboard(this@DeregisterActivity)
                    checkAndSubmit()
                }
                .setNegativeButton("取消",null)
                .setCanceledOnTouchOutside(false)
        }
        // Showing is skipped while the dialog is already visible, so repeated confirm taps do not
        // stack it.
        if (deregisterAlertDialog?.isShow == false) {
            deregisterAlertDialog?.show()
        }
    }

    /**
     * Logout, WebView cache clearing and finish all run from the dismiss listener, not the button,
     * so they follow whichever way the dialog is dismissed.
     */
    private fun showDeregisterSuccessDialog() {
        if (deregisterSuccessDialog == null) {
            deregisterSuccessDialog = CalnetorNewDialog(this@DeregisterActivity)
                .setTitle("温馨提示")
                .setMsg("注销申请待审核，15个自然日内完成，即将跳转到首页")
                .setPositiveButton("确定",null)
                .setOnDismissListener {
                    UserManager.loginOut()
                    QbSdk.clearAllWebViewCache(this@DeregisterActivity, false)
                    finish()
                }
                .setCanceledOnTouchOutside(false)
        }
        if (deregisterSuccessDialog?.isShow == false) {
            deregisterSuccessDialog?.show()
        }
    }
}
