/*
 * Lets the user change their account password. Three text fields control the confirm button, local
 * checks run before a request goes out through AccountManager, and server error codes become
 * user-facing messages. The three text watchers share one rule: the button is enabled only while
 * all three fields hold text. confirmChangePassword validates the input and then picks one of two
 * changePassword overloads based on mNeedCaptcha. Only the error listener sets that flag, when the
 * server answers CODE_REQUIRED; after that the captcha view is shown and its text is sent with
 * every request. The loading dialog shown before a request is dismissed by whichever listener
 * answers.
 */
package com.calnetor.irobot.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.BaseActivity;
import com.calnetor.irobot.R;
import com.calnetor.irobot.manager.AccountManager;
import com.calnetor.irobot.manager.LoginManager;
import com.calnetor.irobot.volley.response.ChangePasswordResponse;
import com.calnetor.irobot.volley.response.DYCloudError;
import com.calnetor.irobot.widgets.CaptchaLayout;
import com.calnetor.irobot.widgets.MyDialog;
import com.calnetor.irobot.widgets.TitleBar;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * A single manager instance serves every submit from this screen.
     */
    private AccountManager mManager = new AccountManager();
    private MyDialog mLoadingDialog;
    private EditText mOldPasswordEdit;
    private EditText mNewPasswordEdit;
    private EditText mConfirmPasswordEdit;
    private Button mConfirmButton;
    private CaptchaLayout mCaptchaView;
    /**
     * Starts false and is only ever set to true by the error listener, so once a captcha has been
     * demanded it stays required for the rest of this activity's life.
     */
    private boolean mNeedCaptcha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        initView();
    }

    private void initView() {
        // Built once and reused for every submit; it is shown in confirmChangePassword and
        // dismissed by both response listeners.
        mLoadingDialog = new MyDialog(this, getString(R.string.later_please));
        TitleBar title = (TitleBar) findViewById(R.id.title_bar);
        title.setTitle("修改密码");
        title.setBackClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mConfirmButton = (Button) findViewById(R.id.confirm_btn);
        mConfirmButton.setOnClickListener(this);
        findViewById(R.id.cancel_btn).setOnClickListener(this);
        mOldPasswordEdit = (EditText) findViewById(R.id.old_password_edit);
        mNewPasswordEdit = (EditText) findViewById(R.id.new_password_edit);
        mConfirmPasswordEdit = (EditText) findViewById(R.id.confirm_password_edit);
        mOldPasswordEdit.addTextChangedListener(new TextWatcher() {

            // Each watcher gets the edited field's new text as s and reads the other two fields
            // directly. Example: new and confirm already hold text and the button is disabled;
            // typing "a" here takes the else branch, s.length() is 1, so the button is enabled.
            // The isEnabled checks skip redundant state and alpha updates.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mNewPasswordEdit.getText().toString().isEmpty() || mConfirmPasswordEdit.getText().toString().isEmpty()) {
                    if (mConfirmButton.isEnabled()) {
                        disableConfirmButton();
                    }
                } else {
                    // Clearing this field while the other two are filled disables the button
                    // again.
                    if (s.length() == 0 && mConfirmButton.isEnabled()) {
                        disableConfirmButton();
                    } else if (!mConfirmButton.isEnabled()) {
                        enableConfirmButton();
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        mNewPasswordEdit.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mOldPasswordEdit.getText().toString().isEmpty() || mConfirmPasswordEdit.getText().toString().isEmpty()) {
                    if (mConfirmButton.isEnabled()) {
                        disableConfirmButton();
                    }
                } else {
                    if (s.length() == 0 && mConfirmButton.isEnabled()) {
                        disableConfirmButton();
                    } else if (!mConfirmButton.isEnabled()) {
                        enableConfirmButton();
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        mConfirmPasswordEdit.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mNewPasswordEdit.getText().toString().isEmpty() || mOldPasswordEdit.getText().toString().isEmpty()) {
                    if (mConfirmButton.isEnabled()) {
                        disableConfirmButton();
                    }
                } else {
                    if (s.length() == 0 && mConfirmButton.isEnabled()) {
                        disableConfirmButton();
                    } else if (!mConfirmButton.isEnabled()) {
                        enableConfirmButton();
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // The button starts disabled because all fields begin empty and the watchers fire only on
        // later edits.
        disableConfirmButton();
        mCaptchaView = (CaptchaLayout) findViewById(R.id.captcha_view);
        // Fetches a fresh captcha image through LoginManager whenever the captcha view asks for
        // one; on failure the user gets a toast and the view is told the load failed.
        mCaptchaView.setRefreshCaptchaListener(new CaptchaLayout.OnRefreshCaptchaListener() {
            @Override
            public void onRefreshCaptcha() {
                LoginManager manager = new LoginManager();
                manager.requestCaptcha(new Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap b) {
                        mCaptchaView.setCaptchaImage(b);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(ChangePasswordActivity.this, "验证码获取失败", Toast.LENGTH_LONG).show();
                        mCaptchaView.loadFailed();
                    }
                });
            }
        });
    }

    /**
     * Lowering the alpha gives a visual cue alongside setEnabled; enableConfirmButton restores
     * both.
     */
    private void disableConfirmButton() {
        mConfirmButton.setEnabled(false);
        mConfirmButton.setAlpha(0.5f);
    }

    private void enableConfirmButton() {
        mConfirmButton.setEnabled(true);
        mConfirmButton.setAlpha(1.0f);
    }

    @Override
    public boolean containsFragment() {
        return false;
    }

    @Override
    public String getPageName() {
        return "修改密码";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_btn:
                confirmChangePassword();
                break;
            case R.id.cancel_btn:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    private void confirmChangePassword() {
        // Checks run in order: the two new-password fields must match, then isLegalPassword must
        // accept the new password (the message speaks of 6 to 32 characters), then a captcha must
        // be typed if one is required. The old password is not checked here because the button
        // cannot be enabled while it is empty.
        if (!mNewPasswordEdit.getText().toString().equals(mConfirmPasswordEdit.getText().toString())) {
            Toast.makeText(ChangePasswordActivity.this, "两次新密码输入不匹配，请重新输入！", Toast.LENGTH_LONG).show();
        } else if (!AccountManager.isLegalPassword(mNewPasswordEdit.getText().toString())) {
            Toast.makeText(ChangePasswordActivity.this, "密码长度应该为6到32位", Toast.LENGTH_LONG).show();
        } else if (mNeedCaptcha && mCaptchaView.getCaptcha().isEmpty()) {
            Toast.makeText(ChangePasswordActivity.this, "请输入验证码", Toast.LENGTH_LONG).show();
        } else {
            // The dialog goes up before the request so both listeners can dismiss it whatever the
            // outcome.
            mLoadingDialog.show();
            // The captcha overload is used only after the server has demanded one; otherwise the
            // three-argument form is sent.
            if (mNeedCaptcha) {
                mManager.changePassword(
                        mOldPasswordEdit.getText().toString(),
                        mNewPasswordEdit.getText().toString(),
                        mCaptchaView.getCaptcha(),
                        mSuccessListener,
                        mErrorListener);
            } else {
                mManager.changePassword(
                        mOldPasswordEdit.getText().toString(),
                        mNewPasswordEdit.getText().toString(),
                        mSuccessListener,
                        mErrorListener);
            }
        }
    }

    /**
     * On success the dialog closes and a toast confirms the change; the fields keep their contents
     * and the screen stays open.
     */
    private Response.Listener<ChangePasswordResponse> mSuccessListener = new Response.Listener<ChangePasswordResponse>() {

        @Override
        public void onResponse(ChangePasswordResponse res) {
            mLoadingDialog.dismiss();
            Toast.makeText(ChangePasswordActivity.this, "密码修改成功", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Starts from a generic failure message. Only a DYCloudError carries a code to map; any other
     * VolleyError, and any unrecognised code, keeps the generic text.
     */
    private Response.ErrorListener mErrorListener = new Response.ErrorListener() {

        @Override
        public void onErrorResponse(VolleyError error) {
            mLoadingDialog.dismiss();
            String toast = "密码修改失败";
            if (error instanceof DYCloudError) {
                String result = ((DYCloudError) error).getError();
                if ("FAIL".equals(result)) {
                    toast = "原密码不正确";
                } else if ("NOTEXIST".equals(result)) {
                    toast = "用户名不存在";
                } else if ("LOCKED".equals(result)) {
                    toast = "该用户已被锁定，请联系你的系统管理员";
                } else if ("CODE_REQUIRED".equals(result)) {
                    toast = "请输入验证码";
                    mNeedCaptcha = true;
                    mCaptchaView.setVisibility(View.VISIBLE);
                    mCaptchaView.refreshImage();
                } else if ("INVALID_CODE".equals(result) || "ERROR_CODE".equals(result)) {
                    toast = "验证码错误,请重新输入";
                    mCaptchaView.refreshImage();
                }
            }
            Toast.makeText(ChangePasswordActivity.this, toast, Toast.LENGTH_LONG).show();
        }
    };

}
