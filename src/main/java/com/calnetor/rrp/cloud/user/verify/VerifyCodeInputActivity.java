/*
 * Runs the SMS verification-code step for phone login, forgot-password, set-password and mobile
 * binding or rebinding. After the route extras are injected, the process type decides four things:
 * the subtitle, which endpoint sends the code, which endpoint takes the six-character entry, and
 * which handler turns a non-zero response code into a toast or a navigation. The singleton
 * SmsTimerUtils.INSTANCE countdown drives the resend button through timerBlockFunc and decides
 * whether a new code is requested when the screen opens. A successful picture-captcha result
 * returns through onActivityResult with request code 1000, resets the countdown and sends a fresh
 * code.
 */
package com.calnetor.rrp.cloud.user.verify;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calnetor.common.net.rx.BaseNetObserver;
import com.calnetor.common_bus.BusManager;
import com.calnetor.common_cloud.user.ELoginType;
import com.calnetor.common_cloud.user.UserInfoManager;
import com.calnetor.common_cloud.user.UserManager;
import com.calnetor.common_cloud.user.bean.AccountBean;
import com.calnetor.common_cloud.user.bean.BaseContentBean;
import com.calnetor.common_cloud.user.bean.CloudBaseBean;
import com.calnetor.common_cloud.user.bean.MobileUserInfoBean;
import com.calnetor.common_cloud.user.bean.Oauth2TokenBean;
import com.calnetor.common_cloud.user.error.Auth2LoginException;
import com.calnetor.common_utils.Utils;
import com.calnetor.common_utils.toast.ToastUtils;
import com.calnetor.common_utils.view.statusbar.StatusBarUtils;
import com.calnetor.common_view.base.ActivityStackManager;
import com.calnetor.iia.module_common.base.BaseActivity;
import com.calnetor.iia.module_common.base.rxjava.observer.NextErrorObserver;
import com.calnetor.iia.module_common.utils.RxJavaUtils;
import com.calnetor.iia.module_common.utils.StatusBarStyleUtils;
import com.calnetor.irr.rrp_api.action.cowfeeding.CowFeedingType;
import com.calnetor.irr.rrp_api.action.event.ActionEvent;
import com.calnetor.rrp.cloud.CalneTorCloud;
import com.calnetor.rrp.cloud.R;
import com.calnetor.rrp.cloud.user.EProcessType;
import com.calnetor.rrp.cloud.user.bind.MobileBindActivity;
import com.calnetor.rrp.cloud.user.common.LoginHelper;
import com.calnetor.rrp.cloud.user.common.utils.SmsTimerUtils;
import com.calnetor.rrp.cloud.user.common.view.UserRelativeTopView;
import com.calnetor.rrp.cloud.user.common.view.VerifyCodeEditText;
import com.calnetor.rrp.cloud.user.mobile.MobileInputActivity;
import com.calnetor.rrp.cloud.utils.AppInfoUtils;
import com.calnetor.rrp.cloud.utils.CloudTrackHelper;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Route(path = "/dycloud/verify/sms")
public class VerifyCodeInputActivity extends BaseActivity
{
    /**
     * 手机号码
     */
    @Autowired(name = "phoneNumber")
    String mPhoneNumber;

    /* 登录，用户信息变更，等业务场景，对应 EProcessType */
    @Autowired(name = "processType")
    String mFromParam;

    /**
     * 滑动验证转回来的参数
     */
    @Autowired(name = "offset")
    int mSliderOffset;

    /**
     * 微信登录，传入用户标识
     */
    @Autowired(name = "unionId")
    String unionId;

    /**
     * Stays VERIFY_CODE_LOGIN when no processType extra arrives; init() replaces it through
     * EProcessType.valueOf, which throws IllegalArgumentException for any string that is not an
     * exact constant name.
     */
    private EProcessType mProcessType = EProcessType.VERIFY_CODE_LOGIN;

    UserRelativeTopView mTopView;

