/*
 * Runs one screen for several phone and account flows, chosen by the processType route argument:
 * verification-code login, account/password login, binding or rebinding a mobile number, and the
 * phone step of password recovery. onCreate fills the route fields, builds the views, registers
 * with the bus, then init settles mProcessType and refresh shows the matching widgets and lazily
 * creates that flow's presenter. Text watchers and checkLoginEnable gate the confirm button, and a
 * confirm click is sent to the presenter for the current type. realNumber holds the unmasked
 * cached phone so a masked number shown in the fields can be swapped back before it is sent.
 */
package com.calnetor.rrp.cloud.user.mobile;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calnetor.common_bus.BusManager;
import com.calnetor.common_bus.Subscribe;
import com.calnetor.common_bus.ThreadMode;
import com.calnetor.common_cloud.user.User;
import com.calnetor.common_utils.Utils;
import com.calnetor.common_utils.toast.ToastUtils;
import com.calnetor.common_utils.view.statusbar.StatusBarUtils;
import com.calnetor.iia.module_common.base.BaseActivity;
import com.calnetor.iia.module_common.utils.StatusBarStyleUtils;
import com.calnetor.iia.module_common.view.TagsTextViewNoSkin;
import com.calnetor.irr.rrp_api.login.LoginPageCloseEvent;
import com.calnetor.irr.rrp_api.login.ThirdPartyLoginEvent;
import com.calnetor.rrp.cloud.CalneTorCloud;
import com.calnetor.rrp.cloud.R;
import com.calnetor.rrp.cloud.common.event.DeregisterCancelEvent;
import com.calnetor.rrp.cloud.common.event.DeregisterEvent;
import com.calnetor.rrp.cloud.user.EProcessType;
import com.calnetor.rrp.cloud.user.common.LoginHelper;
import com.calnetor.rrp.cloud.user.common.utils.MobileUtils;
import com.calnetor.rrp.cloud.user.common.view.UserRelativeTopView;
import com.calnetor.rrp.cloud.user.mobile.presenter.AccountLoginPresenter;
import com.calnetor.rrp.cloud.user.mobile.presenter.BindMobilePresenter;
import com.calnetor.rrp.cloud.user.mobile.presenter.VerifyCodeLoginPresenter;
import com.calnetor.rrp.cloud.user.mobile.presenter.WechatLoginPresenter;
import com.calnetor.rrp.cloud.utils.AppInfoUtils;
import com.calnetor.rrp.cloud.utils.CloudTrackHelper;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 手机号输入页面
 * <p>
 *     根据不同Processtype进行UI逻辑的不同处理；
 *     进入该页面时，根据当前Processtype进行ui展示，然后根据不同Processtype进行初始化presenter；
 *     用户输入完手机号或账号、密码等参数，根据Processtype和参数调用对应的presenter;
 * </p>
 */
@Route(path = "/dycloud/mobile/input")
public class MobileInputActivity extends BaseActivity implements IContract.IView{

    /**
     * Holds the name of an EProcessType constant; init passes it to Enum.valueOf, so a non-empty
     * value that matches no constant throws IllegalArgumentException.
     */
    @Autowired(name = "processType")
    String mParam;
    /**
     * Read only in the FORGET_PWD branch of refresh, where it prefills the phone field.
     */
    @Autowired(name = "phoneNumber")
    String mPhoneNumber;// 忘记密码手机号输入url参数
    /**
     * Read only for BIND_MOBILE and CHANGE_BIND_MOBILE, where true makes the top view show its
     * jump control.
     */
    @Autowired(name = "hasJump")
    boolean mHasJump;//是否显示跳过按钮
    /**
     * When non-empty, the verify-code flow becomes a binding step: init skips the last-login-type
     * switch, refresh shows only the phone input, and doConfirmAction skips the agreement check
     * and passes this value to the presenter.
     */
    @Autowired(name = "unionId")
    String unionId;//绑定手机号需要的参数
    UserRelativeTopView mTopView;
    TextView mTvInputPrompt;// 手机号输入提示语
    EditText mEtPhoneNumber;// 手机号输入
    TextView mTvAccountTopLabel;
    EditText mEtAccount;// 账户名输入
    TextView mTvPasswordLabel;
    EditText mEtPassword;//密码输入
    TextView mTvLogin;// 登录按钮
    TextView mTvChangeLoginMethod;// 切换登录方式按钮
    ImageView mIvWechatLogin;// 微信登录按钮
    View mValidCodeLoginContent;// 验证码登录内容
    View mPasswordLoginContent;// 密码登录内容
    TextView mTvError;//密码错误提示
    TextView mTvAccountError;//账号错误提示
    TextView mTvForgetPwd;// 忘记密码按钮
    View mWeChatContent;// 微信登录整个布局
    TagsTextViewNoSkin mTvProtocol;// 隐私协议
    CheckBox mCheckBox;// 是否同意隐私协议
    ImageView mIvClearMobile; // 手机号输入框清除按钮
    ImageView mIvClearAccount; // 账号输入框清除按钮
    ImageView mIvClearPwd; // 密码输入框清除按钮
    private TextView mBtnWeChatLogin; // 微信登录按钮

