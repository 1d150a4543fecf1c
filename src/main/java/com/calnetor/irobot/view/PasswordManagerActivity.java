/*
 * Shows a password-management menu whose two entries open the change-password screen and the
 * gesture-password screen. The activity itself listens for clicks on both entries, and onClick
 * picks the target screen by view id; the title bar's back button goes through onBackPressed.
 */
package com.calnetor.irobot.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calnetor.irobot.BaseActivity;
import com.calnetor.irobot.R;
import com.calnetor.irobot.widgets.TitleBar;

public class PasswordManagerActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_manager);
        initView();
    }

    private void initView() {
        TitleBar title = (TitleBar) findViewById(R.id.title_bar);
        title.setTitle("密码管理");
        title.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.password_change).setOnClickListener(this);
        findViewById(R.id.gesture_password).setOnClickListener(this);
    }

    @Override
    public boolean containsFragment() {
        return false;
    }

    @Override
    public String getPageName() {
        return "密码管理";
    }

    @Override
    public void onClick(View v) {
        // One Intent is built up front, and each case sets only its target class; ids other than
        // the two entries fall to default and start nothing.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.password_change:
                intent.setClass(this, ChangePasswordActivity.class);
                startActivity(intent);
                break;

            case R.id.gesture_password:
                intent.setClass(this, GesturePasswordActivity.class);
                startActivity(intent);
                break;

            default:
                break;
        }
    }
}
