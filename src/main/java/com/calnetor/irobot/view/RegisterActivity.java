package com.calnetor.irobot.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.BaseActivity;
import com.calnetor.irobot.manager.AccountManager;
import com.calnetor.irobot.volley.response.VerificationCodeResponse;
import com.calnetor.irobot.widgets.TitleBar;

/**
 * Phone number, SMS code and password. The "mode" extra picks what they are for: 0 registers an
 * account, 1 resets the password of an account, 2 registers an account bound to the WeChat login.
 * On success the login screen opens.
 */
public class RegisterActivity extends BaseActivity {
    private final AccountManager mManager = new AccountManager();
    private int mMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMode = getIntent().getIntExtra("mode", 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleBar titleBar = new TitleBar(this);
        titleBar.setTitle(getPageName());
        titleBar.setBackClickListener(v -> finish());
        root.addView(titleBar);
        final EditText phone = field(root, "手机号", InputType.TYPE_CLASS_PHONE);
        final EditText code = field(root, "验证码", InputType.TYPE_CLASS_NUMBER);
        Button send = new Button(this);
        send.setText("获取验证码");
        root.addView(send);
        final EditText password = field(root, "密码", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        Button ok = new Button(this);
        ok.setText("确定");
        root.addView(ok);
        setContentView(root);

        final Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(RegisterActivity.this, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
            }
        };
        send.setOnClickListener(v -> mManager.requestVerficationCode(phone.getText().toString(),
                new Response.Listener<VerificationCodeResponse>() {
                    @Override
                    public void onResponse(VerificationCodeResponse response) {
                        Toast.makeText(RegisterActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
                    }
                }, errorListener));
        ok.setOnClickListener(v -> {
            String pwd = password.getText().toString();
            if (!AccountManager.isLegalPassword(pwd)) {
                Toast.makeText(this, "密码不满足密码规则", Toast.LENGTH_SHORT).show();
                return;
            }
            AccountManager.RoboAccount account = new AccountManager.RoboAccount(null, phone.getText().toString(), pwd);
            String securityCode = code.getText().toString();
            if (mMode == 1) {
                mManager.resetPassword(account, securityCode, response -> done(account), errorListener);
            } else if (mMode == 2) {
                mManager.bindNewAccount(account, securityCode, response -> done(account), errorListener);
            } else {
                mManager.registerAcount(account, securityCode, response -> done(account), errorListener);
            }
        });
    }

    private EditText field(LinearLayout root, String hint, int inputType) {
        EditText edit = new EditText(this);
        edit.setHint(hint);
        edit.setInputType(inputType);
        root.addView(edit);
        return edit;
    }

    private void done(AccountManager.RoboAccount account) {
        AccountManager.putAccountName(account.phoneNumber);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        mManager.cancelAllRequests();
        super.onDestroy();
    }

    @Override
    public boolean containsFragment() {
        return false;
    }

    @Override
    public String getPageName() {
        return mMode == 1 ? "找回密码" : "注册";
    }
}
