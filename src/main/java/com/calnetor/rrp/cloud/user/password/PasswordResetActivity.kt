/*
 * Runs the screen where a user sets a new password after SMS verification. On open it either
 * rejoins a running SMS countdown or asks for a code; in the forget-password flow it first checks
 * that the phone number is registered. Both password fields drive the title bar's right button.
 * That button checks the pair and the SMS code, then submits the reset. Server result codes pick
 * the toast and which activity lower in the stack to return to. mProcessType, phoneNumber,
 * sliderOffset and the SmsTimerUtils countdown are read across all of these paths.
 */
package com.calnetor.rrp.cloud.user.password

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common.net.rx.BaseNetObserver
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.UserInfoManager
import com.calnetor.common_cloud.user.UserManager
import com.calnetor.common_cloud.user.bean.BaseContentBean
import com.calnetor.common_cloud.user.bean.CloudBaseBean
import com.calnetor.common_cloud.user.bean.MobileUserInfoBean
import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.toast.ToastDsl
import com.calnetor.common_utils.toast.ToastUtils
import com.calnetor.common_view.base.ActivityStackManager
import com.calnetor.iia.module_common.base.BaseTitleActivity
import com.calnetor.iia.module_common.base.rxjava.observer.NextErrorObserver
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.iia.module_common.utils.ShapeUtils
import com.calnetor.rrp.cloud.CalneTorCloud
import com.calnetor.rrp.cloud.R
import com.calnetor.rrp.cloud.user.EProcessType
import com.calnetor.rrp.cloud.user.common.utils.SmsTimerUtils
import com.calnetor.rrp.cloud.user.common.view.VerifyCodeEditText
import com.calnetor.rrp.cloud.user.mobile.MobileInputActivity
import com.calnetor.rrp.cloud.user.setting.PwdCheckUtils
import com.calnetor.rrp.cloud.user.verify.SwipeCaptchaActivity
import com.calnetor.rrp.cloud.utils.CloudTrackHelper
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * 更改密码页面
 */
@Route(path = "/dycloud/setting/password")
class PasswordResetActivity : BaseTitleActivity() {
    private lateinit var tvMobile: AppCompatTextView
    private lateinit var tvPwdHint1: AppCompatTextView
    private lateinit var tvPwdHint2: AppCompatTextView
    /**
     * The three hint views share one small oval drawable set in init().
     */
    private lateinit var tvPwdHint3: AppCompatTextView

    private lateinit var etPassword01: AppCompatEditText
    private lateinit var ivClear01: AppCompatImageView
    private lateinit var etPassword02: AppCompatEditText
    private lateinit var ivClear02: AppCompatImageView

    private lateinit var etCode: VerifyCodeEditText
    private lateinit var tvSendCode: AppCompatTextView

    /**
     * Injected from the route key "offset"; passed unchanged as the first argument of every SMS
     * request from this screen.
     */
    @JvmField
    @Autowired(name = "offset")
    var sliderOffset = 0

    /**
     * Shown in tvMobile. Sent as the mobile for the user-info lookup, for forget-password SMS
     * requests, and for the reset when nobody is logged in.
     */
    @JvmField
    @Autowired(name = "phoneNumber")
    var phoneNumber: String = ""

    /**
     * Raw enum name from the "processType" route key. Blank keeps mProcessType at SET_PWD; any
     * other text must match an EProcessType constant exactly, or valueOf throws in onCreate.
     */
    @JvmField
    @Autowired(name = "processType")
    var param = ""