    TextView mTvSend;
    VerifyCodeEditText mEtVerifyCode;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must run before init(), which reads mFromParam and mPhoneNumber; skipped, both stay null
        // and the screen behaves as a phone login with no number.
        ARouter.getInstance().inject(this);
        StatusBarUtils.translucentStatusBar(this, true);
        StatusBarStyleUtils.setStatusBarStyleToLight(this);
        // initView must come before init, because init sets the subtitle on mTopView and starts
        // the timer whose callback writes to mTvSend.
        initView();
        init();
    }

    private void initView()
    {
        mTopView = findViewById(R.id.rl_header);
        mTvSend = findViewById(R.id.tv_send);
        mEtVerifyCode = findViewById(R.id.et_verify_code);
    }

    @Override
    protected int getContentLayoutRes()
    {
        return R.layout.cloud_activity_vercode_input;
    }

    private void init()
    {
        // A null or empty extra keeps the login default rather than reaching valueOf.
        if (!TextUtils.isEmpty(mFromParam))
        {
            mProcessType = EProcessType.valueOf(mFromParam);
        }

        switch (mProcessType)
        {
            case FORGET_PWD:            // 忘记密码流程，根据用户名判断是否注册
            case VERIFY_CODE_LOGIN:     // 手机登录
            case BIND_MOBILE:           // 绑定手机号
            case CHANGE_BIND_MOBILE:    // 修改手机号
                // These four types show the number the user entered earlier, wrapped in a dark
                // font tag after the fixed prefix text.
                mTopView.setSubtext(Html.fromHtml(String.format("已发送6位数验证码至 <font color=#333333>+86 %s</font>", mPhoneNumber)));
                break;
            default:
                UserInfoManager userInfoManager = UserInfoManager.INSTANCE;
                // With no entered number to show, SET_PWD falls back to the account's bound mobile
                // when one exists; every other remaining case clears the subtitle.
                if (mProcessType == EProcessType.SET_PWD && userInfoManager.hasBindMobile())
                {
                    mTopView.setSubtext(Html.fromHtml(String.format("已发送6位数验证码至 <font color=#333333>+86 %s</font>", userInfoManager.getBindMobile())));
                }
                else
                {
                    mTopView.setSubtext("");
                }
                break;
        }

        // 倒计时未结束时不重复请求验证码
        if (SmsTimerUtils.INSTANCE.isCountdownCompleted())
        {
            // A new code is requested only when the previous countdown has reached zero, so
            // reopening the screen mid-countdown shows the toast instead of sending again.
            requestVerifyCodeV3();
        }
        else
        {
            ToastUtils.showShortToastSafe(Utils.getContext(), "验证码已发送，1分钟内请勿重复提交");
        }

        // Runs in both branches, so the button follows either the countdown still running from an
        // earlier send or the one for the send just made; timerBlockFunc is a field initialiser
        // and is therefore set before onCreate.
        SmsTimerUtils.INSTANCE.startTimer(timerBlockFunc);

        initEvent();
    }

    @SuppressLint("CheckResult")
    private void initEvent()
    {
        // throttleFirst keeps only the first tap in each 500 ms window, so a double tap sends one
        // request; while the countdown runs, setSendEnable has also disabled the button. The
        // subscription is not kept, which is what the CheckResult suppression covers.
        RxView.clicks(mTvSend).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe((Object object) ->
        {
            // 发送验证码
            requestVerifyCodeV3();
            // Rebinds the countdown callback after the resend so the button text again tracks the
            // timer.
            SmsTimerUtils.INSTANCE.startTimer(timerBlockFunc);
            CloudTrackHelper.clickResendSmsCodeTrack();
        });
        // Only onFinished acts; onChange and onNull are left empty, so partial or cleared input
        // triggers nothing.
        mEtVerifyCode.setContentChangeListener(new VerifyCodeEditText.ContentChangeListener()
        {
            @Override
            public void onChange(String currString)
            {
            }

            @Override
            public void onNull()
            {
            }

            @Override
            public void onFinished(String currString)
            {
                // 限制6位
                if (!TextUtils.isEmpty(currString) && currString.length() == 6)
                {
                    onInputCompleted(currString);
                    CloudTrackHelper.clickInputSmsCodeTrack();
                }
            }

        });
    }

    /**
     * 验证码组合输入完毕
     *
     * @param currString 字符串
     */
    private void onInputCompleted(String currString)
    {
        // The progress shown here is hidden later by each request's own callbacks;
        // sendLoginRequest calls showProgress again with its own text.
        showProgress(false, "");
        // Bind types go to the bind endpoint, FORGET_PWD and SET_PWD to the reset-code check, and
        // everything else, including the VERIFY_CODE_LOGIN default, to login.
        switch (mProcessType)
        {
            case BIND_MOBILE:
            case CHANGE_BIND_MOBILE:
                sendBindMobileRequestV3(currString);
                break;
            case FORGET_PWD:
            case SET_PWD:
                requestCheckResetVerifyCode(currString);
                break;
            default:
                sendLoginRequest(currString);
                break;
        }
        CloudTrackHelper.clickSmsCodeInputCompletedTrack();
    }


    @Override
    protected void onResume()
    {
        super.onResume();
        if (mEtVerifyCode != null)
        {
            // 返回回来后，直接弹起软键盘
            mEtVerifyCode.postDelayed(() -> mEtVerifyCode.performClick(), 200);
        }
    }
    //##############################倒计时#######################

    // 倒数计时恢复
    private final Function1<Long, Unit> timerBlockFunc = new Function1<Long, Unit>()
    {
        // Each tick delivers the remaining seconds to setCountdown; Unit.INSTANCE is returned
        // because the Kotlin Function1 interface requires a value.
        @Override
        public Unit invoke(Long aLong)
        {
            setCountdown(aLong);
            return Unit.INSTANCE;
        }
    };


    /**
     * 设置倒计时
     *
     * @param aLong 重新发送 秒
     */
    private void setCountdown(Long aLong)
    {
        // For example, 42 remaining seconds gives the "sent, retry after 42s" text; at zero the
        // text is still written, but setSendEnable(true) overwrites it right after with the resend
        // label.
        String sendText = String.format("验证码已发送，%ss后重新获取", aLong);
        mTvSend.setText(sendText);

        // Only exactly zero enables the button; every positive count keeps it disabled.
        boolean countDownComplete = aLong == 0;
        setSendEnable(countDownComplete);
    }

    /**
     * 重新发送按钮，是否可点击
     *
     * @param sendEnable 是否可点击
     */
    private void setSendEnable(boolean sendEnable)
    {
        if (sendEnable)
        {
            // The resend label is set only when enabling; the disabled branch changes only the
            // colour (color_H5), so the countdown text written by setCountdown stays visible.
            mTvSend.setTextColor(CalneTorCloud.INSTANCE.getCloudThemeColor());
            mTvSend.setText("重新发送验证码");
        }
        else
        {
            mTvSend.setTextColor(ContextCompat.getColor(this, R.color.color_H5));
        }
        mTvSend.setEnabled(sendEnable);
    }

    private void sendUniteSmsCode()
    {
        // Sends the slider offset, the phone number and a fixed third argument. The offset is the
        // one from the route or the newer one stored by onActivityResult after a picture captcha.
        UserManager.INSTANCE.requestSliderSmsInfo(mSliderOffset, mPhoneNumber, "roboapp")
                .compose(bindToLifecycle())
                .compose(RxJavaUtils.observableIoToMain())
                .subscribe(new NextErrorObserver<BaseContentBean<Object>>()
                {
                    @Override
                    public void onNext(BaseContentBean<Object> responseBean)
                    {
                        int code = responseBean.getCode();
                        // In login mode only, a response with code 0 whose content is Boolean
                        // false is rewritten to -120. For example, code 0 with content false
                        // becomes -120, which onMobileLoginError turns into a toast and the
                        // picture-captcha route; other content, or other process types, keep the
                        // server code.
                        if (mProcessType == EProcessType.VERIFY_CODE_LOGIN && code == 0)
                        {
                            // 返回内容为 false 时按错误处理
                            Object content = responseBean.getContent();
                            if (content instanceof Boolean && !((boolean) content))
                            {
                                code = -120;
                            }
                        }

                        if (code == 0)
                        {
                            ToastUtils.showShortToastSafe(VerifyCodeInputActivity.this, "发送成功");
                            CloudTrackHelper.clickSmsCodeSendSucceedTrack(mPhoneNumber);
                        }
                        else
                        {
                            // Non-zero codes go to the handler for the current process type; the
                            // default branch calls this observer's own onError(null), which
                            // ignores its argument and only shows the send-failure toast.
                            switch (mProcessType)
                            {
                                case FORGET_PWD:
                                case SET_PWD:
                                    onVerifyCodeError(code);
                                    break;
                                case VERIFY_CODE_LOGIN:
                                    onMobileLoginError(code);
                                    break;
                                case BIND_MOBILE:
                                case CHANGE_BIND_MOBILE:
                                    onBindCodeError(code);
                                    break;
                                default:
                                    onError(null);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // A failed request only shows a toast; the countdown started by the caller
                        // keeps running either way.
                        ToastUtils.showShortToastSafe(VerifyCodeInputActivity.this, "发送失败");
                    }
                });
    }

    /**
     * 请求发送验证码
     * 设置密码时，先验证，后设置密码；
     */
    private void requestResetPwdVerifyCode(final String phoneNumber)
    {
        // Only FORGET_PWD and SET_PWD pass the phone number to the request. Every other type sends
        // an empty string.
        String mobile = "";
        switch (mProcessType)
        {
            case FORGET_PWD:
            case SET_PWD:
                mobile = phoneNumber;
                break;
            default:
                break;
        }

        // Success shows a toast and tracks the phoneNumber parameter; any non-zero code goes to
        // onVerifyCodeError.
        UserManager.INSTANCE
                .sendResetPwdVerifyCodeRequest(mobile)
                .compose(bindToLifecycle())
                .compose(RxJavaUtils.observableIoToMain())
                .subscribe(new BaseNetObserver<CloudBaseBean<String>>()
                {
                    @Override
                    public void doNext(CloudBaseBean<String> userInfoModelCommonBaseContentBean)
                    {
                        final int code = userInfoModelCommonBaseContentBean.getCode();
                        if (code == 0)
                        {
                            ToastUtils.showShortToastSafe(Utils.getContext(), "发送成功");
                            CloudTrackHelper.clickSmsCodeSendSucceedTrack(phoneNumber);
                        }
                        else
                        {
                            onVerifyCodeError(code);
                        }
                    }

                    @Override
                    public void doError(Throwable throwable)
                    {
                        ToastUtils.showShortToastSafe(Utils.getContext(), "发送失败");
                    }

                    @Override
                    public void doComplete()
                    {

                    }
                });
    }

    /**
     * 获取用户信息，查询手机号是否已注册
     */
    private void requestUserInfo()
    {
        // Acts as the forgot-password gate: the reset code is requested only after this lookup
        // confirms the number belongs to an account.
        UserManager.INSTANCE.requestUserInfo(mPhoneNumber)
                .compose(bindToLifecycle())
                .compose(RxJavaUtils.observableIoToMain())
                .subscribe(new BaseNetObserver<CloudBaseBean<MobileUserInfoBean>>()
                {
                    @Override
                    public void doNext(CloudBaseBean<MobileUserInfoBean> userInfoModelBaseResponseBean)
                    {
                        final int code = userInfoModelBaseResponseBean.getCode();
                        if (code == 0)
                        {
                            MobileUserInfoBean data = userInfoModelBaseResponseBean.getData();
                            // Null data or an empty mobile counts as unregistered, so no code is
                            // sent, although the caller's countdown still runs.
                            if (data != null && !TextUtils.isEmpty(data.getMobile()))
                            {
                                requestResetPwdVerifyCode(mPhoneNumber);
                            }
                            else
                            {
                                ToastUtils.showShortToastSafe(Utils.getContext(), "手机号未注册");
                            }
                        }
                        else
                        {
                            ToastUtils.showShortToastSafe(Utils.getContext(), "发送失败");
                        }

                    }

                    @Override
                    public void doError(Throwable throwable)
                    {
                        // A failed lookup calls ActivityStackManager.finishTo with
                        // SwipeCaptchaActivity before showing the toast.
                        ActivityStackManager.INSTANCE.finishTo(SwipeCaptchaActivity.class);
                        ToastUtils.showShortToastSafe(Utils.getContext(), "获取手机号注册状态失败");
                    }

                    @Override
                    public void doComplete()
                    {

                    }
                });
    }

    /**
     * FORGET_PWD first checks registration and then uses the reset-password send endpoint; every
     * other type, SET_PWD included, sends through the slider SMS endpoint, while SET_PWD entries
     * are still checked by the reset-code endpoint.
     */
    private void requestVerifyCodeV3()
    {
        if (mProcessType == EProcessType.FORGET_PWD)
        {
            requestUserInfo();
        }
        else
        {
            sendUniteSmsCode();
        }
    }

    /**
     * 发送手机号登录
     */
    private void sendLoginRequest(String verifyCode)
    {
        // Replaces the empty-text progress shown by onInputCompleted with the login message.
        showProgress(false, "登录中...");
        // unionId stays null when the route did not supply it; the fourth argument is always an
        // empty string here.
        UserManager.INSTANCE
                .sendLoginRequestV2(ELoginType.SLIDE_TYPE, mPhoneNumber, verifyCode, "", unionId)
                .compose(bindToLifecycle())
                .compose(RxJavaUtils.observableIoToMain())
                .subscribe(new BaseNetObserver<AccountBean>()
                {
                    @Override
                    public void doNext(AccountBean accountBean)
                    {
                        // On success the login type and account are saved and the stack is closed
                        // through finishTo(MobileInputActivity.class, true). The countdown is then
                        // reset so the next visit's isCountdownCompleted check in init passes and
                        // a code can be requested at once.
                        LoginHelper.saveLoginType(LoginHelper.ELoginType.MOBILE);
                        LoginHelper.saveAccount(mPhoneNumber);
                        LoginHelper.umengRegisterTongJi();
                        ActivityStackManager.INSTANCE.finishTo(MobileInputActivity.class, true);
                        ToastUtils.showShortToastSafe(Utils.getContext(), "登录成功");
                        AppInfoUtils.hideSoftKeyboard(VerifyCodeInputActivity.this);
                        SmsTimerUtils.INSTANCE.resetCountdown();
                    }

                    @Override
                    public void doError(Throwable throwable)
                    {
                        hideProgress();
                        // Checks run in order: deregister interception, then errcode "-133", then
                        // "-134", then errmsg "CODE_REQUIRED", which opens the picture captcha
                        // with request code 1000, and finally the generic login-error handler.
                        // errcode is compared as a string.
                        if (throwable instanceof Auth2LoginException)
                        {
                            Oauth2TokenBean errorInfo = ((Auth2LoginException) throwable).getErrorInfo();
                            if (errorInfo != null)
                            {
                                if (LoginHelper.interceptDeregister(errorInfo))
                                {
                                    AppInfoUtils.hideSoftKeyboard(VerifyCodeInputActivity.this);
                                    finish();
                                    // Returning here skips removeAllPwd below, because the screen
                                    // is already finishing.
                                    return;
                                }
                                else if ("-133".equals(errorInfo.getErrcode()))
                                {
                                    ToastUtils.showShortToastSafe(Utils.getContext(), "您的微信登录已过期，请重新登录。");
                                }
                                else if ("-134".equals(errorInfo.getErrcode()))
                                {
                                    ToastUtils.showLongToastSafe(Utils.getContext(), "此手机号已存在绑定的微信号");
                                }
                                else if ("CODE_REQUIRED".equals(errorInfo.getErrmsg()))
                                {
                                    ToastUtils.showShortToastSafe(Utils.getContext(), "验证码错误多次，请重新获取");
                                    //图形验证码
                                    ARouter.getInstance()
                                            .build("/dycloud/verify/picture")
                                            .withString("processType", EProcessType.VERIFY_CODE_LOGIN.name())
                                            .navigation(VerifyCodeInputActivity.this, 1000);
                                }
                                else
                                {
                                    LoginHelper.onLoginError(errorInfo.getErrmsg(), EProcessType.VERIFY_CODE_LOGIN);
                                }
                            }
                            else
                            {
                                ToastUtils.showShortToastSafe(Utils.getContext(), "登录失败");
                            }
                        }
                        else
                        {
                            ToastUtils.showShortToastSafe(Utils.getContext(), "登录失败");
                        }
                        // Every other error path clears the entered characters so the next
                        // six-character entry starts fresh.
                        mEtVerifyCode.removeAllPwd();
                    }

                    @Override
                    public void doComplete()
                    {
                        // Hides the progress on completion; the success path does not hide it in
                        // doNext, and the error path hides it itself.
                        hideProgress();
                    }
                });
    }

    /**
     * Binds mPhoneNumber using the entered code; progress is hidden first in both callbacks, and
     * the input is cleared on any failure.
     */
    private void sendBindMobileRequestV3(String captchaCode)
    {
        UserManager.INSTANCE
                .requestBindMobileV3(mPhoneNumber, captchaCode)
                .compose(bindToLifecycle())
                .compose(RxJavaUtils.observableIoToMain())
                .subscribe(new NextErrorObserver<BaseContentBean<Object>>()
                {

                    @Override
                    public void onNext(BaseContentBean<Object> responseBean)
                    {
                        // Hidden before branching, so the progress is gone whether the bind
                        // succeeds or fails.
                        hideProgress();
                        if (responseBean.getCode() == 0)
                        {
                            ToastUtils.showShortToastSafe(Utils.getContext(), "绑定成功");
                            // 绑定手机成功;绑定网络完善信息
                            onAfterBindMobile();
                        }
                        else
                        {
                            // The code is read from the response again and handed to
                            // onBindCodeError; code 51 there finishes this screen.
                            onBindCodeError(responseBean.getCode());
                            mEtVerifyCode.removeAllPwd();
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        ToastUtils.showShortToastSafe(Utils.getContext(), "绑定失败");
                        mEtVerifyCode.removeAllPwd();
                        hideProgress();
                    }
                });
    }

    /**
     * A code 0 check opens the set-password route with the current process type. This screen stays
     * open and its input is not cleared, so returning to it shows the same entry.
     */
    private void requestCheckResetVerifyCode(final String inputVerifyCode)
    {
        UserManager.INSTANCE
                .sendCheckResetPwdVerifyCodeRequest(inputVerifyCode)
                .compose(bindToLifecycle())
                .compose(RxJavaUtils.observableIoToMain())
                .subscribe(new BaseNetObserver<CloudBaseBean<Object>>()
                {
                    @Override
                    public void doNext(CloudBaseBean<Object> userInfoModelCommonBaseContentBean)
                    {
                        // Only code 0 counts as valid; any other value is mapped by
                        // onVerifyCodeError and clears the input.
                        if (userInfoModelCommonBaseContentBean.getCode() == 0)
                        {
                            // 设置密码
                            ARouter.getInstance().build("/dycloud/setting/password")
                                    .withString("processType", mProcessType.name())
                                    .navigation();
                        }
                        else
                        {
                            onVerifyCodeError(userInfoModelCommonBaseContentBean.getCode());
                            mEtVerifyCode.removeAllPwd();
                        }
                    }

                    @Override
                    public void doError(Throwable throwable)
                    {
                        // A transport failure shows the send-failure text even though this call
                        // checks a code rather than sending one.
                        ToastUtils.showShortToastSafe(Utils.getContext(), "发送失败");
                        mEtVerifyCode.removeAllPwd();
                        hideProgress();
                    }

                    @Override
                    public void doComplete()
                    {
                        hideProgress();
                    }
                });
    }

    /**
     * 手机登录异常
     */
    private void onMobileLoginError(int code)
    {
        // -120, including the false content rewritten in sendUniteSmsCode, and -501 both open the
        // picture captcha with request 1000 and differ only in toast text; -102 only shows a
        // toast.
        switch (code)
        {
            case -120:
            case -501:
                if (code == -501)
                {
                    ToastUtils.showShortToastSafe(VerifyCodeInputActivity.this, "验证码发送频繁，1分钟后再试");
                }
                else
                {
                    ToastUtils.showShortToastSafe(VerifyCodeInputActivity.this, "验证码错误多次，请重新获取");
                }
                //跳转到图片验证码
                ARouter.getInstance().build("/dycloud/verify/picture")
                        .withString("processType", EProcessType.VERIFY_CODE_LOGIN.name())
                        .navigation(VerifyCodeInputActivity.this, 1000);
                break;
            case -102:
                ToastUtils.showShortToastSafe(VerifyCodeInputActivity.this, "手机格式不正确");
                break;
            default:
                ToastUtils.showShortToastSafe(VerifyCodeInputActivity.this, "发送失败");
                break;
        }
    }

    /**
     * 验证码错误
     *
     * @param code 错误码
     */
    private void onVerifyCodeError(int code)
    {
        // 12 and 18 share one toast. 13, 38 and 51 call finishTo(SwipeCaptchaActivity.class) with
        // no toast. 16 acts only in FORGET_PWD and does nothing for SET_PWD. 20 shows the expiry
        // toast, and any other value gets the generic failure text.
        switch (code)
        {
            case 12:
            case 18:
                ToastUtils.showShortToastSafe(Utils.getContext(), "验证码错误");
                break;
            case 13:
                ActivityStackManager.INSTANCE.finishTo(SwipeCaptchaActivity.class);
                break;
            case 16:
                if (mProcessType == EProcessType.FORGET_PWD)
                {
                    ToastUtils.showShortToastSafe(Utils.getContext(), "手机格式不正确");
                    // 回到手机号输入界面
                    ActivityStackManager stackManager = ActivityStackManager.INSTANCE;
                    // If the mobile input screen is still in the stack, finishTo returns to it;
                    // otherwise the route is opened again with FORGET_PWD, and greenChannel makes
                    // ARouter skip its interceptors for that navigation.
                    if (stackManager.exist(MobileInputActivity.class))
                    {
                        stackManager.finishTo(MobileInputActivity.class);
                    }
                    else
                    {
                        // finishTo 找不到，就重新跳转
                        ARouter.getInstance()
                                .build("/dycloud/mobile/input")
                                .withString("processType", EProcessType.FORGET_PWD.name())
                                .greenChannel()
                                .navigation();
                    }
                }
                break;
            case 20:
                ToastUtils.showShortToastSafe(Utils.getContext(), "验证码过期");
                break;
            case 38:
            case 51:
                ActivityStackManager.INSTANCE.finishTo(SwipeCaptchaActivity.class);
                break;
            default:
                ToastUtils.showShortToastSafe(Utils.getContext(), "发送失败");
                break;
        }
    }

    /**
     * 绑定手机号 验证码
     *
     * @param code 错误码
     */
    private void onBindCodeError(int code)
    {
        // 12 and -100 share the wrong-code toast, and -110 and 17 share the already-bound toast;
        // 51 silently finishes this screen, and unknown codes get the bind-failure text.
        switch (code)
        {
            case 12:
                ToastUtils.showShortToastSafe(Utils.getContext(), "验证码错误");
                break;
            case -100:
                ToastUtils.showShortToastSafe(Utils.getContext(), "验证码错误");
                break;
            case -110:
            case 17:
                ToastUtils.showShortToastSafe(Utils.getContext(), "手机号码已被绑定");
                break;
            case 16:
                ToastUtils.showShortToastSafe(Utils.getContext(), "手机格式不正确");
                break;
            case 27:
                ToastUtils.showShortToastSafe(Utils.getContext(), "验证码发送过于频繁");
                break;
            case 51:
                finish();
                break;
            default:
                ToastUtils.showShortToastSafe(Utils.getContext(), "绑定失败");
                break;
        }
    }

    private void onAfterBindMobile()
    {
        // BIND_MOBILE posts the bus event before calling finishTo(MobileInputActivity.class,
        // true); CHANGE_BIND_MOBILE calls finishTo(MobileBindActivity.class). Other types only
        // refresh the account.
        switch (mProcessType)
        {
            case BIND_MOBILE:
                // 绑定手机
                // 发送通知，更新数据
                BusManager.getBus().post(new ActionEvent(CowFeedingType.BIND_PHONENUMBER.name(), null));
                ActivityStackManager.INSTANCE.finishTo(MobileInputActivity.class, true);
                break;
            case CHANGE_BIND_MOBILE:
                ActivityStackManager.INSTANCE.finishTo(MobileBindActivity.class);
                break;
            default:
                break;
        }
        // Runs after the navigation for every process type, so the cached account picks up the new
        // binding.
        UserInfoManager.INSTANCE.refreshAccount();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        try
        {
            // Request code 1000 is the one both picture-captcha launches use. A null intent, a
            // non-OK result or any other request code goes to super instead.
            if (null != data && requestCode == 1000
                    && resultCode == Activity.RESULT_OK)
            {
                // 验证成功
                // 清空原来的
                SmsTimerUtils.INSTANCE.resetCountdown();
                // The slider offset is replaced only when the result carries one; otherwise the
                // earlier offset is sent again.
                if (data.hasExtra("offset"))
                {
                    mSliderOffset = data.getIntExtra("offset", 0);
                }
                // The reset above runs first, so this check normally passes and a captcha success
                // can send a new code even while the old countdown was running.
                boolean countDownComplete = SmsTimerUtils.INSTANCE.isCountdownCompleted();
                if (countDownComplete)
                {
                    requestVerifyCodeV3();
                    SmsTimerUtils.INSTANCE.startTimer(timerBlockFunc);
                }
            }
            else
            {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
        catch (Exception e)
        {
            // Any exception from the resend path is printed and swallowed rather than propagated
            // out of the callback.
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed()
    {
        // In login mode, back calls finishTo(MobileInputActivity.class) instead of only popping
        // this screen; every other type uses the default back behaviour.
        if (mProcessType == EProcessType.VERIFY_CODE_LOGIN)
        {
            ActivityStackManager.INSTANCE.finishTo(MobileInputActivity.class);
        }
        else
        {
            super.onBackPressed();
        }

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }
}