    /**
     * Each presenter is created at most once by bindPresenter and then kept, so switching between
     * the two login modes reuses the earlier instance.
     */
    private IContract.IVerifyCodeLoginPresenter mVerifyCodeLoginPresenter;//验证码登录Presenter
    private IContract.IPasswordLoginPresenter mPasswordLoginPresenter;//密码登录Presenter
    private IContract.IBindMobilePresenter mBindMobilePresenter;//绑定手机号Presenter
    private IContract.IWechatLoginPresenter mWechatLoginPresenter;//微信登录Presenter
    /**
     * Read by refresh, bindPresenter, checkLoginEnable and doConfirmAction; only init and
     * changeLoginType change it.
     */
    private EProcessType mProcessType = EProcessType.VERIFY_CODE_LOGIN;//页面Type
    private ImageView mLogoView;
    private View mLlPrivacy;

    /**
     * Set only by showLastLoginInfo, and only when the cached account is a mobile number; the
     * fields show a masked form and isSimpleNumber maps that form back to this value.
     */
    private String realNumber = "";//手机号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so the route fields are filled before init reads them.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // Views must exist before init and initEvent, because refresh and the click bindings use
        // these fields directly.
        initView();
        BusManager.getBus().register(this);
        StatusBarUtils.translucentStatusBar(this, true);
        StatusBarStyleUtils.setStatusBarStyleToLight(this);
        init();
        initEvent();
        initPrivacy();
    }

    private void initView() {
        mTopView = findViewById(R.id.rl_header);
        mTvInputPrompt = findViewById(R.id.tv_input_prompt);
        mEtPhoneNumber = findViewById(R.id.et_phoneNumber);
        mTvAccountTopLabel = findViewById(R.id.tv_account_top_label);
        mEtAccount = findViewById(R.id.et_account);
        mTvPasswordLabel = findViewById(R.id.tv_password_label);
        mEtPassword = findViewById(R.id.et_password);
        mTvLogin = findViewById(R.id.tv_login);
        // Background and text colour come from the cloud theme; a text colour of 0 means none is
        // configured, so the selector resource is used and the enabled and disabled states keep
        // distinct colours.
        mTvLogin.setBackground(CalneTorCloud.INSTANCE.getCloudThemeSelectColor());
        int textColor = CalneTorCloud.INSTANCE.getCloudThemeSelectTextColor();
        if (textColor == 0){
            //默认样式
            ColorStateList csl = ContextCompat.getColorStateList(Utils.getContext(), R.color.common_selector_color_enable_w1_h8);
            mTvLogin.setTextColor(csl);
        }else {
            //与云端一致样式
            mTvLogin.setTextColor(textColor);
        }
        mTvChangeLoginMethod = findViewById(R.id.tv_change_login_method);
        mIvWechatLogin = findViewById(R.id.iv_wechat_login);
        mValidCodeLoginContent = findViewById(R.id.cl_valid_code_login_content);
        mPasswordLoginContent = findViewById(R.id.cl_password_login_content);
        mTvError = findViewById(R.id.tv_error);
        mTvAccountError = findViewById(R.id.tv_account_error);
        mTvForgetPwd = findViewById(R.id.tv_forget_password);
        mWeChatContent = findViewById(R.id.cl_wechat_content);
        mTvProtocol = findViewById(R.id.tv_protocol);
        mCheckBox = findViewById(R.id.cb_privacy);
        mLlPrivacy = findViewById(R.id.ll_privacy);
        mBtnWeChatLogin = findViewById(R.id.btn_wechat_login);
         mLogoView = findViewById(R.id.iv_logo);
         // The logo is looked up by drawable name from the cloud settings; any exception is
         // printed and caught so a bad name does not stop screen setup.
         try {
             String logoName = CalneTorCloud.INSTANCE.getCloudAppLogoPath();
             if (!TextUtils.isEmpty(logoName)){
                 int id = getResources().getIdentifier(logoName, "drawable", getPackageName());
                 mLogoView.setImageResource(id);
             }
         }catch (Exception e){
             e.printStackTrace();
         }

        //机器人个性化处理
        CalneTorCloud cloudInfo = CalneTorCloud.INSTANCE;
        // The robot-finance variant tints the mode switch and forgot-password links with the theme
        // colour; initPrivacy also swaps the checkbox drawable for it.
        if (cloudInfo.isRobotFinance()){
            int themeColor = cloudInfo.getCloudThemeColor();
            mTvChangeLoginMethod.setTextColor(themeColor);
            mTvForgetPwd.setTextColor(themeColor);
        }

        mIvClearMobile = findViewById(R.id.iv_clear_mobile);
        mIvClearAccount = findViewById(R.id.iv_clear_account);
        mIvClearPwd = findViewById(R.id.iv_clear_pwd);

        // 标题设置为空格字符
        if (mTopView != null) {
            mTopView.setTitle(" ");
        }

        if (mIvClearMobile != null) {
            // Clearing the text would also fire the watcher, which hides the button; the button is
            // also hidden here directly.
            mIvClearMobile.setOnClickListener(v -> {
                mEtPhoneNumber.getText().clear();
                mIvClearMobile.setVisibility(View.GONE);
            });
        }

        if (mIvClearAccount != null) {
            mIvClearAccount.setOnClickListener(v -> {
                mEtAccount.getText().clear();
                mIvClearAccount.setVisibility(View.GONE);
            });
        }

        if (mIvClearPwd != null) {
            mIvClearPwd.setOnClickListener(v -> {
                mEtPassword.getText().clear();
                mIvClearPwd.setVisibility(View.GONE);
            });
        }

        if (mEtPhoneNumber != null) {
            mEtPhoneNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // INVISIBLE rather than GONE keeps the prompt's space, so the field does not
                    // shift when the first character is typed or the last one is deleted.
                    String account = s.toString();
                    if (account.isEmpty()) {
                        mTvInputPrompt.setVisibility(View.INVISIBLE);
                    } else {
                        mTvInputPrompt.setVisibility(View.VISIBLE);
                    }
                    // Every edit updates the clear button and re-runs the confirm-button check
                    // against the current mode.
                    checkClearVisible(mIvClearMobile, account.isEmpty());
                    checkLoginEnable();
                }
            });
        }

        if (mEtAccount != null) {
            mEtAccount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same pattern as the phone field: the label appears only while text is
                    // present, and the button state is checked again.
                    String account = s.toString();
                    if (account.isEmpty()) {
                        mTvAccountTopLabel.setVisibility(View.INVISIBLE);
                    } else {
                        mTvAccountTopLabel.setVisibility(View.VISIBLE);
                    }
                    checkClearVisible(mIvClearAccount, account.isEmpty());
                    checkLoginEnable();
                }
            });
        }

        if (mEtPassword != null) {
            mEtPassword.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Password edits feed the ACCOUNT_LOGIN rule in checkLoginEnable, which needs
                    // at least 6 characters.
                    String password = s.toString();
                    if (password.isEmpty()) {
                        mTvPasswordLabel.setVisibility(View.INVISIBLE);
                    } else {
                        mTvPasswordLabel.setVisibility(View.VISIBLE);
                    }
                    checkClearVisible(mIvClearPwd, password.isEmpty());
                    checkLoginEnable();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate, so bus events stop once the screen is
        // destroyed.
        BusManager.getBus().unregister(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Every path that calls finish, including onSucceed and onDeregisterCancelEvent, posts the
        // close event with the login state at that moment.
        BusManager.getBus().post(new LoginPageCloseEvent(User.INSTANCE.isLogin()));
        super.finish();
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.cloud_activity_login;
    }

    private void init() {
        // Example: processType "FORGET_PWD" sets mProcessType to FORGET_PWD; if it is absent, the
        // default VERIFY_CODE_LOGIN stays.
        if (!TextUtils.isEmpty(mParam)) {//页面type更改
            mProcessType = EProcessType.valueOf(mParam);
        }
        // Only a plain verify-code entry with no unionId follows the last login type: ACCOUNT or
        // EMAIL opens password login, and any other type or null leaves verify-code login in
        // place.
        if (TextUtils.isEmpty(unionId) && mProcessType == EProcessType.VERIFY_CODE_LOGIN) {
            //上次使用账号或邮箱登录时默认展示密码登录
            LoginHelper.ELoginType loginType = LoginHelper.getLastLoginType();
            if (loginType != null) {
                switch (loginType) {
                    case ACCOUNT:
                    case EMAIL:
                        mProcessType = EProcessType.ACCOUNT_LOGIN;
                        break;
                }
            }

        }
        // refresh shows the layout and then binds the presenter for the type settled above.
        refresh();
    }

    @SuppressLint("CheckResult")
    private void initEvent() {
        // throttleFirst lets the first click in each 500 ms window through and drops the rest, so
        // a fast double tap sends only one request; SuppressLint covers the subscriptions that are
        // never disposed.
        RxView.clicks(mIvWechatLogin)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> doWeChatLogin());
        RxView.clicks(mBtnWeChatLogin)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> doWeChatLogin());
        RxView.clicks(mTvLogin)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> doConfirmAction());
        RxView.clicks(mTvForgetPwd)//忘记密码按钮点击事件
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // If the field shows the masked cached number, the real one is used. A valid
                    // number opens this same route in FORGET_PWD with phoneNumber prefilled,
                    // otherwise with an empty field; greenChannel skips ARouter interceptors.
                    String textNumber = mEtPhoneNumber.getText().toString();
                    if (MobileUtils.isMobilePhone(textNumber) && isSimpleNumber(realNumber, textNumber)) {
                        textNumber = realNumber;
                    }
                    if (MobileUtils.isMobilePhone(textNumber)) {
                        ARouter.getInstance().build("/dycloud/mobile/input")
                                .withString("processType", EProcessType.FORGET_PWD.name())
                                .withString("phoneNumber", textNumber)
                                .greenChannel().navigation();
                    } else {
                        ARouter.getInstance().build("/dycloud/mobile/input")
                                .withString("processType", EProcessType.FORGET_PWD.name())
                                .greenChannel().navigation();
                    }
                    CloudTrackHelper.clickForgetPwdTrack();
                });
        RxView.clicks(mTvChangeLoginMethod)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> changeLoginType());
        // The checkbox only triggers a re-check here; checkLoginEnable does not read it, and
        // agreement is enforced at click time in doConfirmAction and doWeChatLogin.
        mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> checkLoginEnable());
        // Tapping the surrounding container or the protocol text toggles the checkbox, which gives
        // a larger tap target.
        findViewById(R.id.rl_cb_privacy_container).setOnClickListener(v -> mCheckBox.toggle());
        if (mTvProtocol != null) {
            mTvProtocol.setClickTextColor(CalneTorCloud.INSTANCE.getCloudThemeColor());
            // Both tag strings below appear word for word inside this text; each tag opens its URL
            // through ARouter and does nothing when the URL is empty.
            String privacyText = "未注册" + AppInfoUtils.getAppName(this) + "帐号的手机号，登录时将自动注册，且代表您已经同意《通联数据用户协议》和《隐私政策》";
            mTvProtocol.setSpannableText(privacyText);
            mTvProtocol.setClickableTags(new TagsTextViewNoSkin.TagBinder("通联数据用户协议", tagName -> {
                String url = CalneTorCloud.INSTANCE.getUserAgreementUrl();
                if (!TextUtils.isEmpty(url)) {
                    ARouter.getInstance().build(Uri.parse(url))
                            .navigation();
                }
            }), new TagsTextViewNoSkin.TagBinder("隐私政策", tagName -> {
                String url = CalneTorCloud.INSTANCE.getPrivacyPolicyUrl();
                if (!TextUtils.isEmpty(url)) {
                    ARouter.getInstance().build(Uri.parse(url))
                            .navigation();
                }
            }));
            mTvProtocol.setOnClickListener(v -> mCheckBox.toggle());
        }
    }

    private void refresh() {
        // showLastLoginInfo acts only for the two login types, so it has no effect in the bind and
        // forget-password flows.
        showLastLoginInfo();
        switch (mProcessType) {
            // Password mode shows the password panel and the separate third-party area, and hides
            // the inline third-party button.
            case ACCOUNT_LOGIN:
                mValidCodeLoginContent.setVisibility(View.GONE);
                mPasswordLoginContent.setVisibility(View.VISIBLE);
                mBtnWeChatLogin.setVisibility(View.GONE);
                mTvForgetPwd.setVisibility(View.VISIBLE);
                mTvChangeLoginMethod.setVisibility(View.VISIBLE);
                mWeChatContent.setVisibility(View.VISIBLE);
                mTvChangeLoginMethod.setText("验证码登录");
                mTvLogin.setText("登录");
                AppInfoUtils.hideSoftKeyboardOfActivity(this);
                break;
            case BIND_MOBILE:
            case CHANGE_BIND_MOBILE:
                // The jump control appears only when the route asked for it; otherwise the top
                // view's own state is left as is.
                if (mHasJump) {
                    mTopView.setJumpVisible(true);
                }
                mTopView.setTitle("绑定手机号");
                mTopView.setSubtext("确保功能正常使用");
                showMobileInputOnly();
                break;
            case FORGET_PWD:
                mTopView.setTitle("验证手机号");
                mTopView.setSubtext("确保功能正常使用");
                showMobileInputOnly();
                // The prefilled number gets its cursor at the end; without a number the field is
                // cleared so no leftover text remains.
                if (!TextUtils.isEmpty(mPhoneNumber)) {//填写手机号
                    mEtPhoneNumber.setText(mPhoneNumber);
                    mEtPhoneNumber.setSelection(mPhoneNumber.length());
                } else {
                    mEtPhoneNumber.getText().clear();
                }
                break;
            case VERIFY_CODE_LOGIN:
                mValidCodeLoginContent.setVisibility(View.VISIBLE);
                mPasswordLoginContent.setVisibility(View.GONE);
                mBtnWeChatLogin.setVisibility(View.VISIBLE);
                mTvForgetPwd.setVisibility(View.GONE);
                mTvChangeLoginMethod.setVisibility(View.VISIBLE);
                mWeChatContent.setVisibility(View.GONE);
                mTvChangeLoginMethod.setText("密码登录");
                mTvLogin.setText("获取验证码");
                mEtAccount.clearFocus();
                // The keyboard is shown through a 50 ms post on the field instead of immediately.
                mEtPhoneNumber.postDelayed(() -> AppInfoUtils.showKeyboard(mEtPhoneNumber),50);
                // With a unionId, showMobileInputOnly runs after the visibilities set above and
                // overrides them, hiding the mode switch, privacy row and third-party entries.
                if (!TextUtils.isEmpty(unionId)){
                    mTopView.setTitle("绑定手机号");
                    mTopView.setSubtext("账号实名认证，首次第三方登录需完成手机绑定");
                    showMobileInputOnly();
                }
                break;
            default:
                break;
        }
        // Runs on every refresh, so a mode switch creates the new mode's presenter before the user
        // can confirm.
        bindPresenter();
    }

    private void showLastLoginInfo() {
        if (mProcessType == EProcessType.VERIFY_CODE_LOGIN || mProcessType == EProcessType.ACCOUNT_LOGIN){
            // Example of masking: "13812345678" has substring(3,7) "1234", giving "138****5678".
            // Both fields get the masked text, so switching modes keeps it visible.
            String text = LoginHelper.getCacheAccount().trim();
            if (!TextUtils.isEmpty(text)){
                if (MobileUtils.isMobilePhone(text)){
                    realNumber = text;
                    String starNumber = text.replace(text.substring(3,7), "****");
                    mEtPhoneNumber.setText(starNumber);
                    mEtPhoneNumber.setSelection(starNumber.length());
                    mEtAccount.setText(starNumber);
                    mEtAccount.setSelection(starNumber.length());
                }else {
                    mEtAccount.setText(text);
                    mEtAccount.setSelection(text.length());
                }
            }
            // Also covers the case where the cache is empty and no watcher has fired, so the
            // button state still matches the fields.
            checkLoginEnable();
        }
    }

    /**
     * 仅展示手机号输入框
     */
    private void showMobileInputOnly() {
        // Shows only the phone panel and hides the logo, privacy row, mode switch and third-party
        // entries, so these flows offer no agreement checkbox.
        mValidCodeLoginContent.setVisibility(View.VISIBLE);
        mPasswordLoginContent.setVisibility(View.GONE);
        mTvChangeLoginMethod.setVisibility(View.GONE);
        mTvForgetPwd.setVisibility(View.GONE);
        mLogoView.setVisibility(View.GONE);
        mWeChatContent.setVisibility(View.GONE);
        mLlPrivacy.setVisibility(View.GONE);
        mBtnWeChatLogin.setVisibility(View.GONE);
    }

    private void bindPresenter() {
        switch (mProcessType) {
            case ACCOUNT_LOGIN://密码登录
                // Created only on first use; AccountLoginPresenter gets this screen as its view so
                // it can call back onSucceed and the loading methods.
                if (mPasswordLoginPresenter == null) {
                    mPasswordLoginPresenter = new AccountLoginPresenter(this);
                }
                break;
            case VERIFY_CODE_LOGIN://验证码登录
                if (mVerifyCodeLoginPresenter == null) {
                    mVerifyCodeLoginPresenter = new VerifyCodeLoginPresenter();
                }
                break;
            case FORGET_PWD:
            case BIND_MOBILE://绑定手机号
            case CHANGE_BIND_MOBILE://更换绑定手机号
                if (mBindMobilePresenter == null) {
                    mBindMobilePresenter = new BindMobilePresenter();
                }
                break;
            default:
                break;
        }
        // The third-party login presenter is created on the first refresh whatever the type,
        // because bus callbacks in onWeiXinLogin use it directly.
        if (mWechatLoginPresenter == null) {
            mWechatLoginPresenter = new WechatLoginPresenter(this, this);
        }
    }

    /**
     * 微信登录按钮点击事件
     */
    private void doWeChatLogin() {
        // The agreement must be ticked before third-party login starts; otherwise only a toast is
        // shown.
        if (mCheckBox.isChecked()) {
            if (mWechatLoginPresenter != null) {
                mWechatLoginPresenter.doLogin();
            }
        } else {
            ToastUtils.showShortToastSafe(this, "请阅读并勾选页面协议");
        }
    }

    /**
     * 确认操作
     */
    private void doConfirmAction() {
        String textNumber = mEtPhoneNumber.getText().toString();
        AppInfoUtils.hideSoftKeyboard(this);
        switch (mProcessType) {
            case VERIFY_CODE_LOGIN:
                // The binding case (unionId present) has no visible checkbox, so it skips the
                // agreement check. Both branches swap a masked number for realNumber before the
                // call.
                if (!TextUtils.isEmpty(unionId)){
                    String confirmNumber = isSimpleNumber(realNumber, textNumber) ? realNumber : textNumber;
                    mVerifyCodeLoginPresenter.doLogin(confirmNumber, unionId);
                }else if (mCheckBox.isChecked()){
                    String confirmNumber = isSimpleNumber(realNumber, textNumber) ? realNumber : textNumber;
                    mVerifyCodeLoginPresenter.doLogin(confirmNumber, unionId);
                }else {
                    ToastUtils.showShortToastSafe(this, "请阅读并勾选页面协议");
                }
                break;
            case ACCOUNT_LOGIN:
                if (mCheckBox.isChecked()) {
                    String password = mEtPassword.getText().toString();
                    String account = mEtAccount.getText().toString();
                    // The account field may hold the masked cached phone, so a match is replaced
                    // by realNumber; other accounts are sent exactly as typed.
                    if (MobileUtils.isMobilePhone(account) && isSimpleNumber(realNumber, account)){
                        account = realNumber;
                    }
                    mPasswordLoginPresenter.doLogin(account, password);
                } else {
                    ToastUtils.showShortToastSafe(this, "请阅读并勾选页面协议");
                }
                break;
            case BIND_MOBILE:
            case CHANGE_BIND_MOBILE:
            case FORGET_PWD:
                // These flows send the raw field text and the current type; the presenter decides
                // whether it binds, rebinds or verifies for a reset.
                mBindMobilePresenter.doBind(textNumber, mProcessType);
                break;
            default:
                break;
        }
    }

    /**
     * 判断输入的号码是否为缓存手机号的脱敏形式
     */
    private boolean isSimpleNumber(String text, String textNumber) {
        // Both values must be 11 characters. Example: text "13812345678" and textNumber
        // "138****5678" returns true; "13812345679" returns false.
        if (TextUtils.isEmpty(text) || text.length() != 11 || TextUtils.isEmpty(textNumber) || textNumber.length() != 11){
            return false;
        }
        String starNumber = text.replace(text.substring(3,7), "****");
        return TextUtils.equals(starNumber, textNumber);
    }

    private void checkClearVisible(ImageView imageView, boolean isEmpty) {
        if (imageView != null) {
            imageView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_THREAD)
    public void onWeiXinLogin(ThirdPartyLoginEvent event) {
        // Runs on the main thread and passes the user from the third-party login event to the
        // presenter to finish the login.
        mWechatLoginPresenter.callback(event.getUser());
    }

    @Subscribe
    public void onDeregisterEvent(DeregisterEvent event){
        // A deregistration event shows a notice, and the matching cancel event closes the screen
        // through finish, which posts the close event.
        LoginHelper.showDeregisterNotice(this);
    }

    @Subscribe
    public void onDeregisterCancelEvent(DeregisterCancelEvent event){
        finish();
    }

    @Override
    public void onSucceed(EProcessType type) {
        // Only WECHAT_LOGIN and ACCOUNT_LOGIN close the screen here; any other type is ignored.
        switch (type) {
            case WECHAT_LOGIN:
                finish();
                break;
            case ACCOUNT_LOGIN:
                ToastUtils.showShortToastSafe(Utils.getContext(), "登录成功");
                finish();
                AppInfoUtils.hideSoftKeyboard(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailed(EProcessType type, String msg) {

    }

    @Override
    public void showLoading(String... hintText) {
        // Any hint text passed in is ignored, and the fixed logging-in message is always shown.
        showProgress(true, "登录中...");
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    private void changeLoginType() {
        // Toggles only between the two login types, for example VERIFY_CODE_LOGIN to
        // ACCOUNT_LOGIN; in the bind or forget-password flows the click does nothing.
        if (mProcessType == EProcessType.VERIFY_CODE_LOGIN || mProcessType == EProcessType.ACCOUNT_LOGIN) {
            mProcessType = mProcessType == EProcessType.VERIFY_CODE_LOGIN ? EProcessType.ACCOUNT_LOGIN : EProcessType.VERIFY_CODE_LOGIN;
            refresh();
            CloudTrackHelper.clickSwitchLoginTypeTrack(mProcessType.name());
        }
    }

    private void checkLoginEnable() {
        switch (mProcessType) {
            case BIND_MOBILE:
            case CHANGE_BIND_MOBILE:
            case FORGET_PWD:
            case VERIFY_CODE_LOGIN:
                // Phone-based flows enable the button only when MobileUtils accepts the field
                // text.
                String textNumber = mEtPhoneNumber.getText().toString();
                mTvLogin.setEnabled(MobileUtils.isMobilePhone(textNumber));
                break;
            case ACCOUNT_LOGIN:
                String account = mEtAccount.getText().toString();
                String password = mEtPassword.getText().toString();
                // Needs an account of at least 2 characters and a password of at least 6: "ab"
                // with "123456" enables the button, while "a" or "12345" disables it.
                mTvLogin.setEnabled(!(account.length() < 2 || password.length() < 6));
                break;
            default:
                break;
        }
    }

    private void initPrivacy() {
        // Only the robot-finance variant replaces the checkbox drawable; others keep the layout
        // default.
        if (CalneTorCloud.INSTANCE.isRobotFinance()){
            mCheckBox.setButtonDrawable(R.drawable.cloud_selector_checkbox_check_state_red);
        }
    }
}