    /**
     * Decides whether an SMS request carries the phone number, whether the user lookup runs first,
     * and where a successful reset navigates.
     */
    private var mProcessType = EProcessType.SET_PWD
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before param is read below, because the @Autowired fields only hold route
        // values after injection.
        ARouter.getInstance().inject(this)
        if (param.isNotBlank()) {
            this.mProcessType = EProcessType.valueOf(param)
        }
        // init() has to bind the views first, because initData() can call setCountdown(), which
        // writes to tvSendCode.
        init()
        initData()
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.cloud_activity_password_reset
    }

    private fun init() {
        tvMobile = findViewById(R.id.tvMobile)
        tvPwdHint1 = findViewById(R.id.tv_pwd_hint_1)
        tvPwdHint2 = findViewById(R.id.tv_pwd_hint_2)
        tvPwdHint3 = findViewById(R.id.tv_pwd_hint_3)

        etPassword01 = findViewById(R.id.et_password_01)
        ivClear01 = findViewById(R.id.ivClear01)
        etPassword02 = findViewById(R.id.et_password_02)
        ivClear02 = findViewById(R.id.ivClear02)

        tvSendCode = findViewById(R.id.tvSendCode)
        etCode = findViewById(R.id.etCode)
        // The confirm button starts grey and disabled; checkConfirmEnable() enables it once both
        // fields hold non-blank text.
        mTitleBar.rightTextView.apply {
            setTextColor(ContextCompat.getColor(this@PasswordResetActivity, R.color.color_H5))
            isEnabled = false

        }
        tvMobile.text = phoneNumber
        // Converts 4dp to pixels for the dot beside each hint, e.g. 8 px at a density of 2.0, and
        // passes it as both size arguments.
        val radiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4F, resources.displayMetrics).toInt()
        val drawable = ShapeUtils.createOvalShape(ContextCompat.getColor(this, R.color.color_H5), radiusPx, radiusPx)
        tvPwdHint1.setCompoundDrawables(drawable, null, null, null)
        tvPwdHint2.setCompoundDrawables(drawable, null, null, null)
        tvPwdHint3.setCompoundDrawables(drawable, null, null, null)
        etPassword01.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // After every edit, re-evaluates the confirm button and shows the clear icon only
            // while the field is non-empty; a null Editable leaves the icon unchanged.
            override fun afterTextChanged(s: Editable?) {
                checkConfirmEnable()
                s?.run {
                    ivClear01.visibility = if (this.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        })
        etPassword02.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkConfirmEnable()
                s?.run {
                    ivClear02.visibility = if (this.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        })
        // Clearing a field fires its TextWatcher, which hides the icon again and disables the
        // confirm button.
        ivClear01.setOnClickListener { etPassword01.text?.clear() }
        ivClear02.setOnClickListener { etPassword02.text?.clear() }

        setRxClickEvent()

        tvSendCode.setTextColor(CalneTorCloud.cloudThemeColor)
        // The countdown starts as soon as the request is sent, whatever the server later replies,
        // so a failed send still locks the button until the timer reaches 0.
        tvSendCode.setOnClickListener {
            sendSmsCode()
            SmsTimerUtils.startTimer { setCountdown(it) }
        }
    }

    private fun initData() {
        // If the timer has not finished, no new SMS is requested; the screen only shows a notice
        // and rejoins the existing countdown.
        if (!SmsTimerUtils.isCountdownCompleted()) {
            showToast("验证码已发送，1分钟内请勿重复提交")
            SmsTimerUtils.startTimer { setCountdown(it) }
        } else {
            // In forget-password mode, requestUserInfo() sends the SMS and starts the timer only
            // after the number is found to be registered; every other type sends right away.
            when (mProcessType) {
                EProcessType.FORGET_PWD -> {
                    // 忘记密码发送短信流程
                    requestUserInfo()
                }
                else -> {
                    // 设置密码发送短信流程
                    sendSmsCode()
                    SmsTimerUtils.startTimer { setCountdown(it) }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun setCountdown(l: Long) {
        tvSendCode.text = "验证码已发送，${l}后重新获取"
        setSendEnable(l == 0L)
    }

    /**
     * Colour and clickability always change together, so a grey button is never clickable.
     */
    private fun setSendEnable(b: Boolean) {
        if (b) {
            tvSendCode.setTextColor(CalneTorCloud.cloudThemeColor)
            tvSendCode.text = "重新发送验证码"
        } else {
            tvSendCode.setTextColor(ContextCompat.getColor(this@PasswordResetActivity, R.color.color_H5))
        }
        tvSendCode.isEnabled = b
    }

    @SuppressLint("CheckResult")
    private fun setRxClickEvent() {
        mTitleBar.rightTextView.run {
            // throttleFirst lets only the first click in any 500 ms window through, and the
            // tracking event is logged before the confirm logic runs.
            RxView.clicks(this)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .doOnNext {
                        CloudTrackHelper.clickSetPwdTrack()
                    }
                    .subscribe {
                        doConfirmAction()
                    }
        }
    }

    /**
     * Does nothing if either field is blank. It checks that the two fields match before the
     * pattern, so the pattern is checked on pwd1 alone.
     */
    private fun doConfirmAction() {
        val pwd1 = etPassword01.text?.toString() ?: ""
        val pwd2 = etPassword02.text?.toString() ?: ""
        // isNotBlank treats a whitespace-only password as empty, the same rule checkConfirmEnable
        // uses.
        if (pwd1.isNotBlank() && pwd2.isNotBlank()) {
            if (pwd1 != pwd2) {
                showToast("两次输入密码不一致")
            } else {
                if (PwdCheckUtils.checkPwdPattern(pwd1)) {
                    requestSetPasswordRequest(pwd1)
                } else {
                    showToast("密码规则不正确")
                }
            }
        }
    }

    private fun checkConfirmEnable() {
        val pwd1 = etPassword01.text?.toString()
        val pwd2 = etPassword02.text?.toString()
        // Enabled only when both fields hold something other than whitespace; for example "abc"
        // and "   " keep the button disabled.
        setConfirmEnable(pwd1 != null && pwd1.isNotBlank() &&
                pwd2 != null && pwd2.isNotBlank())
    }

    private fun setConfirmEnable(b: Boolean) {
        mTitleBar.rightTextView.run {
            isEnabled = b
            if (b) {
                setTextColor(CalneTorCloud.cloudThemeColor)
            } else {
                setTextColor(ContextCompat.getColor(this@PasswordResetActivity, R.color.color_H5))
            }
        }
        if (b) {
            // Each time the button becomes enabled, another click subscription is made on the same
            // view.
            setRxClickEvent()
        }
    }

    /**
     * Turns a non-zero SMS-send result code into a toast or a navigation. Codes with no branch
     * fall through to the generic send-failure toast.
     */
    private fun onVerifyCodeError(code: Int) {
        when (code) {
            18, 12 -> {
                showToast("验证码错误")
            }
            51, 13, 38 -> {
                // Pops back to the slider captcha screen that stands before this one in the stack.
                ActivityStackManager.finishTo(SwipeCaptchaActivity::class.java)
            }
            16 -> {
                // Code 16 does nothing outside forget-password mode. Inside it, the user goes back
                // to the mobile input screen, which is reopened by route if it is no longer in the
                // stack.
                if (mProcessType == EProcessType.FORGET_PWD) {
                    showToast("手机格式不正确")
                    val type = mProcessType
                    if (ActivityStackManager.exist(MobileInputActivity::class.java)) {
                        ActivityStackManager.finishTo(MobileInputActivity::class.java)
                    } else {
                        // greenChannel() makes ARouter skip its interceptors for this navigation.
                        ARouter.getInstance()
                                .build("/dycloud/mobile/input")
                                .withString("processType", type.name)
                                .greenChannel()
                                .navigation()
                    }
                }
            }
            20 -> {
                showToast("验证码过期")
            }
            -501 -> {
                showToast("验证码发送频繁，1分钟后再试")
                // Returns to an existing captcha screen if there is one, or else opens a new one
                // carrying the process type and number so it can retry.
                if (ActivityStackManager.exist(SwipeCaptchaActivity::class.java)) {
                    ActivityStackManager.finishTo(SwipeCaptchaActivity::class.java)
                } else {
                    ARouter.getInstance()
                            .build("/dycloud/verify/picture")
                            .withString("processType", mProcessType.name)
                            .withString("phoneNumber", phoneNumber)
                            .navigation()
                }
            }
            -120 -> {
                showToast("图形验证码未通过")
                // 已经在验证码流程
                if (ActivityStackManager.exist(SwipeCaptchaActivity::class.java)) {
                    ActivityStackManager.finishTo(SwipeCaptchaActivity::class.java)
                } else {
                    ARouter.getInstance()
                            .build("/dycloud/verify/picture")
                            .withString("processType", mProcessType.name)
                            .withString("phoneNumber", phoneNumber)
                            .navigation()
                }
            }
            else -> {
                showToast("发送失败")
            }
        }
    }

    /**
     * The SMS code must have at least 6 characters before anything is sent; a shorter code only
     * shows a toast.
     */
    private fun requestSetPasswordRequest(password: String) {
        val passString = etCode.passString
        if (passString.length < 6) {
            showToast("请输入短信验证码")
            return
        }
        // A logged-in user is identified by the session, so the mobile is sent empty; otherwise
        // the injected phone number is used.
        val mobile = if (User.isLogin()) "" else phoneNumber
        UserManager.requestResetPassword(mobile, passString, password)
                .compose(bindToLifecycle())
                .compose(RxJavaUtils.observableIoToMain())
                .subscribe(object : NextErrorObserver<BaseContentBean<Any>>() {
                    override fun onError(err: Throwable) {
                        showToast("设置失败")
                    }

                    override fun onNext(res: BaseContentBean<Any>) {
                        when (res.code) {
                            0 -> {
                                // On success the account is refreshed first, then the stack is
                                // unwound to the screen that fits the flow; any other process type
                                // stays on this screen and only shows the toast.
                                UserInfoManager.refreshAccount()
                                when (mProcessType) {
                                    EProcessType.SET_PWD -> {
                                        ActivityStackManager.finishTo(CalneTorCloud.accountSecurityActivityClass, false)
                                    }
                                    EProcessType.FORGET_PWD -> {
                                        ActivityStackManager.finishTo(MobileInputActivity::class.java, true)
                                    }
                                    else -> {
                                    }
                                }
                                showToast("密码设置成功")
                            }
                            16 -> {
                                // Returns to the mobile input screen only in forget-password mode
                                // and only when it is in the stack; the format toast shows either
                                // way.
                                if (mProcessType == EProcessType.FORGET_PWD &&
                                        ActivityStackManager.exist(MobileInputActivity::class.java)) {
                                    ActivityStackManager.finishTo(MobileInputActivity::class.java)
                                }
                                showToast("手机格式不正确")
                            }
                            -100 -> {
                                showToast("手机验证码不正确")
                            }
                            18 -> {
                                showToast("验证码错误")
                            }
                            13, 38 -> {
                                showToast("设置失败")
                            }
                            20 -> {
                                showToast("验证码过期")
                            }
                            else -> {
                                // Unlisted codes fall back to the message text: exactly
                                // "ERROR_CODE" is shown as a wrong code, and anything else as a
                                // generic failure.
                                if ("ERROR_CODE" == res.message) {
                                    showToast("验证码错误")
                                } else {
                                    showToast("设置失败")
                                }
                            }
                        }
                    }
                })
    }

    /**
     * 发送短信
     */
    private fun sendSmsCode() {
        // Only the forget-password flow sends the phone number; every other type passes null.
        val mobile: String? = if (mProcessType == EProcessType.FORGET_PWD) phoneNumber else null
        UserManager.requestSliderSmsInfo(sliderOffset, mobile, "roboapp")
                .compose(bindToLifecycle())
                .compose(RxJavaUtils.observableIoToMain())
                .subscribe(object : NextErrorObserver<BaseContentBean<Any>>() {
                    override fun onError(e: Throwable) {
                        showToast("发送失败")
                    }

                    override fun onNext(netInfo: BaseContentBean<Any>) {
                        // Code 0 shows success and records a tracking event with the phone number;
                        // other codes are handled below.
                        if (netInfo.code == 0) {
                            showToast("发送成功")
                            CloudTrackHelper.clickSmsCodeSendSucceedTrack(phoneNumber)
                        } else {
                            // Only these two flows map failure codes through onVerifyCodeError;
                            // any other type just reports a failed send.
                            when (mProcessType) {
                                // 忘记密码发送短信 和 设置密码发送短信
                                EProcessType.FORGET_PWD,
                                EProcessType.SET_PWD -> {
                                    onVerifyCodeError(netInfo.code)
                                }
                                else -> {
                                    showToast("发送失败")
                                }
                            }
                        }
                    }
                })
    }

    /**
     * Checks that phoneNumber belongs to an account before any SMS is sent in forget-password
     * mode.
     */
    private fun requestUserInfo() {
        UserManager
                .requestUserInfo(phoneNumber)
                .compose(bindToLifecycle())
                .compose(RxJavaUtils.observableIoToMain())
                .subscribe(object : BaseNetObserver<CloudBaseBean<MobileUserInfoBean>>() {
                    override fun doNext(netBean: CloudBaseBean<MobileUserInfoBean>) {
                        when (netBean.code) {
                            0 -> {
                                val data = netBean.data
                                // 存在用户
                                if (data != null && !TextUtils.isEmpty(data.mobile)) {
                                    sendSmsCode()
                                    SmsTimerUtils.startTimer { setCountdown(it) }
                                } else {
                                    // 不存在用户直接提示，无需图形验证码流程
                                    showToast("手机号未注册")
                                }
                            }
                            else -> {
                                showToast("发送失败")
                            }
                        }
                    }

                    override fun doError(e: Throwable) {
                        // A network error returns the user to the captcha screen before the
                        // failure toast is shown.
                        ActivityStackManager.finishTo(SwipeCaptchaActivity::class.java)
                        showToast("发送失败")
                    }

                    override fun doComplete() {}
                })
    }

    /**
     * 显示短提示，优先使用文字，否则使用资源
     */
    private fun showToast(message: String) {
        // Fills a ToastDsl with the text only, so dsl.con is not set here and the context falls
        // back to Utils.getContext().
        val dsl = ToastDsl()
        dsl.text = message
        val con: Context = dsl.con ?: Utils.getContext()
        val text = dsl.text
        val res = dsl.res
        // Text wins over a resource id; the res branch runs only when message is empty and dsl.res
        // is not -1, otherwise nothing is shown.
        if (!text.isNullOrEmpty()) {
            ToastUtils.showShortToastSafe(con, text)
        } else if (res != -1) {
            ToastUtils.showShortToastSafe(con, res)
        }
    }
}
