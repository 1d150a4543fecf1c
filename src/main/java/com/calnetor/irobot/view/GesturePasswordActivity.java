/*
 * Manages the app's gesture-lock switch. onResume sets the switch from AppLockManager's current
 * lock, so it matches whatever LockActivity changed while it was in front. Turning the switch on
 * starts LockActivity with mode 1 and is_init false. Turning it off clears the lock's password by
 * passing null to setPassword.
 */
package com.calnetor.irobot.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calnetor.irobot.BaseActivity;
import com.calnetor.irobot.R;
import com.calnetor.irobot.lock.AppLockManager;
import com.calnetor.irobot.widgets.SlipButton;
import com.calnetor.irobot.widgets.TitleBar;

public class GesturePasswordActivity extends BaseActivity {
    private SlipButton mSwitcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_password);
        initView();
    }

    @Override
    protected void onResume() {
        // The switch is re-read from the lock state on every resume instead of being trusted from
        // its last toggle.
        mSwitcher.setCheck(AppLockManager.getInstance().getCurrentAppLock().isPasswordLocked());
        super.onResume();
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
        mSwitcher = (SlipButton) findViewById(R.id.gesture_switch);
        mSwitcher.SetOnChangedListener(new SlipButton.OnChangedListener() {

            @Override
            public void OnChanged(boolean checked) {
                // Switching on changes no lock state here; it only opens LockActivity, and the
                // next onResume re-syncs the switch with whatever that screen saved.
                if (checked) {
                    Intent intent = new Intent();
                    intent.setClass(GesturePasswordActivity.this, LockActivity.class);
                    intent.putExtra("mode", 1);
                    intent.putExtra("is_init", false);
                    startActivity(intent);
                } else {
                    AppLockManager.getInstance().getCurrentAppLock().setPassword(null);
                }
            }

        });
    }

    @Override
    public boolean containsFragment() {
        return false;
    }

    @Override
    public String getPageName() {
        return "手势密码";
    }
}
