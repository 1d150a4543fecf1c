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
import com.calnetor.irobot.volley.response.ResetPasswordByTokenResponse;
import com.calnetor.irobot.widgets.TitleBar;

/** Sets a new password with the reset token given as the "token" extra, then opens the login screen. */
public class SetPasswordActivity extends BaseActivity {
    private final AccountManager mManager = new AccountManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleBar titleBar = new TitleBar(this);
        titleBar.setTitle("设置密码");
        titleBar.setBackClickListener(v -> finish());
        root.addView(titleBar);
        final EditText password = new EditText(this);
        password.setHint("新密码");
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        root.addView(password);
        Button ok = new Button(this);
        ok.setText("确定");
        root.addView(ok);
        setContentView(root);

        ok.setOnClickListener(v -> {
            String pwd = password.getText().toString();
            if (!AccountManager.isLegalPassword(pwd)) {
                Toast.makeText(this, "密码不满足密码规则", Toast.LENGTH_SHORT).show();
                return;
            }
            mManager.resetPasswordByToken(getIntent().getStringExtra("token"), pwd,
                    new Response.Listener<ResetPasswordByTokenResponse>() {
                        @Override
                        public void onResponse(ResetPasswordByTokenResponse response) {
                            startActivity(new Intent(SetPasswordActivity.this, LoginActivity.class));
                            finish();
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Toast.makeText(SetPasswordActivity.this, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
                        }
                    });
        });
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
        return "设置密码";
    }
}
