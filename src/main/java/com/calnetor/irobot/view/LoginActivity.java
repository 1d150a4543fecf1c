/*
 * Sign-in screen covering account and password login, anonymous entry, WeChat login and binding a
 * WeChat user to an existing account, chosen by the "mode" extra. Password, captcha and bind
 * logins all go through LoginManager with the shared mLoginListener and mErrorListener. On
 * success, a stored anonymous id is switched to the user first, then loginSucceed routes to
 * LockActivity or DrawerActivity by mode and by whether a gesture password is stored for the
 * account. Failures are mapped by loginFailed to messages and may turn on the captcha, which
 * login() then includes. WeChat login is started through WeChatManager and continues when a local
 * broadcast with the token action arrives; the receiver is registered in onCreate and unregistered
 * in onDestroy.
 */
package com.calnetor.irobot.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.BaseActivity;
import com.calnetor.irobot.CalnetorPreference;
import com.calnetor.irobot.R;
import com.calnetor.irobot.WeChatManager;
import com.calnetor.irobot.lock.AppLockManager;
import com.calnetor.irobot.manager.AccountManager;
import com.calnetor.irobot.manager.LoginManager;
import com.calnetor.irobot.manager.MyPortfolioManager;
import com.calnetor.irobot.utils.DYLog;
import com.calnetor.irobot.utils.UserManager;
import com.calnetor.irobot.view.drawer.DrawerActivity;
import com.calnetor.irobot.volley.DYCookieManager;
import com.calnetor.irobot.volley.response.AnonymousUserSwitchResponse;
import com.calnetor.irobot.volley.response.AuthResponse;
import com.calnetor.irobot.volley.response.BindAccountResponse;
import com.calnetor.irobot.volley.response.DYCloudError;
import com.calnetor.irobot.volley.response.MyPortfolioResponse;
import com.calnetor.irobot.volley.response.UserIdentityResponse;
import com.calnetor.irobot.widgets.CaptchaLayout;
import com.calnetor.irobot.widgets.MyDialog;
import com.calnetor.irobot.widgets.TitleBar;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Values of the "mode" extra. LockActivity sends the forgot and direct modes, and
     * MODE_BIND_WECHAT reshapes the screen in initView. loginSucceed only tells
     * MODE_FORGOT_GESTURE_PASSWORD apart, so the direct mode routes like MODE_LOGIN.
     */
    public static final int MODE_LOGIN = 1;
    public static final int MODE_FORGOT_GESTURE_PASSWORD = 2;
    public static final int MODE_LOGIN_DERICTLY = 3;
    public static final int MODE_BIND_WECHAT = 4;

    private LoginManager mManager = new LoginManager();
    private MyPortfolioManager portfolioManager = new MyPortfolioManager();

    private Button mLoginButton;
    private Button mRegisterButton;
    private EditText mAccountEdit;
    private EditText mPasswordEdit;
    private CaptchaLayout mCaptchaView;

    private int mCurrentMode;
    /**
     * Set only when the server answers CODE_REQUIRED and never cleared, so every later login from
     * this screen sends a captcha and is blocked while the captcha field is empty.
     */
    private boolean mNeedCaptcha;
    /**
     * Shown while a request is in flight and dismissed by the error paths and some success paths.
     */
    private MyDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // A missing extra means plain login.
        mCurrentMode = getIntent().getIntExtra("mode", MODE_LOGIN);
        initView();
        // Local broadcast carrying the WeChat token result; handled by mBroadcastReceiver and
        // removed again in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.calnetor.irobot.action.wechat.token");
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, filter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
    }

    private void initView() {
        mLoadingDialog = new MyDialog(this, getString(R.string.later_please));
        TitleBar titleBar = (TitleBar) findViewById(R.id.login_title);
        titleBar.setTitle(getString(R.string.login));
        TextView forgotText= (TextView) findViewById(R.id.forgot_password);
        forgotText.setOnClickListener(this);
        findViewById(R.id.direct_entry).setOnClickListener(this);
        mLoginButton = (Button) findViewById(R.id.login_btn);
        mLoginButton.setOnClickListener(this);
        mRegisterButton = (Button) findViewById(R.id.register_btn);
        mRegisterButton.setOnClickListener(this);
        mAccountEdit = (EditText) findViewById(R.id.account_edit);
        // Pre-fills the last account name. The watchers are added afterwards, so this setText does
        // not run them.
        String lastLoginUserName = CalnetorPreference.getLastLoginUserName();
        if (lastLoginUserName != null) {
            mAccountEdit.setText(lastLoginUserName);
        }

        mPasswordEdit = (EditText) findViewById(R.id.password_edit);
        // Keeps the login button enabled only while both fields are non-empty. Here s is the new
        // account text and the password is read from its field; the isEnabled checks avoid
        // repeating a state change on every keystroke.
        mAccountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mPasswordEdit.getText().toString().isEmpty()) {
                    if (mLoginButton.isEnabled()) {
                        disableLoginButton();
                    }
                } else if (s.length() == 0) {
                    if (mLoginButton.isEnabled()) {
                        disableLoginButton();
                    }
                } else {
                    if (!mLoginButton.isEnabled()) {
                        enableLoginButton();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Mirror of the account watcher: s is the new password text and the account is read from
        // its field.
        mPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mAccountEdit.getText().toString().isEmpty()) {
                    if (mLoginButton.isEnabled()) {
                        disableLoginButton();
                    }
                } else if (s.length() == 0) {
                    if (mLoginButton.isEnabled()) {
                        disableLoginButton();
                    }
                } else {
                    if (!mLoginButton.isEnabled()) {
                        enableLoginButton();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Starts disabled even when the account is pre-filled, because the password is still empty
        // and no watcher has run yet.
        disableLoginButton();
        mCaptchaView = (CaptchaLayout) findViewById(R.id.captcha_view);
        // Each refresh fetches a new image through LoginManager. On failure it shows a toast and
        // tells the widget the load failed.
        mCaptchaView.setRefreshCaptchaListener(new CaptchaLayout.OnRefreshCaptchaListener() {
            @Override
            public void onRefreshCaptcha() {
                mManager.requestCaptcha(new Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap response) {
                        mCaptchaView.setCaptchaImage(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(LoginActivity.this,
                                "验证码获取失败", Toast.LENGTH_LONG).show();
                        mCaptchaView.loadFailed();
                    }
                });
            }
        });
        findViewById(R.id.wechat_login).setOnClickListener(this);
        // In bind mode the button label and title change, and anonymous entry, WeChat login and
        // register are hidden, so only the credential fields and captcha remain.
        if (mCurrentMode == MODE_BIND_WECHAT) {
            titleBar.setTitle("关联账号");
            mLoginButton.setText("立即关联");
            findViewById(R.id.direct_entry).setVisibility(View.GONE);
            findViewById(R.id.wechat_login).setVisibility(View.GONE);
            mRegisterButton.setVisibility(View.GONE);
        }
    }

    private void disableLoginButton() {
        mLoginButton.setEnabled(false);
        // Half alpha is the only visual sign of the disabled state; enableLoginButton restores
        // full alpha.
        mLoginButton.setAlpha(0.5f);
    }

    private void enableLoginButton() {
        mLoginButton.setEnabled(true);
        mLoginButton.setAlpha(1f);
    }

    @Override
    public boolean containsFragment() {
        return false;
    }

    @Override
    public String getPageName() {
        return "用户登录";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.forgot_password:
                forgotPassword();
                break;
            case R.id.login_btn:
                login();
                break;
            case R.id.register_btn:
                register();
                break;
            case R.id.direct_entry:
                directEntry();
                break;
            case R.id.wechat_login:
                wechatLogin();
                break;
        }
    }

    private void wechatLogin() {
        // The result does not come back here; it arrives later as the token broadcast handled by
        // mBroadcastReceiver.
        WeChatManager.sharedInstance().requestToken();
    }

    /**
     * Shared success path for password, captcha and bind logins. With a stored anonymous id, that
     * id is switched to the logged-in user first, and loginSucceed runs only if the switch
     * succeeds. If it fails, the dialog closes, a toast is shown and the user stays on this
     * screen.
     */
    private Response.Listener<AuthResponse> mLoginListener = new Response.Listener<AuthResponse>() {
        @Override
        public void onResponse(AuthResponse response) {
            final String anonymousId = CalnetorPreference.getAnonymousId();
            if (anonymousId != null) {
                mManager.anonymousUserSwitch(anonymousId, new Response.Listener<AnonymousUserSwitchResponse>() {
                    @Override
                    public void onResponse(AnonymousUserSwitchResponse response) {
                        loginSucceed();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        mLoadingDialog.dismiss();
                        Toast.makeText(LoginActivity.this,
                                "匿名账号绑定失败", Toast.LENGTH_LONG).show();
                    }
                });
            } else {
                loginSucceed();
            }
        }
    };


    /**
     * Shared failure path for the same logins: closes the dialog and lets loginFailed pick the
     * message.
     */
    private Response.ErrorListener mErrorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            mLoadingDialog.dismiss();
            loginFailed(error);
        }
    };

    /**
     * Cookies are cleared before loginByWeChat so the WeChat login does not carry over a previous
     * session. A successful token login is followed by an identity check. A bound user is treated
     * as logged in under their mobile number. An unbound user has the token marked temporary and
     * is sent to BindWeChatActivity with the nickname and avatar.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.calnetor.irobot.action.wechat.token".equals(action)) {
                mLoadingDialog.show();
                DYCookieManager.getInstance().clear();
                mManager.loginByWeChat(new Response.Listener<AuthResponse>() {
                    @Override
                    public void onResponse(AuthResponse response) {
                        mManager.checkUserIdentity(new Response.Listener<UserIdentityResponse>() {
                            @Override
                            public void onResponse(UserIdentityResponse res) {
                                mLoadingDialog.dismiss();
                                if (res.isBind()) {
                                    AccountManager.putAccountName(res.getMobile());
                                    // loginSucceed looks up the gesture password by the account
                                    // field's text, so the mobile must be placed in the field
                                    // before that call.
                                    mAccountEdit.setText(res.getMobile());
                                    loginSucceed();
                                } else {
                                    UserManager.putIsTempToken(true);
                                    Intent intent1 = new Intent();
                                    intent1.setClass(LoginActivity.this, BindWeChatActivity.class);
                                    intent1.putExtra("nick_name", res.getNickName());
                                    intent1.putExtra("avatar_url", res.getAvatarUrl());
                                    startActivity(intent1);
                                    finish();
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                mLoadingDialog.dismiss();
                                Toast.makeText(LoginActivity.this, "微信登录失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        mLoadingDialog.dismiss();
                        Toast.makeText(LoginActivity.this, "微信登录失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only logs whether a code was present, never the code itself.
        if (resultCode == RESULT_OK) {
            String code = data.getExtras().getString("wechat_code");
            DYLog.d("test", "get wechat code = " + (code != null));
        }
    }

    private void register() {
        Intent intent = new Intent();
        intent.setClass(this, RegisterActivity.class);
        startActivity(intent);
    }

    /**
     * With the captcha required but empty, this shows a toast and returns before any request or
     * dialog. Otherwise one of three paths runs: bind then login, login with captcha, or plain
     * login.
     */
    private void login() {
        if (mNeedCaptcha && mCaptchaView.getCaptcha().isEmpty()) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_LONG).show();
            return;
        }

        mLoadingDialog.show();
        if (mCurrentMode == MODE_BIND_WECHAT) {
            // Stays null unless the server has asked for a captcha.
            String captcha = null;
            if (mNeedCaptcha) {
                captcha = mCaptchaView.getCaptcha();
            }
            mManager.bindExistAccount(mAccountEdit.getText().toString(), mPasswordEdit.getText().toString(), captcha, new Response.Listener<BindAccountResponse>() {
                @Override
                public void onResponse(BindAccountResponse res) {
                    // Once the bind succeeds, the same credentials are used for a normal login,
                    // which then takes the shared listeners.
                    mManager.login(mAccountEdit.getText().toString(),
                            mPasswordEdit.getText().toString(),
                            mLoginListener, mErrorListener);
                }
            }, mErrorListener);
        }
        else if (mNeedCaptcha) {
            mManager.loginWithCaptcha(mAccountEdit.getText().toString(),
                    mPasswordEdit.getText().toString(), mCaptchaView.getCaptcha(), "password", mLoginListener, mErrorListener);
        } else {
            mManager.login(mAccountEdit.getText().toString(),
                    mPasswordEdit.getText().toString(), mLoginListener, mErrorListener);
        }
    }

    /**
     * Anonymous login stores a null gesture password on the current app lock and opens the drawer.
     * NEW_TASK with CLEAR_TASK removes this screen and everything under it from the task.
     */
    private void directEntry() {
        mLoadingDialog.show();
        mManager.loginAnonymous(new Response.Listener<AuthResponse>() {
            @Override
            public void onResponse(AuthResponse response) {
                AppLockManager.getInstance().getCurrentAppLock().setPassword(null);
                Intent intent = new Intent();
                intent.setClass(LoginActivity.this, DrawerActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mLoadingDialog.dismiss();
                Toast.makeText(LoginActivity.this, "匿名登录出错 ："+ error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Routing after login. Forgot-gesture mode opens LockActivity in edit mode without "is_init",
     * which therefore defaults to true, so finishing setup opens the drawer. Otherwise the stored
     * gesture password for the account name is loaded into the current app lock. If one exists the
     * user goes straight to the drawer; if none is stored (null, e.g. a first login on this
     * device) LockActivity opens in edit mode to create one. Both cases clear the task.
     */
    private void loginSucceed() {
        if (mCurrentMode == MODE_FORGOT_GESTURE_PASSWORD) {
            Intent intent = new Intent();
            intent.setClass(this, LockActivity.class);
            intent.putExtra("mode", LockActivity.MODE_EDIT);
            startActivity(intent);
            finish();
        } else {
            String password = CalnetorPreference.getGesturePassword(mAccountEdit.getText().toString());
            AppLockManager.getInstance().getCurrentAppLock().setEncryptPassword(password);
            // Called before routing, whichever branch follows.
            AppLockManager.getInstance().getCurrentAppLock().skipPasswordLock();
            if (password != null) {
                final Intent directLoginIntent = new Intent();
                directLoginIntent.setClass(this, DrawerActivity.class);
                directLoginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(directLoginIntent);
            } else {
                Intent intent = new Intent();
                intent.setClass(this, LockActivity.class);
                intent.putExtra("mode", LockActivity.MODE_EDIT);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
    }


    /**
     * Opens RegisterActivity with mode 1 and leaves this screen on the back stack.
     */
    private void forgotPassword() {
        Intent intent = new Intent();
        intent.setClass(this, RegisterActivity.class);
        intent.putExtra("mode", 1);
        startActivity(intent);

    }

    /**
     * Checks the portfolio request first. On success a real account goes through loginSucceed, and
     * any other login opens the drawer and finishes. An error only shows a toast with its message.
     */
    protected void checkHasPortfolio() {
        portfolioManager.requestMyPortfolio(new Response.Listener<MyPortfolioResponse>() {
            @Override
            public void onResponse(MyPortfolioResponse response) {
                mLoadingDialog.dismiss();
                if (LoginManager.isRealAccountLogin()) {
                    loginSucceed();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(LoginActivity.this, DrawerActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mLoadingDialog.dismiss();
                Toast.makeText(LoginActivity.this, "检测账户出错 ："+ error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Turns a failure into a toast. DYCloudError codes pick specific texts, and unknown codes keep
     * the generic default. CODE_REQUIRED also turns the captcha on, shows the view and loads an
     * image, so the next login() goes through loginWithCaptcha. A wrong captcha reloads the image.
     * Other errors use their own message when it is not null.
     */
    private void loginFailed(VolleyError error) {
        String toast = "登录失败";
        if (error instanceof DYCloudError) {
            DYCloudError cloudError = (DYCloudError) error;
            String result = cloudError.getError();
            if ("invalid credential".equals(result)) {
                toast = "密码不正确";
            } else if ("notExisting account/refresh token".equals(result) || "NOTEXIST".equals(result)) {
                toast = "用户名不存在";
            } else if ("LOCKED".equals(result)) {
                toast = "该用户已被锁定，请联系你的系统管理员";
            } else if ("CODE_REQUIRED".equals(result)){
                toast = "请输入验证码";
                mNeedCaptcha = true;
                mCaptchaView.setVisibility(View.VISIBLE);
                mCaptchaView.refreshImage();
            } else if ("INVALID_CODE".equals(result) || "ERROR_CODE".equals(result)) {
                toast = "验证码输入不正确";
                mCaptchaView.refreshImage();
            }
        } else {
            String message = error.getMessage();
            if (message != null) {
                toast = message;
            }
        }

        Toast.makeText(this, toast, Toast.LENGTH_LONG).show();
    }
}
